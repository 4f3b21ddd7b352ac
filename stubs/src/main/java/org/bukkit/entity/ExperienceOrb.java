// Stand-in for the Bukkit API's ExperienceOrb.
package org.bukkit.entity;

import org.bukkit.Location;

/**
 * Unlike Bukkit, where ExperienceOrb is an interface, this is a class built directly.
 */
public class ExperienceOrb extends Entity {
    private int experience;

    public ExperienceOrb(Location location) {
        super(location);
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    @Override
    public String toString() {
        return "orb " + experience + " at " + getLocation();
    }
}
