// Stand-in for the Bukkit API's ConfigurationSection: a view of one map of a loaded YAML file.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ConfigurationSection {
    private final Map<?, ?> map;

    public ConfigurationSection(Map<?, ?> map) {
        this.map = map;
    }

    /** The values in file order; deep adds the values of nested sections under dotted keys. */
    public Map<String, Object> getValues(boolean deep) {
        Map<String, Object> values = new LinkedHashMap<>();
        map.forEach((key, value) -> {
            if (value instanceof Map<?, ?> child) {
                ConfigurationSection section = new ConfigurationSection(child);
                values.put(key.toString(), section);
                if (deep) {
                    section.getValues(true).forEach((path, nested) -> values.put(key + "." + path, nested));
                }
            } else {
                values.put(key.toString(), value);
            }
        });
        return values;
    }

    public Set<String> getKeys(boolean deep) {
        return getValues(deep).keySet();
    }

    /** Follows a dotted path from this section; an empty part, as in ".type", stays where it is. */
    private Object get(String path) {
        Object value = map;
        for (String key : path.split("\\.")) {
            if (!key.isEmpty()) {
                value = value instanceof Map<?, ?> section ? section.get(key) : null;
            }
        }
        return value;
    }

    public ConfigurationSection getConfigurationSection(String path) {
        return get(path) instanceof Map<?, ?> section ? new ConfigurationSection(section) : null;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }
}
