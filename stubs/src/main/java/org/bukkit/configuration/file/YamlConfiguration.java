// Bukkit stand-in
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try {
            config.map = new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        } catch (IOException e) {
            //A missing file gives an empty configuration
        }
        return config;
    }

    /**
     * Parent folders are not created here, unlike Bukkit, which creates them first.
     */
    public void save(File file) throws IOException {
        Files.write(file.toPath(), new Yaml().dumpAsMap(map).getBytes("UTF-8"));
    }
}
