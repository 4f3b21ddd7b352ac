package com.garlanex.rubenandrew.dropControlLite.devtools;

import com.garlanex.rubenandrew.dropControlLite.DropControlLite;

import org.bukkit.Bukkit;

// prints the line number of the caller, showing that the code near that line has been executed.
// only enabled if debug is on in the configuration

/**
 * Sends debug tool messages.
 */
public class DebugTool {

    public static void debug() {
        // Only a Boolean true under debug enables output, not the text "true"; the key must exist.
        if (DropControlLite.getConfig("config").get("debug").equals(true)) {
            // Frame 2 is the caller: 0 is getStackTrace and 1 is debug.
            Bukkit.getConsoleSender().sendMessage("Succesful execution on line " + Thread.currentThread().getStackTrace()[2].getLineNumber());
        }
    }

    public static void debugWithMessage(String message) {
        if (DropControlLite.getConfig("config").get("debug").equals(true)) {
            Bukkit.getConsoleSender().sendMessage(message);
        }
    }
}
