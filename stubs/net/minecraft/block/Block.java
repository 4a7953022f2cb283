// Stand-in for Minecraft 1.7.10: a block, with the values the game gives it.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.RegistryNamespaced;

public class Block {
    public static final RegistryNamespaced field_149771_c = new RegistryNamespaced();

    private final String name;
    private final String localizedName;
    private final Material material;
    private final int renderType;
    private final boolean providesPower;
    private final int lightOpacity;
    private final int lightValue;

    /**
     * Minecraft's Block constructor takes only a Material; this stub takes every reported value
     * here and returns them unchanged.
     */
    public Block(String name, String localizedName, Material material, int renderType, boolean providesPower, int lightOpacity, int lightValue) {
        this.name = name;
        this.localizedName = localizedName;
        this.material = material;
        this.renderType = renderType;
        this.providesPower = providesPower;
        this.lightOpacity = lightOpacity;
        this.lightValue = lightValue;
    }

    public String func_149739_a() {
        return "tile." + name;
    }

    public String func_149732_F() {
        return localizedName;
    }

    public Material func_149688_o() {
        return material;
    }

    public int func_149645_b() {
        return renderType;
    }

    public boolean func_149744_f() {
        return providesPower;
    }

    public int func_149717_k() {
        return lightOpacity;
    }

    public int func_149750_m() {
        return lightValue;
    }
}
