/*
 * Drives the plug-in end to end: start writes the chosen files into its data folder and enables it
 * on a StandInServer, and breakBlock sends one console break line and renders the entities that
 * line added as text. The tests cover start-up files, replaced and kept drops, the debug line on
 * standard output, and what DropControlLite.getConfig returns.
 */
package com.garlanex.rubenandrew.dropControlLite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.StandInServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DropControlLiteTest {
    /**
     * STONE lists two real materials, written with spaces around them, and one unknown name;
     * GRAVEL lists only the unknown name.
     */
    private static final String BLOCKS = "STONE: DIRT , COBBLESTONE, NOT_A_MATERIAL\nGRAVEL: NOT_A_MATERIAL\n";

    @TempDir
    Path folder;

    /** Writes the given name and content pairs into the data folder, then enables the plug-in as a server would. */
    private static StandInServer start(Path serverFolder, String... files) throws Exception {
        Path data = Files.createDirectories(serverFolder.resolve("plugins/DropControlLite"));
        // Arguments alternate name then content; an odd count fails on files[i + 1].
        for (int i = 0; i < files.length; i += 2) {
            Files.writeString(data.resolve(files[i]), files[i + 1]);
        }
        StandInServer server = new StandInServer(serverFolder.toFile());
        server.enable(DropControlLiteTest.class.getClassLoader());
        return server;
    }

    private static List<String> breakBlock(StandInServer server, String line) throws Exception {
        // command returns only the entities added by this one line, so earlier breaks never show
        // up in the result.
        return server.command("break " + line).stream().map(Object::toString).toList();
    }

    @Test
    void startUpWritesTheThreeFilesAndKeepsAnExistingBlocksFile() throws Exception {
        start(folder.resolve("fresh"));
        start(folder.resolve("kept"), "blocks.yml", "STONE: DIRT\n");
        Path fresh = folder.resolve("fresh/plugins/DropControlLite");
        for (String name : List.of("config.yml", "blocks.yml", "mobs.yml")) {
            assertTrue(Files.exists(fresh.resolve(name)), name);
        }
        // The pre-written blocks.yml must survive enabling unchanged.
        assertEquals("STONE: DIRT\n", Files.readString(folder.resolve("kept/plugins/DropControlLite/blocks.yml")));
    }

    @Test
    void survivalBreakOfAConfiguredBlockDropsItsItemsInstead() throws Exception {
        StandInServer server = start(folder, "blocks.yml", BLOCKS);
        // The block at (10, 64, -3) plus 0.5 on each axis gives (10.5, 64.5, -2.5); the unknown
        // name adds nothing, and no STONE item appears.
        assertEquals(List.of("item DIRT x1 at (10.5, 64.5, -2.5)", "item COBBLESTONE x1 at (10.5, 64.5, -2.5)"),
                breakBlock(server, "STONE 10 64 -3 SURVIVAL"));
    }

    @Test
    void otherBreaksKeepTheNormalOutcome() throws Exception {
        StandInServer server = start(folder, "blocks.yml", BLOCKS);
        assertEquals(List.of(), breakBlock(server, "STONE 0 0 0 CREATIVE"));
        assertEquals(List.of("item SAND x1 at (0.5, 0.5, 0.5)"), breakBlock(server, "SAND 0 0 0 SURVIVAL"));
        assertEquals(List.of("item GRAVEL x1 at (0.5, 0.5, 0.5)"), breakBlock(server, "GRAVEL 0 0 0 ADVENTURE"));
        // The rule stays off for the rest of this server's world, so even a configured survival
        // break drops nothing.
        server.command("gamerule BLOCK_DROPS false");
        assertEquals(List.of(), breakBlock(server, "STONE 0 0 0 SURVIVAL"));
    }

    @Test
    void debugSwitchDecidesWhetherABreakPrintsItsLine() throws Exception {
        assertTrue(consoleOfSurvivalBreak("on", "debug: true\n").startsWith("Succesful execution on line "));
        // Separate subfolders give each run its own config.yml.
        assertEquals("", consoleOfSurvivalBreak("off", "debug: false\n"));
    }

    private String consoleOfSurvivalBreak(String serverFolder, String config) throws Exception {
        StandInServer server = start(folder.resolve(serverFolder), "config.yml", config);
        PrintStream out = System.out;
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        System.setOut(new PrintStream(console));
        // Output is captured only around the break, after enable has printed its line, and finally
        // restores System.out even if the break throws.
        try {
            breakBlock(server, "STONE 0 0 0 SURVIVAL");
        } finally {
            System.setOut(out);
        }
        return console.toString();
    }

    @Test
    void getConfigGivesTheLoadedValuesByName() throws Exception {
        start(folder, "blocks.yml", "STONE: DIRT\n", "mobs.yml", "ZOMBIE: BONE\n");
        // No config.yml was written here, so this is whatever the plug-in saved by default.
        assertEquals(Map.of("debug", false), DropControlLite.getConfig("config"));
        assertEquals(Map.of("STONE", List.of(Material.DIRT)), DropControlLite.getConfig("blocks"));
        // Mob entries stay as text, while block entries become lists of Material.
        assertEquals(Map.of("ZOMBIE", "BONE"), DropControlLite.getConfig("mobs"));
        assertNull(DropControlLite.getConfig("other"));
    }
}
