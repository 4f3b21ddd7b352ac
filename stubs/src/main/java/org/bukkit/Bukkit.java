// Stand-in for the Bukkit API's Bukkit: the running stand-in server's plug-in manager and console.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    static PluginManager pluginManager;
    private static final ConsoleCommandSender console = new ConsoleCommandSender();

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static ConsoleCommandSender getConsoleSender() {
        return console;
    }
}
