package com.garlanex.rubenandrew.dropControlLite.Objects;

import java.util.ArrayList;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Groups the drops configured under one block key.
 */
public class DropControlledBlock {
    private ArrayList<Drop> dropsList = new ArrayList<>();
    private String blockMaterialString;

    public DropControlledBlock(String blockMaterialString, YamlConfiguration blocksConfig) {
        this.blockMaterialString = blockMaterialString;
        // Each direct child of the block's section is one drop definition. The block key must name
        // a section in blocksConfig. A drop whose type gives no Drop is skipped.
        ConfigurationSection blockSection =  blocksConfig.getConfigurationSection(blockMaterialString);
        for(String DropKey: blockSection.getKeys(false))
        {
            Drop DropObject= Drop.createDrop(blocksConfig.getConfigurationSection(blockMaterialString+"."+DropKey));
            if (DropObject != null) {
                dropsList.add(DropObject);
            }
        }


    }

    public String getBlockMaterialString() {
        return blockMaterialString;
    }

    public void addDrop(Drop DropObject) {
        dropsList.add(DropObject);
    }

    public void removeDrop(Drop DropObject) {
        dropsList.remove(DropObject);
    }

    /**
     * Spawns every drop in the list at the same location, in the order the drops were added.
     */
    public void drop(Location location, World world) {
        for (Drop dropObject : dropsList) {
            dropObject.spawn(world, location);
        }

        }
    }
