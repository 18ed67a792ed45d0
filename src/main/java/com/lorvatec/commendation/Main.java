/*
 * Starts the plugin by binding the commend, commendtop and commendinfo commands to their
 * executors, registering itself for player joins and writing the default config.
 */
package com.lorvatec.commendation;

import com.lorvatec.commendation.commands.CommandCommend;
import com.lorvatec.commendation.commands.CommandInfo;
import com.lorvatec.commendation.commands.CommandTop;
import com.lorvatec.commendation.util.Commend;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {
        Bukkit.getPluginCommand("commend").setExecutor(new CommandCommend(this));
        Bukkit.getPluginCommand("commendtop").setExecutor(new CommandTop(this));
        Bukkit.getPluginCommand("commendinfo").setExecutor(new CommandInfo());
        Bukkit.getPluginManager().registerEvents(this, this);
        saveDefaultConfig();
    }
    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        // Writes a zero score only when the player's UUID has no stored entry yet, so returning
        // players keep their count.
        Commend.create(e.getPlayer());
    }
}
