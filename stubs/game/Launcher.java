// Stand-in for the Minecraft 1.7.10 game: registers a little vanilla-like content, loads the named
// mods through FML's Loader and sends them the lifecycle events.
// Arguments: the game folder, then the mods' class names.
package game;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;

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

public class Launcher {
    public static void main(String[] args) throws Exception {
        Material rock = new Material();
        Material glass = new Material();
        Block.field_149771_c.addObject(1, "minecraft:stone", new Block("stone", "Stone", rock, 0, false, 255, 0));
        Block.field_149771_c.addObject(3, "minecraft:dirt", new Block("dirt", "Dirt", new Material(), 0, false, 255, 0));
        Block.field_149771_c.addObject(20, "minecraft:glass", new Block("glass", "Glass", glass, 0, false, 0, 0));
        Block.field_149771_c.addObject(89, "minecraft:glowstone", new Block("lightgem", "Glowstone", glass, 0, false, 255, 15));
        Block.field_149771_c.addObject(152, "minecraft:redstone_block", new Block("blockRedstone", "Block of Redstone", rock, 0, true, 255, 0));

        Item ironIngot = new Item("ingotIron", 0);
        Item dye = new Item("dyePowder", 0);
        Item.field_150901_e.addObject(265, "minecraft:iron_ingot", ironIngot);
        Item.field_150901_e.addObject(276, "minecraft:diamond_sword", new Item("swordDiamond", 1561));
        Item.field_150901_e.addObject(351, "minecraft:dye", dye);
        OreDictionary.registerOre("ingotIron", new ItemStack(ironIngot));
        OreDictionary.registerOre("dyeBlack", new ItemStack(dye));
        OreDictionary.registerOre("dye", new ItemStack(dye, OreDictionary.WILDCARD_VALUE));
        OreDictionary.registerOre("dyeRed", new ItemStack(dye, 1));

        FluidRegistry.registerFluid(new Fluid("water", "Water", 0xFFFFFF, 1000, 1000, 0, EnumRarity.common, 295));
        FluidRegistry.registerFluid(new Fluid("lava", "Lava", 0xFFFFFF, 3000, 6000, 15, EnumRarity.common, 1300));

        BiomeDictionary.registerBiomeType(new BiomeGenBase(0, "Ocean", 112, 0.5F, 0.5F, -1.0F, 0xFFFFFF), Type.WATER);
        BiomeDictionary.registerBiomeType(new BiomeGenBase(1, "Plains", 9286496, 0.8F, 0.4F, 0.1F, 0xFFFFFF), Type.PLAINS);
        BiomeDictionary.registerBiomeType(new BiomeGenBase(3, "Extreme Hills", 6316128, 0.2F, 0.3F, 1.0F, 0xFFFFFF), Type.MOUNTAIN, Type.HILLS);
        BiomeDictionary.registerBiomeType(new BiomeGenBase(5, "Taiga", 747097, 0.25F, 0.8F, 0.2F, 0xFFFFFF), Type.FOREST, Type.FROZEN);

        File config = new File(args[0], "config");
        config.mkdirs();

        // Mods come from the arguments by class name, where FML finds them by scanning the mods
        // folder.
        for (int i = 1; i < args.length; i++)
            Loader.instance().loadMod(args[i]);

        // Only three events are sent; FML also sends others, such as construction and
        // load-complete.
        Loader.instance().sendEvent(new FMLPreInitializationEvent(config));
        Loader.instance().sendEvent(new FMLInitializationEvent());
        Loader.instance().sendEvent(new FMLPostInitializationEvent());
    }
}
