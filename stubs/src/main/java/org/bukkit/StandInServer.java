// Stand-in for the game's server: enables the plug-ins in plugins/ and turns console lines into block breaks.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
    private static final String USAGE = "Usage: break <MATERIAL> <x> <y> <z> <GAMEMODE> | gamerule BLOCK_DROPS <true|false> | stop";
    private final File folder;
    private final World world = new World();

    public StandInServer(File folder) {
        this.folder = folder;
        Bukkit.pluginManager = new PluginManager();
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new File(args[0]));
        for (File jar : new File(args[0], "plugins").listFiles((dir, name) -> name.endsWith(".jar"))) {
            server.enable(new URLClassLoader(new URL[] {jar.toURI().toURL()}, StandInServer.class.getClassLoader()));
        }
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = console.readLine()) != null && !line.trim().equals("stop"); ) {
            server.command(line).forEach(System.out::println);
        }
    }

    /** Reads plugin.yml from the plug-in's class loader, creates its main class and enables it. */
    public void enable(ClassLoader loader) throws Exception {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        // No field of plugin.yml is checked here, whereas Bukkit rejects a description that lacks
        // name, version or main.
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
        plugin.setDataFolder(new File(folder, "plugins/" + description.get("name")));
        plugin.onEnable();
        System.out.println("Enabled " + description.get("name") + " " + description.get("version"));
    }

    /** Runs one console line and returns what it put into the world. */
    public List<Entity> command(String line) throws ReflectiveOperationException {
        String[] words = line.trim().split("\\s+");
        int before = world.getEntities().size();
        try {
            if (words[0].equals("break") && words.length == 6) {
                Block block = new Block(world, Material.valueOf(words[1]), new Location(
                        Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
                GameMode gameMode = GameMode.valueOf(words[5]);
                BlockBreakEvent event = new BlockBreakEvent(block, new Player(gameMode));
                Bukkit.getPluginManager().callEvent(event);
                // The game's normal drop: one item of the block's own type.
                if (event.isDropItems() && gameMode != GameMode.CREATIVE && (boolean) world.getGameRuleValue(GameRule.BLOCK_DROPS)) {
                    // Unlike the game, tools and drop tables are ignored, so breaking STONE here
                    // gives one STONE item rather than cobblestone or nothing.
                    world.dropItem(block.getLocation().add(0.5, 0.5, 0.5), new ItemStack(block.getType()));
                }
            } else if (words[0].equals("gamerule") && words.length == 3 && words[2].matches("true|false")) {
                world.setGameRule(GameRule.valueOf(words[1]), Boolean.parseBoolean(words[2]));
            } else {
                System.out.println(USAGE);
            }
        } catch (IllegalArgumentException e) {
            System.out.println(USAGE);
        }
        return new ArrayList<>(world.getEntities().subList(before, world.getEntities().size()));
    }
}
