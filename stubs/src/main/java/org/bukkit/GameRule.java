// Stand-in for the Bukkit API's GameRule: only the rule the plug-in reads.
package org.bukkit;

public enum GameRule {
    BLOCK_DROPS
}
