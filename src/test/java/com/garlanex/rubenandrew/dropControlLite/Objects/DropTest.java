/*
 * Tests the drop classes directly, without console lines: a block's drops read from a YAML section
 * spawn into a bare World, and single drops are built from in-memory sections.
 */
package com.garlanex.rubenandrew.dropControlLite.Objects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.StandInServer;
import org.bukkit.World;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DropTest {
    @TempDir
    Path folder;

    @BeforeEach
    void enablePlugin() throws Exception {
        // DebugTool reads the enabled plug-in's config.
        new StandInServer(folder.toFile()).enable(getClass().getClassLoader());
    }

    @Test
    void blockDropsItsItemsAtTheCentreAndItsOrbAtTheLocationSkippingUnknownTypes() throws Exception {
        // Five entries: two items, an unknown type, one with no type, and an experience orb.
        Path file = Files.writeString(folder.resolve("drops.yml"),
                "STONE:\n  first:\n    type: DIRT\n  unknown:\n    type: NOT_A_MATERIAL\n  untyped:\n    chance: 50\n"
                + "  second:\n    type: COBBLESTONE\n  orb:\n    type: experience\n");
        World world = new World();
        Location location = new Location(10, 64, -3);
        new DropControlledBlock("STONE", YamlConfiguration.loadConfiguration(file.toFile())).drop(location, world);
        List<String> spawned = world.getEntities().stream().map(Object::toString).toList();
        assertEquals(3, spawned.size(), spawned.toString());
        // Items sit at the block's centre: 10 + 0.5, 64 + 0.5, and -3 + 0.5 = -2.5.
        assertEquals(List.of("item DIRT x1 at (10.5, 64.5, -2.5)", "item COBBLESTONE x1 at (10.5, 64.5, -2.5)"), spawned.subList(0, 2));
        // The orb stays at the given location; the pattern accepts any experience from 1 to 3.
        assertTrue(spawned.get(2).matches("orb [123] at \\(10\\.0, 64\\.0, -3\\.0\\)"), spawned.get(2));
        // The passed location must be unchanged, since the stub's Location.add moves the object it
        // is called on.
        assertEquals("(10.0, 64.0, -3.0)", location.toString());
    }

    @Test
    void createDropGivesNullForATypeThatIsNeitherExperienceNorAMaterial() {
        assertNull(Drop.createDrop(new ConfigurationSection(Map.of("type", "NOT_A_MATERIAL"))));
    }

    @Test
    void removeDropAmountsRemoveTheAmountNotTheIndex() {
        // The drop is built from an empty section, so both lists start from whatever defaults
        // ItemDrop sets.
        ItemDrop drop = new ItemDrop(new ConfigurationSection(Map.of()), Material.DIRT);
        drop.addDropAmount(2);
        drop.removeDropAmount(1);
        // These calls must remove by value: the explosion list ends as [1, 2], which removing
        // index 3 cannot give, since a list of three is out of bounds there and a list of four
        // would keep three entries.
        drop.removeDropAmountOnExplosion(3);
        assertEquals(List.of(2), drop.getDropAmountList());
        assertEquals(List.of(1, 2), drop.getDropAmountOnExplosionList());
    }
}
