package com.garlanex.rubenandrew.dropControlLite.Objects;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;
import org.jspecify.annotations.NonNull;

public class ItemDrop extends Drop {

    private final ItemStack item;
    private boolean glows;
    private int glowTimer;
    private boolean deleteIfNoSPace;

    //Creates the item for the given material and sets defaults
    public ItemDrop(ConfigurationSection dropConfigurationSection, Material dropMaterial) {
        super(dropConfigurationSection);
        // The stack holds a single item of the given material.
        item = new ItemStack(dropMaterial);
        deleteIfNoSPace = false;
        // Unlike the base defaults, item drops also drop on explosion, with an amount of 1, 2 or
        // 3.
        this.setDropOnExplosion(true);
        this.setDropAmountOnExplosionList(new ArrayList<Integer>(List.of(1, 2, 3)));
        glows = false;
        glowTimer = 0;
    }

    public boolean isDeleteIfNoSPace() {
        return deleteIfNoSPace;
    }

    public int getGlowTimer() {
        return glowTimer;
    }

    public boolean isGlows() {
        return glows;
    }

    public ItemStack getItem() {
        return item;
    }

    public void setGlowTimer(int glowTimer) {
        this.glowTimer = glowTimer;
    }

    public void setGlows(boolean glows) {
        this.glows = glows;
    }


    public void setDeleteIfNoSPace(boolean deleteIfNoSpace) {
        this.deleteIfNoSPace = deleteIfNoSpace;
    }


    public void setPropertiesFromConfig(YamlConfiguration currentConfig) {


    }


    @Override
    //Drops the item at the centre of the block at the location
    public void spawn(@NonNull World world, @NonNull Location location) {
        // Location.add changes the Location itself, so a copy is moved and the caller's location
        // stays. A block at (10, 64, -3) drops its item at (10.5, 64.5, -2.5).
        world.dropItem(location.clone().add(0.5, 0.5, 0.5), this.item);

    }
}
