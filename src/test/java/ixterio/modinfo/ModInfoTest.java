/*
 * Checks the five text reports the loaded mods write into a "game info" folder beside the config
 * folder, using stub game registries. setUp fills the static block, item, ore, fluid and biome
 * registries, loads both mods plus a hand-made third container, then sends the three lifecycle
 * events once into the shared temp folder. Most tests compare one report with text built from
 * those same values; two rerun the events into folders of their own over the same registries.
 */
package ixterio.modinfo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.ModContainer;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.versioning.ArtifactVersion;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeDictionary.Type;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs ModInfoFinder and Eve Evolved as the game does, over content registered here. The game's
 * registries are static, so every test reads the reports of one run made in setUp.
 */
class ModInfoTest {
    /**
     * Files the two folder tests loop over; a report left out here goes unchecked there.
     */
    private static final String[] REPORTS = {"Biomes.txt", "Blocks.txt", "Fluids.txt", "Items.txt", "Mods.txt"};
    /**
     * Material has no toString in the stub, so these print as class name and hash; the expected
     * block lines concatenate the same objects, so the text matches whatever the hash is.
     */
    private static final Material ROCK = new Material();
    private static final Material GLASS = new Material();

    /**
     * Static so the static setUp can use it; this one folder holds the run that every report test
     * reads.
     */
    @TempDir
    static File game;

    @BeforeAll
    static void setUp() throws Exception {
        // Registration is out of order: testmod:lamp comes first and the report lists testmod
        // before minecraft, so domains follow first registration while blocks inside one are
        // sorted, anvil before lamp.
        Block.field_149771_c.addObject(200, "testmod:lamp", new Block("lamp", "Lamp", GLASS, 31, true, 0, 15));
        Block.field_149771_c.addObject(1, "minecraft:stone", new Block("stone", "Stone", ROCK, 0, false, 255, 0));
        Block.field_149771_c.addObject(201, "testmod:anvil", new Block("anvil", "Anvil", ROCK, 35, false, 0, 0));
        Block.field_149771_c.addObject(3, "minecraft:dirt", new Block("dirt", "Dirt", ROCK, 0, false, 255, 0));
        // Both slabs have the unlocalized name tile.stoneSlab and both must be listed; by registry
        // name double_stone_slab would sort before stone, yet tile.stone comes first, so the sort
        // key is the unlocalized name.
        Block.field_149771_c.addObject(43, "minecraft:double_stone_slab", new Block("stoneSlab", "Stone Slab", ROCK, 0, false, 255, 0));
        Block.field_149771_c.addObject(44, "minecraft:stone_slab", new Block("stoneSlab", "Stone Slab", ROCK, 1, false, 0, 0));

        Item coal = new Item("coal", 0);
        Item wrench = new Item("wrench", 250);
        // A minecraft item is registered first here, so in the items report minecraft leads,
        // unlike blocks.
        Item.field_150901_e.addObject(263, "minecraft:coal", coal);
        Item.field_150901_e.addObject(300, "testmod:wrench", wrench);
        Item.field_150901_e.addObject(260, "minecraft:apple", new Item("apple", 0));
        Item.field_150901_e.addObject(43, "minecraft:double_stone_slab", new Item("stoneSlab", 0));
        Item.field_150901_e.addObject(44, "minecraft:stone_slab", new Item("stoneSlab", 0));
        // Ore names take ids in first-registration order: toolWrench 0, charcoal 1, toolAny 2. The
        // wrench matches 0 at damage 0 and 2 by the wildcard, giving {toolWrench, toolAny}; coal's
        // only entry is at damage 1 and its line shows none.
        OreDictionary.registerOre("toolWrench", new ItemStack(wrench));
        OreDictionary.registerOre("charcoal", new ItemStack(coal, 1));
        OreDictionary.registerOre("toolAny", new ItemStack(wrench, OreDictionary.WILDCARD_VALUE));

        FluidRegistry.registerFluid(new Fluid("water", "Water", 0x3F76E4, 1000, 1000, 0, EnumRarity.common, 295));
        FluidRegistry.registerFluid(new Fluid("lava", "Lava", 0xFF6A00, 3000, 6000, 15, EnumRarity.rare, 1300));

        BiomeDictionary.registerBiomeType(new BiomeGenBase(5, "Taiga", 747097, 0.25F, 0.8F, 0.2F, 0xFFFFFF), Type.FOREST, Type.FROZEN);

        Loader.instance().loadMod("ixterio.modinfo.ModInfo");
        Loader.instance().loadMod("ixterio.eve.Eve");
        // Added straight to the list the stub returns, so it is reported but receives no events;
        // its two dependencies exercise the joined form.
        Loader.instance().getActiveModList().add(new ModContainer() {
            public String getName() { return "Other"; }
            public String getModId() { return "other"; }
            public Certificate getSigningCertificate() { return null; }
            public List<ArtifactVersion> getDependencies() { return Arrays.asList(version("Forge@[10.13,)"), version("eveevolved")); }
            public List<ArtifactVersion> getDependants() { return Collections.emptyList(); }
        });

        run(new File(game, "config"));
    }

