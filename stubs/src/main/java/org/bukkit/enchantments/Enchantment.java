// Stand-in for the Bukkit API's Enchantment: a type only.
package org.bukkit.enchantments;

public abstract class Enchantment {
}
