// Bukkit stand-in
package org.bukkit;

public enum ChatColor {
    /**
     * Only three of Bukkit's colour codes exist here.
     */
    GREEN('a'), GOLD('6'), RED('c');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }
}
