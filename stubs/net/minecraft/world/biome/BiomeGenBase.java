// Stand-in for Minecraft 1.7.10: a biome, with the values the game gives it.
package net.minecraft.world.biome;

public class BiomeGenBase {
    public final String field_76791_y;
    public final int field_76756_M;
    public final int field_76790_z;
    public final float field_76750_F;
    public final float field_76751_G;
    public final float field_76748_D;
    public final int field_76759_H;

    /**
     * Minecraft's constructor takes only the id; this one takes every value at once.
     */
    public BiomeGenBase(int id, String name, int color, float temperature, float rainfall, float rootHeight, int waterColorMultiplier) {
        field_76756_M = id;
        field_76791_y = name;
        field_76790_z = color;
        field_76750_F = temperature;
        field_76751_G = rainfall;
        field_76748_D = rootHeight;
        field_76759_H = waterColorMultiplier;
    }
}
