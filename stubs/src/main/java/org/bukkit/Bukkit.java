// Bukkit stand-in
package org.bukkit;

import com.lorvatec.standin.Console;

import java.util.UUID;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    public static PluginCommand getPluginCommand(String name) {
        return Console.COMMANDS.get("/" + name);
    }

    public static PluginManager getPluginManager() {
        return Console.SERVER;
    }

    /**
     * Exact match only; Bukkit also matches a case-insensitive name prefix.
     */
    public static Player getPlayer(String name) {
        return Console.PLAYERS.get(name);
    }

    public static OfflinePlayer getOfflinePlayer(UUID id) {
        for (Player player : Console.PLAYERS.values()) {
            if (player.getUniqueId().equals(id)) {
                return player;
            }
        }
        return () -> null;
    }
}