    /**
     * The stub ArtifactVersion has no methods, so toString is the text the mods report prints.
     */
    private static ArtifactVersion version(final String text) {
        return new ArtifactVersion() {
            public String toString() { return text; }
        };
    }

    /**
     * The stub Loader calls each loaded mod's handlers for each event in this order; the reports
     * land in "game info" beside the folder given to pre-init.
     */
    private static void run(File config) throws Exception {
        Loader.instance().sendEvent(new FMLPreInitializationEvent(config));
        Loader.instance().sendEvent(new FMLInitializationEvent());
        Loader.instance().sendEvent(new FMLPostInitializationEvent());
    }

    private static List<String> report(File gameDir, String name) throws Exception {
        return Files.readAllLines(new File(gameDir, "game info/" + name).toPath());
    }

    @Test
    void gameInfoIsMadeBesideConfigAndRewrittenOnEachRun(@TempDir File other) throws Exception {
        run(new File(other, "config"));

        // A stale line appended to every file means the equality below holds only if the rerun
        // replaces each file rather than adding to it.
        for (String name : REPORTS)
            Files.write(new File(other, "game info/" + name).toPath(), "stale\n".getBytes(), StandardOpenOption.APPEND);

        run(new File(other, "config"));

        for (String name : REPORTS)
            assertEquals(report(game, name), report(other, name), name);
    }

    @Test
    void missingFolderIsLoggedAndEachReportFailsAlone(@TempDir File other) throws Exception {
        // The stub FMLLog prints to System.err, so the stream is swapped for an autoflushing
        // buffer and restored in finally even if an event throws.
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream err = System.err;
        System.setErr(new PrintStream(log, true));

        try {
            // Neither missing nor its config exists, and the expected log shows game info is not
            // made there.
            run(new File(other, "missing/config"));
        } finally {
            System.setErr(err);
        }

        assertTrue(log.toString().contains("Could not make game info directory"), log.toString());

        // Every report must log its own FileNotFoundException naming its path, so one failed write
        // does not stop the rest.
        for (String name : REPORTS)
            assertTrue(log.toString().contains("java.io.FileNotFoundException: " + new File(other, "missing/game info/" + name)), name);
    }

    @Test
    void biomesAreListedUnderEachOfTheirTypes() throws Exception {
        String taiga = "        Name: Taiga    ID: 5    Color: 747097    Temperature: 0.25    Rainfall: 0.8    Root height: 0.2    Water color multiplier: 16777215";
        List<String> expected = new ArrayList<String>(Arrays.asList("Biomes", "    FOREST", taiga));

        // All types print in enum order with a header even when empty; FOREST leads the enum, so
        // it is added above, and Taiga shows again only under FROZEN, its second tag.
        for (String type : "PLAINS MOUNTAIN HILLS SWAMP WATER DESERT FROZEN JUNGLE WASTELAND BEACH NETHER END MUSHROOM MAGICAL".split(" ")) {
            expected.add("    " + type);

            if (type.equals("FROZEN"))
                expected.add(taiga);
        }

        assertEquals(expected, report(game, "Biomes.txt"));
    }

