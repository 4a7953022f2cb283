// Stand-in for Forge (Minecraft 1.7.10): biomes tagged by type.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.biome.BiomeGenBase;

public class BiomeDictionary {
    public enum Type {
        FOREST, PLAINS, MOUNTAIN, HILLS, SWAMP, WATER, DESERT, FROZEN, JUNGLE, WASTELAND, BEACH, NETHER, END, MUSHROOM, MAGICAL
    }

    private static final Map<Type, List<BiomeGenBase>> biomes = new EnumMap<Type, List<BiomeGenBase>>(Type.class);

    public static void registerBiomeType(BiomeGenBase biome, Type... types) {
        for (Type type : types) {
            if (!biomes.containsKey(type))
                biomes.put(type, new ArrayList<BiomeGenBase>());

            biomes.get(type).add(biome);
        }
    }

    /** The biomes of that type in registration order; none is an empty array. */
    public static BiomeGenBase[] getBiomesForType(Type type) {
        List<BiomeGenBase> tagged = biomes.get(type);
        return tagged == null ? new BiomeGenBase[0] : tagged.toArray(new BiomeGenBase[0]);
    }
}
