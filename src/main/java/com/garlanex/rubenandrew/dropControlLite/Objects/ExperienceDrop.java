/*
 * A drop that spawns one experience orb. The orb's experience value is picked at random from
 * orbValueList, which starts as 1, 2 and 3 and grows through addOrbValue.
 */
package com.garlanex.rubenandrew.dropControlLite.Objects;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.ExperienceOrb;
import org.jspecify.annotations.NonNull;

public class ExperienceDrop extends Drop {


    private ArrayList<Integer> orbValueList ;

    public ExperienceDrop(ConfigurationSection dropConfigurationSection) {
        super(dropConfigurationSection);
        orbValueList = new ArrayList<Integer>( List.of( 1, 2, 3));

    }

    public ArrayList<Integer> getOrbValueList() {
        return orbValueList;
    }

    public void setOrbValueList(ArrayList<Integer> orbValueList) {
        this.orbValueList = orbValueList;
    }

    public void setPropertiesFromConfig(YamlConfiguration currentConfig) {


    }


    public void addOrbValue(int orbValue) {
        orbValueList.add(orbValue);
    }


    @Override
    public void spawn(@NonNull World world, @NonNull Location location) {
        // world.spawn returns the new orb, so its value is set as soon as it appears. With the
        // default list, each spawn gives 1, 2 or 3 experience, and an empty list makes
        // PickFromList throw.
        world.spawn(location, ExperienceOrb.class).setExperience(PickFromList(this.getOrbValueList()));
    }
}