    @Test
    void blocksAreGroupedByDomainAndSortedByName() throws Exception {
        assertEquals(Arrays.asList("Blocks",
                "     testmod",
                "          Unlocalized Name: tile.anvil     Localized Name: Anvil     ID: 201     Material: " + ROCK + "     Rendertype: 35     Provides redstone: false     Default light opacity: 0     Default light value: 0",
                "          Unlocalized Name: tile.lamp     Localized Name: Lamp     ID: 200     Material: " + GLASS + "     Rendertype: 31     Provides redstone: true     Default light opacity: 0     Default light value: 15",
                "     minecraft",
                "          Unlocalized Name: tile.dirt     Localized Name: Dirt     ID: 3     Material: " + ROCK + "     Rendertype: 0     Provides redstone: false     Default light opacity: 255     Default light value: 0",
                "          Unlocalized Name: tile.stone     Localized Name: Stone     ID: 1     Material: " + ROCK + "     Rendertype: 0     Provides redstone: false     Default light opacity: 255     Default light value: 0",
                "          Unlocalized Name: tile.stoneSlab     Localized Name: Stone Slab     ID: 43     Material: " + ROCK + "     Rendertype: 0     Provides redstone: false     Default light opacity: 255     Default light value: 0",
                "          Unlocalized Name: tile.stoneSlab     Localized Name: Stone Slab     ID: 44     Material: " + ROCK + "     Rendertype: 1     Provides redstone: false     Default light opacity: 0     Default light value: 0"),
                report(game, "Blocks.txt"));
    }

    @Test
    void itemsAreGroupedWithTheirOreNamesAtTheirDamage() throws Exception {
        // Is repairable follows maxDamage > 0 in the Item stub, so only the wrench, at 250, is
        // true.
        assertEquals(Arrays.asList("Items",
                "     minecraft",
                "          Unlocalized Name: item.apple     ID: 260     Max damage: 0     Is repairable: false     Ore Dictionary Names: {}",
                "          Unlocalized Name: item.coal     ID: 263     Max damage: 0     Is repairable: false     Ore Dictionary Names: {}",
                "          Unlocalized Name: item.stoneSlab     ID: 43     Max damage: 0     Is repairable: false     Ore Dictionary Names: {}",
                "          Unlocalized Name: item.stoneSlab     ID: 44     Max damage: 0     Is repairable: false     Ore Dictionary Names: {}",
                "     testmod",
                "          Unlocalized Name: item.wrench     ID: 300     Max damage: 250     Is repairable: true     Ore Dictionary Names: {toolWrench, toolAny}"),
                report(game, "Items.txt"));
    }

    @Test
    void fluidsAreSortedByName() throws Exception {
        // Lava (id 1) sorts before water (id 0) by name; colors print in decimal, 0xFF6A00 as
        // 16738816, and rarity as its display name.
        assertEquals(Arrays.asList("Fluids",
                "     Name: lava     ID: 1     Unlocalized Name: fluid.lava     Localized Name: Lava     Color: 16738816     Density: 3000     Viscosity: 6000     Luminosity: 15     Rarity: Rare     Temperature: 1300",
                "     Name: water     ID: 0     Unlocalized Name: fluid.water     Localized Name: Water     Color: 4159204     Density: 1000     Viscosity: 1000     Luminosity: 0     Rarity: Common     Temperature: 295"),
                report(game, "Fluids.txt"));
    }

    @Test
    void modsAreListedWithTheirDependencies() throws Exception {
        // Mods keep list order, not name or id order; a null certificate prints NULL, an empty
        // list prints { }, and entries join with ", " before a closing space and brace.
        assertEquals(Arrays.asList("Mods",
                "          Name: ModInfoFinder     ID: modinfofinder     Certificate: NULL     Dependencies: { }     Dependents: { }     ",
                "          Name: Eve Evolved     ID: eveevolved     Certificate: NULL     Dependencies: { }     Dependents: { }     ",
                "          Name: Other     ID: other     Certificate: NULL     Dependencies: {Forge@[10.13,), eveevolved }     Dependents: { }     "),
                report(game, "Mods.txt"));
    }
}
