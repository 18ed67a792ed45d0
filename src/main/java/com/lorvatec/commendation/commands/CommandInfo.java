/*
 * Replies to a player with their stored commend count from Commend.get, coloured green and gold;
 * any other sender, such as the console, gets a red refusal.
 */
package com.lorvatec.commendation.commands;

import com.lorvatec.commendation.util.Commend;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandInfo implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            //Send player his stored commends
            sender.sendMessage(ChatColor.GREEN + "You have " + ChatColor.GOLD + Commend.get((Player) sender) + ChatColor.GREEN + " commends");
        } else {
            sender.sendMessage(ChatColor.RED + "This command can only be executed by player");
        }
        // Returning true in both branches keeps the usage text from being sent.
        return true;
    }
}
