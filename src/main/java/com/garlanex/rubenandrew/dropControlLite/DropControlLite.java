package com.garlanex.rubenandrew.dropControlLite;

import com.garlanex.rubenandrew.dropControlLite.events.BlockBreak;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The main class of the plugin.<br>
 * Used for initializing values and other code needed for the plugin.
 */
public final class DropControlLite extends JavaPlugin {

    private static Map<String, Object> configMap;
    private static Map<String, Object> blocksMap;
    private static Map<String, Object> mobsMap;

    private static DropControlLite mainInstance;

    /**
     * This onEnable method is executed on program startup, as it intializes all the values needed for the plugin, along with the instance of DropControlLite
     */
    public void onEnable() {
        // Set first so getInstance() already returns this plugin for anything run later in
        // startup.
        mainInstance = this;

        Bukkit.getPluginManager().registerEvents(new BlockBreak(), this);

        saveDefaultConfig();

        // saving the files into the plugin folder
        saveResource("blocks.yml", false);
        // With false, an existing file is kept, so edits to blocks.yml and mobs.yml survive
        // restarts.
        saveResource("mobs.yml", false);

        // loading the blocks file
        File blocksConfigPath = new File(getDataFolder(), "blocks.yml");
        YamlConfiguration blocksConfig = YamlConfiguration.loadConfiguration(blocksConfigPath);
        blocksMap = blocksConfig.getValues(true); // sets the blocksMap varible normally

        ArrayList<Material> materials = new ArrayList<>();
        // Only values are replaced during the loop, never keys, so the key set is not structurally
        // changed.
        for (String blockType : blocksMap.keySet())
        {
            // splits the value on commas, trimming the whitespace around each entry
            String[] dropsList = blocksMap.get(blockType).toString().split("\\s*,\\s*");

            // "STONE , DIRT" gives STONE and DIRT. Names must match a Material exactly and others
            // are skipped, so a value with no valid names becomes an empty list.
            for (String drop : dropsList)
            {
                if (Material.getMaterial(drop) != null) {
                    materials.add(Material.getMaterial(drop));
                }
            }
            // Copied because materials is cleared and reused; storing it directly would leave
            // every key sharing one emptied list.
            blocksMap.replace(blockType, new ArrayList<>(materials));
            materials.clear();
        }

        File mobsConfigPath = new File(getDataFolder(), "mobs.yml");
        YamlConfiguration mobsConfig = YamlConfiguration.loadConfiguration(mobsConfigPath);
        mobsMap = mobsConfig.getValues(true);

        configMap = getConfig().getValues(true);
    }

    /**
     * Gets the current instance of DropControlLite.
     * @return current instance of DropControlLite
     */
    public static DropControlLite getInstance() {
        return mainInstance;
    }

    /**
     * Gets the loaded values of the config file with the given name.
     * @param config the name of the file
     * @return the config values, or null if the name is unknown
     */
    public static Map<String, Object> getConfig(String config) {

        // config must not be null, since a switch on null throws NullPointerException.
        switch (config) {
            case "config":
                return configMap;
            case "blocks":
                return blocksMap;
            case "mobs":
                return mobsMap;
        }

        return null;
    }
}
