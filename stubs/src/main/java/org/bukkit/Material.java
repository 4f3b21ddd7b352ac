// Stand-in for the Bukkit API's Material: a few dozen common block and item names.
package org.bukkit;

public enum Material {
    STONE, COBBLESTONE, DIRT, GRASS_BLOCK, SAND, GRAVEL, CLAY, CLAY_BALL, FLINT, OAK_LOG, OAK_PLANKS, OAK_LEAVES,
    STICK, APPLE, GLASS, COAL_ORE, COAL, IRON_ORE, RAW_IRON, IRON_INGOT, GOLD_ORE, RAW_GOLD, GOLD_INGOT,
    DIAMOND_ORE, DIAMOND, EMERALD_ORE, EMERALD, REDSTONE_ORE, REDSTONE, LAPIS_ORE, LAPIS_LAZULI, OBSIDIAN,
    NETHERRACK, GLOWSTONE, GLOWSTONE_DUST, SNOW_BLOCK, SNOWBALL, ICE, WHEAT, WHEAT_SEEDS, CARROTS, CARROT,
    POTATOES, POTATO, WOODEN_PICKAXE, STONE_PICKAXE, IRON_PICKAXE, DIAMOND_PICKAXE;

    /** The material with exactly this name, or null. */
    public static Material getMaterial(String name) {
        for (Material material : values()) {
            if (material.name().equals(name)) {
                return material;
            }
        }
        return null;
    }
}
