/*
 * Writes plain-text reports of the game's registered biomes, blocks, fluids, items and active mods
 * into a "game info" folder beside the mod configuration directory. preInit picks and creates that
 * folder and stores it in the static masterDir, which all five make...File methods read, so they
 * depend on preInit having run first. postInit then calls the five writers in turn. Each writer
 * opens its own file, builds indented lines from a Forge or FML registry and flushes after every
 * line, and it prints the stack trace of any exception, so an exception in one report leaves the
 * others to run. Items and blocks are grouped by the prefix before ':' in their registry keys and
 * sorted within each group.
 */
package ixterio.modinfo;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.ModContainer;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.versioning.ArtifactVersion;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.oredict.OreDictionary;

@Mod(name = "ModInfoFinder", version = "1.1.1", modid = "modinfofinder")
public class ModInfo {
    /**
     * Null until preInit sets it; a writer called earlier fails at masterDir.getPath() with a
     * NullPointerException, which that writer's catch prints.
     */
    private static File masterDir;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // The parent of the config directory is the instance folder, so a config path of
        // "/game/config" gives "/game/game info"; java.io.File drops the trailing slash.
        masterDir = new File(event.getModConfigurationDirectory().getParent() + "/game info/");

        // Master folder
        if (!masterDir.exists()) {
            // mkdir creates only the last level, which is enough here because the parent already
            // holds the config directory.
            boolean created = masterDir.mkdir();
            // A failed mkdir is only logged; each writer then fails when it opens its FileWriter
            // and prints that exception instead.
            if (!created)
                FMLLog.severe("Could not make game info directory");
        }
    }

    /**
     * Nothing is done at init; the reports wait for postInit.
     */
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {

    }

    /**
     * postInit runs after every mod has finished init, so the registries read below already hold
     * other mods' entries.
     */
    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        // The five writers share no state beyond masterDir, so their order only decides which file
        // is written first.
        makeBiomeFile();
        makeBlocksFile();
        makeFluidsFile();
        makeItemsFile();
        makeModsFile();
    }

    public static void makeBiomeFile() {
        try {
            // FileWriter truncates an existing Biomes.txt, so each launch replaces the previous
            // report.
            File biomes = new File(masterDir.getPath() + "/Biomes.txt");
            FileWriter writer = new FileWriter(biomes);
            BufferedWriter trueWriter = new BufferedWriter(writer);

            // Only these fifteen types are listed; a biome tagged solely with other types does not
            // appear in the file.
            BiomeDictionary.Type[] types = {BiomeDictionary.Type.FOREST, BiomeDictionary.Type.PLAINS, BiomeDictionary.Type.MOUNTAIN, BiomeDictionary.Type.HILLS, BiomeDictionary.Type.SWAMP, BiomeDictionary.Type.WATER, BiomeDictionary.Type.DESERT, BiomeDictionary.Type.FROZEN,
                    BiomeDictionary.Type.JUNGLE, BiomeDictionary.Type.WASTELAND, BiomeDictionary.Type.BEACH, BiomeDictionary.Type.NETHER, BiomeDictionary.Type.END, BiomeDictionary.Type.MUSHROOM,
                    BiomeDictionary.Type.MAGICAL};

            trueWriter.write("Biomes");
            trueWriter.newLine();
            trueWriter.flush();

            for (BiomeDictionary.Type i : types) {
                trueWriter.write("    " + i.name());
                trueWriter.newLine();
                trueWriter.flush();

                // A biome tagged with several of the listed types is written once under each of
                // them.
                BiomeGenBase[] currentBiomes = BiomeDictionary.getBiomesForType(i);

                for (BiomeGenBase j : currentBiomes) {
                    StringBuilder builder = new StringBuilder();

                    // Each value is written through string conversion of the field_ member shown,
                    // under the label placed before it.
                    builder.append("        " + "Name: ");
                    builder.append(j.field_76791_y);
                    builder.append("    " + "ID: " + j.field_76756_M);
                    builder.append("    " + "Color: " + j.field_76790_z);
                    builder.append("    " + "Temperature: " + j.field_76750_F);
                    builder.append("    " + "Rainfall: " + j.field_76751_G);
                    builder.append("    " + "Root height: " + j.field_76748_D);
                    builder.append("    " + "Water color multiplier: " + j.field_76759_H);

                    trueWriter.write(builder.toString());
                    trueWriter.newLine();
                    trueWriter.flush();
                }
            }

            // Closing the BufferedWriter also closes the FileWriter it wraps, so the second close
            // has no further effect.
            trueWriter.close();
            writer.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void makeItemsFile() {
        try {
            File items = new File(masterDir.getPath() + "/Items.txt");
            FileWriter writer = new FileWriter(items);
            BufferedWriter trueWriter = new BufferedWriter(writer);

            // Get a list of all item names
            Object[] namesItems = Item.field_150901_e.func_148742_b().toArray();

            // Get a list of the mod names
            ArrayList<String> modNames = new ArrayList<String>();

            for (Object i : namesItems) {
                // The mod name is the key text before the first ':', so "somemod:thing" gives
                // "somemod"; a key with no ':' makes substring throw, and the catch ends this
                // report.
                String aModName = i.toString().substring(0, i.toString().indexOf(':'));

                // contains keeps each prefix once in first-seen order; index i of modNames is the
                // group index used by every array below and by the mod headers.
                if (!modNames.contains(aModName))
                    modNames.add(aModName);
            }

            // Separate items into their mods
            ArrayList<Item>[] separatedModItems = new ArrayList[modNames.size()];

            // Each mod rescans every key, so grouping costs mods times keys prefix comparisons;
            // func_82594_a looks each matching key back up to get its Item.
            for (int i = 0; i < separatedModItems.length; i++) {
                separatedModItems[i] = new ArrayList<Item>();

                for (Object j : namesItems) {
                    if (j.toString().substring(0, j.toString().indexOf(':')).equals(modNames.get(i)))
                        separatedModItems[i].add((Item) Item.field_150901_e.func_82594_a(j));
                }
            }

            // Sort items by unlocalized name
            @SuppressWarnings("unchecked")
            HashMap<String, Item>[] mappedSeparatedModItems = new HashMap[separatedModItems.length];
            // Row i holds the map keys of group i, in the same order as separatedModItems[i] until
            // the sort below.
            String[][] separatedModItemsNames = new String[separatedModItems.length][];

            for (int i = 0; i < separatedModItems.length; i++) {
                mappedSeparatedModItems[i] = new HashMap<String, Item>();
                separatedModItemsNames[i] = new String[separatedModItems[i].size()];

                for (int j = 0; j < separatedModItems[i].size(); j++) {
                    // The name-to-item map lets the sorted name array be turned back into items
                    // below. The list order is otherwise lost. A NUL and the list index end each key,
                    // so items that share an unlocalized name keep their own entries.
                    mappedSeparatedModItems[i].put(separatedModItems[i].get(j).func_77658_a() + '\0' + j, separatedModItems[i].get(j));

                    // Because '\0' sorts before every printable character, "item.a\0" + 3 sorts
                    // before "item.ab\0" + 1, matching a plain name order; equal names fall back
                    // to the index as text, so index 10 sorts before index 2.
                    separatedModItemsNames[i][j] = separatedModItems[i].get(j).func_77658_a() + '\0' + j;
                }

                // Arrays.sort uses String natural order, which is case-sensitive: uppercase
                // letters sort before lowercase ones.
                Arrays.sort(separatedModItemsNames[i]);
            }

            // Walking the sorted keys and looking each up in the map yields the group's items in
            // sorted order.
            for (int i = 0; i < separatedModItems.length; i++) {
                ArrayList<Item> tempItems = new ArrayList<Item>();

                for (int j = 0; j < separatedModItems[i].size(); j++)
                    tempItems.add(mappedSeparatedModItems[i].get(separatedModItemsNames[i][j]));

                // Only the contents of each group change, so separatedModItems[i] still pairs with
                // modNames.get(i) when writing.
                separatedModItems[i] = tempItems;
            }

            // Write Items
            trueWriter.write("Items");
            trueWriter.newLine();
            trueWriter.flush();

            for (int i = 0; i < separatedModItems.length; i++) {
                trueWriter.write("     " + modNames.get(i));
                trueWriter.newLine();
                trueWriter.flush();

                for (int j = 0; j < separatedModItems[i].size(); j++) {
                    Item item = separatedModItems[i].get(j);

                    // The ID comes from the registry's func_148757_b lookup on the item; the ore
                    // names are appended to this same line before the closing brace.
                    trueWriter.write("          " + "Unlocalized Name: " + item.func_77658_a() + "     " + "ID: " + Item.field_150901_e.func_148757_b(item) + "     " + "Max damage: " +
                            item.func_77612_l() + "     " + "Is repairable: " + item.isRepairable()
                    + "     " + "Ore Dictionary Names: {");

                    // The ItemStack is built from the item alone, so only ore names registered for
                    // that default stack are found.
                    int[] ids = OreDictionary.getOreIDs(new ItemStack(item));

                    // ", " is written between names and not after the last one, and an item with
                    // no ore IDs gets "{}".
                    for (int id : ids) {
                        trueWriter.write(OreDictionary.getOreName(id));

                        if (id != ids[ids.length - 1]) trueWriter.write(", ");
                    }

                    trueWriter.write("}");
                    trueWriter.newLine();
                    trueWriter.flush();
                }
            }

            trueWriter.close();
            writer.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Follows the same group, sort and write steps as the item report, over Block.field_149771_c
     * and with a different set of columns.
     */
    public static void makeBlocksFile() {
        try {
            File blocks = new File(masterDir.getPath() + "/Blocks.txt");
            FileWriter writer = new FileWriter(blocks);
            BufferedWriter trueWriter = new BufferedWriter(writer);

            // Get a list of all block names
            Object[] namesBlocks = Block.field_149771_c.func_148742_b().toArray();

            // Get a list of the mod names
            ArrayList<String> modNames = new ArrayList<String>();

            // As with items, the prefix before ':' names the group, and a key without ':' ends the
            // report through the catch.
            for (Object i : namesBlocks) {
                String aModName = i.toString().substring(0, i.toString().indexOf(':'));

                if (!modNames.contains(aModName))
                    modNames.add(aModName);
            }

            // Separate blocks into their mods
            ArrayList<Block>[] sortedModBlocks = new ArrayList[modNames.size()];

            // Same mods-times-keys scan as for items; func_82594_a returns each key's Block.
            for (int i = 0; i < sortedModBlocks.length; i++) {
                sortedModBlocks[i] = new ArrayList<Block>();

                for (Object j : namesBlocks) {
                    if (j.toString().substring(0, j.toString().indexOf(':')).equals(modNames.get(i)))
                        sortedModBlocks[i].add((Block) Block.field_149771_c.func_82594_a(j));
                }
            }

            //Sort blocks by unlocalized name
            @SuppressWarnings("unchecked")
            HashMap<String, Block>[] mappedSortedModBlocks = new HashMap[sortedModBlocks.length];
            String[][] sortedModBlocksNames = new String[sortedModBlocks.length][];

            for (int i = 0; i < sortedModBlocks.length; i++) {
                mappedSortedModBlocks[i] = new HashMap<String, Block>();
                sortedModBlocksNames[i] = new String[sortedModBlocks[i].size()];

                for (int j = 0; j < sortedModBlocks[i].size(); j++) {
                    // This mirrors the item path: unlocalized names key the map, and sorting the
                    // name array below sets the output order, and the key's NUL and index
                    // keep blocks that share an unlocalized name apart.
                    mappedSortedModBlocks[i].put(sortedModBlocks[i].get(j).func_149739_a() + '\0' + j, sortedModBlocks[i].get(j));

                    sortedModBlocksNames[i][j] = sortedModBlocks[i].get(j).func_149739_a() + '\0' + j;
                }

                // Sorting the NUL-and-index keys orders each mod's blocks by name, with duplicates
                // broken by index text.
                Arrays.sort(sortedModBlocksNames[i]);
            }

            // The rebuilt lists keep group i paired with modNames.get(i) for the headers below.
            for (int i = 0; i < sortedModBlocks.length; i++) {
                ArrayList<Block> tempBlocks = new ArrayList<Block>();

                for (int j = 0; j < sortedModBlocks[i].size(); j++)
                    tempBlocks.add(mappedSortedModBlocks[i].get(sortedModBlocksNames[i][j]));

                sortedModBlocks[i] = tempBlocks;
            }

            // Write blocks
            trueWriter.write("Blocks");
            trueWriter.newLine();
            trueWriter.flush();

            // Here j indexes mods and i is a block, the reverse of the loop names used in the item
            // report.
            for (int j = 0; j < sortedModBlocks.length; j++) {
                trueWriter.write("     " + modNames.get(j));
                trueWriter.newLine();
                trueWriter.flush();

                for (Block i: sortedModBlocks[j]) {
                    // Every column is one call on the block or the registry, turned to text by
                    // string concatenation; Material uses its own toString.
                    trueWriter.write("          " + "Unlocalized Name: " + i.func_149739_a() + "     " + "Localized Name: " + i.func_149732_F() + "     " +
                            "ID: " + Block.field_149771_c.func_148757_b(i) + "     " + "Material: " + i.func_149688_o().toString() + "     " +
                            "Rendertype: " + i.func_149645_b() + "     " + "Provides redstone: " + i.func_149744_f() + "     " +
                            "Default light opacity: " + i.func_149717_k() + "     " + "Default light value: " + i.func_149750_m());
                    trueWriter.newLine();
                    trueWriter.flush();
                }
            }

            trueWriter.close();
            writer.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void makeFluidsFile() {
        try {
            // FileWriter replaces any earlier Fluids.txt.
            File fluids = new File(masterDir.getPath() + "/Fluids.txt");
            FileWriter writer = new FileWriter(fluids);
            BufferedWriter trueWriter = new BufferedWriter(writer);

            // Get registered fluids
            Map fluidNames = FluidRegistry.getRegisteredFluids();

            // Find fluid names
            Object[] keys = fluidNames.keySet().toArray();
            // Sized from the key count, so an empty registry writes only the "Fluids" header.
            Fluid[] fluidList = new Fluid[keys.length];

            // Sort fluids by name
            Arrays.sort(keys);

            // Each sorted name is looked up again in FluidRegistry to fill fluidList in the same
            // alphabetical order.
            for (int i = 0; i < keys.length; i++) {
                fluidList[i] = FluidRegistry.getFluid((String) keys[i]);
            }

            // Write fluid list
            trueWriter.write("Fluids");
            trueWriter.newLine();
            trueWriter.flush();

            for (Fluid fluid : fluidList) {
                // Rarity is written through its field_77934_f member, and the other columns come
                // from the Fluid getters named in the labels.
                trueWriter.write("     " + "Name: " + fluid.getName() + "     " + "ID: " + fluid.getID() + "     " + "Unlocalized Name: " +
                fluid.getUnlocalizedName() + "     " + "Localized Name: " + fluid.getLocalizedName() + "     " + "Color: " + fluid.getColor() + "     " +
                "Density: " + fluid.getDensity() + "     " + "Viscosity: " + fluid.getViscosity() + "     " + "Luminosity: " + fluid.getLuminosity() + "     " +
                "Rarity: " + fluid.getRarity().field_77934_f + "     " + "Temperature: " + fluid.getTemperature());
                trueWriter.newLine();
                trueWriter.flush();
            }

            trueWriter.close();
            writer.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void makeModsFile() {
        try {
            File modsFile = new File(masterDir.getPath() + "/Mods.txt");
            FileWriter fileWriter = new FileWriter(modsFile);
            BufferedWriter writer = new BufferedWriter(fileWriter);

            // Mods are written in the order this list returns them, without sorting.
            List<ModContainer> loadedMods = Loader.instance().getActiveModList();

            // This five-space string is the tab that both indents each line and separates its
            // columns.
            String tab = "     ";

            // Write header
            writer.write("Mods");
            writer.newLine();
            writer.flush();

            // Write mods
            for (ModContainer mod : loadedMods) {
                StringBuilder builder = new StringBuilder();

                builder.append(tab);
                // Name
                builder.append("Name: " + mod.getName());

                builder.append(tab);
                // ID
                builder.append("ID: " + mod.getModId());

                builder.append(tab);
                // Signing certificate
                builder.append("Certificate: " + (mod.getSigningCertificate() != null? mod.getSigningCertificate().toString() : "NULL"));

                builder.append(tab);
                // Dependencies
                builder.append("Dependencies: {");
                List<ArtifactVersion> dependencies = mod.getDependencies();

                // A comma follows an entry when indexOf places it before the last position; the
                // list then closes with " }", so an empty list reads "{ }".
                for (ArtifactVersion av: dependencies) {
                    builder.append(av.toString());

                    if (dependencies.indexOf(av) != dependencies.size() - 1) builder.append(", ");
                }

                builder.append(" }");

                builder.append(tab);
                // Dependents
                builder.append("Dependents: {");
                List<ArtifactVersion> dependents = mod.getDependants();

                // Dependents use the same comma and brace rule as dependencies.
                for (ArtifactVersion av: dependents) {
                    builder.append(av.toString());

                    if (dependents.indexOf(av) != dependents.size() - 1) builder.append(", ");
                }

                builder.append(" }");

                builder.append(tab);
                // The builder already starts with a tab, so each mod line is indented by two tabs
                // and ends with the trailing tab appended just above.
                writer.write(tab + builder.toString());
                writer.newLine();
                writer.flush();
            }

            // Closing the BufferedWriter flushes and closes the wrapped FileWriter, leaving the
            // second close with nothing to do.
            writer.close();
            fileWriter.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
