/*
 * Handles /commend <player>, letting one player add a point to another online player's stored
 * score and then locking the sender out for the configured number of seconds. The lockout lives in
 * an in-memory map keyed by sender. Each successful commend starts a repeating task that counts
 * that sender's entry down and removes it at zero. While the entry exists, further attempts only
 * report the time left.
 */
package com.lorvatec.commendation.commands;

import com.lorvatec.commendation.Main;
import com.lorvatec.commendation.util.ActionBar;
import com.lorvatec.commendation.util.Commend;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class CommandCommend implements CommandExecutor {
    public CommandCommend(Main main) {
        plugin = main;
    }

    /**
     * Static, so each new executor overwrites it; it is read only for the cooldown length.
     */
    static Main plugin;

    /**
     * The mere presence of a key blocks the sender; the value is the remaining seconds.
     */
    HashMap<Player, Integer> cooldown = new HashMap<>();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;
            if (args.length == 1) {
                Player target = Bukkit.getPlayer(args[0]);
                if (target != null) {
                    // Compares by reference, not by name.
                    if (target != player) {
                        //Check if source player is not in cooldown
                        if (!cooldown.containsKey(player)){
                            //Add commend to target player
                            Commend.add(target, 1);
                            //Put source player into cooldown
                            cooldown.put(player, plugin.getConfig().getInt("commend.cooldown"));
                            //Send message to target and source player
                            ActionBar.send(target,  ChatColor.GREEN + "You have been commended by " + ChatColor.GOLD + player.getDisplayName());
                            ActionBar.send(player, ChatColor.GREEN + "You have successfully commended " + ChatColor.GOLD + target.getDisplayName());
                            //Run task to count down cooldown
                            new BukkitRunnable() {
                                @Override
                                public void run() {
                                    // Runs first after 20 ticks and then every 20 ticks; a
                                    // cooldown of 3 goes 3, 2, 1, 0, and the key is removed on the
                                    // third run.
                                    if (cooldown.get(player) > 0) {
                                        cooldown.put(player, cooldown.get(player) - 1);
                                    }
                                    // Checked after decrementing, so a configured cooldown of 0 is
                                    // cleared on the first run.
                                    if (cooldown.get(player) == 0) {
                                        cooldown.remove(player);
                                        // Stops only this sender's countdown task.
                                        cancel();
                                    }
                                }
                            }.runTaskTimer(JavaPlugin.getPlugin(Main.class), 20L, 20L);
                        } else {
                            //Cooldown message
                            int days = cooldown.get(player) / 86400;
                            // For example, 90061 remaining seconds print as 1 day, 1 hour, 1
                            // minute and 1 second.
                            int hours = (cooldown.get(player) % 86400) / 3600;
                            int minutes = ((cooldown.get(player) % 86400) % 3600) / 60;
                            int seconds = ((cooldown.get(player) % 86400) % 3600) % 60;
                            sender.sendMessage(ChatColor.RED + "Your commendation ability is on cooldown for " + days + " days " + hours + " hours " + minutes + " minutes " + seconds + " seconds.");
                        }
                    } else {
                        sender.sendMessage(ChatColor.RED + "You can't commend yourself");
                    }
                } else {
                    sender.sendMessage(ChatColor.RED + "Player does not exist");
                }
            } else {
            sender.sendMessage(ChatColor.RED + "Usage: /commend <player>");
            }
        } else {
            sender.sendMessage(ChatColor.RED + "This command can only be executed by player");
        }
        // Returns true on every path, so Bukkit never shows the command's usage text.
        return true;
    }
}
