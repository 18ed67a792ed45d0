// Bukkit stand-in
package org.bukkit.plugin.java;

import com.lorvatec.standin.Console;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private final File dataFolder = Console.dataFolder;
    private final File configFile = new File(dataFolder, "config.yml");

    public void onEnable() {
    }

    @Override
    public File getDataFolder() {
        return dataFolder;
    }

    /**
     * Reads config.yml anew on each call, unlike Bukkit, which loads it once and keeps it until
     * reloadConfig.
     */
    public FileConfiguration getConfig() {
        return YamlConfiguration.loadConfiguration(configFile);
    }

    //Copies config.yml out of the plugin jar when the data folder has none
    public void saveDefaultConfig() {
        dataFolder.mkdirs();
        if (!configFile.exists()) {
            try {
                Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
        return clazz.cast(Console.plugin);
    }
}
