// Stand-in for the Bukkit API's Block.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {
    private final World world;
    private final Material type;
    private final Location location;

    public Block(World world, Material type, Location location) {
        this.world = world;
        this.type = type;
        this.location = location;
    }

    public World getWorld() {
        return world;
    }

    public Material getType() {
        return type;
    }

    /** A new copy each call, at the block's lowest corner. */
    public Location getLocation() {
        return location.clone();
    }
}
