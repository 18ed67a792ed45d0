package com.lorvatec.commendation.util;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Commend {
    //variables to avoid passing varibles in method read
    private static UUID uuid;
    /**
     * set() fills uuid and commend right before save() reads them; both are shared by all calls.
     */
    private static int commend;
    //Save commend to YAML file
    private static void save() {
        config.yaml.set("players." + uuid.toString(), commend);
        //Save configuration when commend is changed
        config.save();
    }

    //Get commend from file
    public static int get(Player player) {
        config.load();
        //Get int from YAML file for desired player uuid
        return config.yaml.getInt("players." + player.getUniqueId());
    }

    //Set new value to player
    public static void set(Player player, int value) {
        //uuid is stored to UUID object
        uuid = player.getUniqueId();
        //Assign current value into generic value
        commend = value;
        //Save set value
        save();
    }

    //Add bonus commend points
    public static void add(Player player, int bonus) {
        //Add bonus points to current points and set them
        set(player, get(player) + bonus);
    }

    public static void create(Player player) {
        // Skips existing entries so a rejoining player keeps the stored score.
        if (!config.yaml.contains("players." + player.getUniqueId().toString())) {
            set(player, 0);
        }
    }

    //----------------------
    //CLASS FOR CONFIG FILES
    //----------------------

    public static class config {
        //Load file
        private static File file() {
            // The plugin is looked up by the name "Commendation"; commends.yml lives in its data
            // folder.
            return new File(Bukkit.getPluginManager().getPlugin("Commendation").getDataFolder(), "commends.yml");
        }
        /**
         * Loaded once, on first use of this class; all reads and writes go through this in-memory
         * copy.
         */
        public static YamlConfiguration yaml = YamlConfiguration.loadConfiguration(file());

        //Load config manually
        private static void load() {
            YamlConfiguration.loadConfiguration(file());
        }

        //Save config to file
        private static void save() {
            try {
                // Each change rewrites the whole file; on failure the trace is printed and the new
                // value stays only in memory.
                yaml.save(file());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
