// Bukkit stand-in
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;

//A dotted path such as "players.<uuid>" names a key in a nested map
@SuppressWarnings("unchecked")
public abstract class FileConfiguration {
    Map<String, Object> map = new LinkedHashMap<>();

    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> section = map;
        for (int i = 0; i < keys.length - 1; i++) {
            section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
        }
        section.put(keys[keys.length - 1], value);
    }

    private Object get(String path) {
        Object value = map;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<String, Object>) value).get(key) : null;
        }
        return value;
    }

    public boolean contains(String path) {
        return get(path) != null;
    }

    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public ConfigurationSection getConfigurationSection(String path) {
        Object value = get(path);
        // The deep flag is ignored and only direct keys come back, unlike Bukkit, which with true
        // also lists nested paths.
        return value instanceof Map ? deep -> ((Map<String, Object>) value).keySet() : null;
    }
}
