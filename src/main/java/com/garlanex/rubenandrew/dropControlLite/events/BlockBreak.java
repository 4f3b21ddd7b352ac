package com.garlanex.rubenandrew.dropControlLite.events;

import com.garlanex.rubenandrew.dropControlLite.DropControlLite;
import com.garlanex.rubenandrew.dropControlLite.devtools.DebugTool;

import java.util.ArrayList;
import java.util.Map;

import org.bukkit.GameMode;
import org.bukkit.GameRule;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

/**
 * The main block break event. This class handles the block break event, changing the drops from the blocks.
 */
public class BlockBreak implements Listener {

    @EventHandler
    public void blockBreakEvent(BlockBreakEvent e) {
        Block block = e.getBlock();

        // Creative and spectator breaks keep their normal behaviour; only survival and adventure
        // get configured drops.
        GameMode playerGamemode = e.getPlayer().getGameMode();

        // Gets the game rule: drops. If the drops game rule's value is true, then the program may continue.
        // gamemodes are here to just make sure creative drops dont show up
        if ((boolean) e.getBlock().getWorld().getGameRuleValue(GameRule.BLOCK_DROPS) && (playerGamemode == GameMode.SURVIVAL || playerGamemode == GameMode.ADVENTURE)) {
            // debug test statement
            DebugTool.debug();

            Map<String, Object> blocksConfig = DropControlLite.getConfig("blocks"); // gets the loaded values of the blocks file

            // Keys are exact Material names such as STONE; every value was turned into a list on
            // startup, so the cast holds.
            ArrayList<Material> itemsDropped = (ArrayList<Material>) blocksConfig.get(block.getType().name()); // gets the configured drops for this block type

            if (itemsDropped != null && !itemsDropped.isEmpty()) { // if no drops are configured for this block, the normal drops are kept
                // Only item drops are suppressed; experience is not changed by this call.
                e.setDropItems(false); // disables the normal drops of the block

                // Centres the drop: a block at (10, 64, -3) drops at (10.5, 64.5, -2.5).
                Location blockLocation = block.getLocation().add(0.5, 0.5, 0.5);
                World world = block.getWorld();

                // loops through the list and drops it
                for (Material drop: itemsDropped) {
                    // One item per entry, so a name listed twice drops twice.
                    world.dropItem(blockLocation, new ItemStack(drop));
                }
            }
        }
    }
}
