package com.lorvatec.commendation.commands;

import com.lorvatec.commendation.Main;
import com.lorvatec.commendation.util.Commend;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandTop implements CommandExecutor {

    public CommandTop(Main main) {
        plugin = main;
    }

    static Main plugin;

    /**
     * Keyed by score, so players with equal scores share one entry, their names joined by commas.
     */
    TreeMap<Integer, String> list = new TreeMap<>();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        //Drop entries from previous runs so old scores don't linger
        list.clear();
        //Start to reading data
        if (Commend.config.yaml.contains("players")) {
            for (String uuid : Commend.config.yaml.getConfigurationSection("players").getKeys(false)) {
                // Every key under players must be a UUID string, or fromString throws.
                OfflinePlayer target = Bukkit.getOfflinePlayer(UUID.fromString(uuid));
                list.merge(Commend.config.yaml.getInt("players." + uuid), String.valueOf(target.getName()), (names, name) -> names + ", " + name);
            }
        }
        //Put data into collection sorted from largest to smalled value
        Set set = list.descendingMap().entrySet();
        //Iterator to dump desired numbers of top player
        Iterator iterator = set.iterator();
        //Number of desired top players
        int top = plugin.getConfig().getInt("commend.top_list") + 1;
        //Check if desired top doesn't exceed number of all stored scores
        if (list.size() < top) {
            // top is one past the last rank shown, e.g. top_list 10 with 3 stored scores gives 4
            // and prints ranks 1 to 3.
            top = list.size() + 1;
        }
        //Display top players
        sender.sendMessage("-----------------[TOP PLAYERS]-----------------");
        for (int i = 1; i < top; i++) {
            Map.Entry me = (Map.Entry) iterator.next();
            sender.sendMessage(i + ". " + me.getValue() + ": " + me.getKey());
        }
        sender.sendMessage("-----------------------------------------------");
        return true;
    }
}
