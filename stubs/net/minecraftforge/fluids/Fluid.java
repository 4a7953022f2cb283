// Stand-in for Forge (Minecraft 1.7.10): a fluid, with the values the game gives it.
package net.minecraftforge.fluids;

import net.minecraft.item.EnumRarity;

public class Fluid {
    private final String name;
    private final String localizedName;
    private final int color;
    private final int density;
    private final int viscosity;
    private final int luminosity;
    private final EnumRarity rarity;
    private final int temperature;
    /** Given by FluidRegistry.registerFluid. */
    int id = -1;

    /**
     * Forge's Fluid is built from its name alone and gets the rest through setters; this stub
     * takes every value here.
     */
    public Fluid(String name, String localizedName, int color, int density, int viscosity, int luminosity, EnumRarity rarity, int temperature) {
        this.name = name;
        this.localizedName = localizedName;
        this.color = color;
        this.density = density;
        this.viscosity = viscosity;
        this.luminosity = luminosity;
        this.rarity = rarity;
        this.temperature = temperature;
    }

    public String getName() {
        return name;
    }

    public int getID() {
        return id;
    }

    public String getUnlocalizedName() {
        return "fluid." + name;
    }

    public String getLocalizedName() {
        return localizedName;
    }

    public int getColor() {
        return color;
    }

    public int getDensity() {
        return density;
    }

    public int getViscosity() {
        return viscosity;
    }

    public int getLuminosity() {
        return luminosity;
    }

    public EnumRarity getRarity() {
        return rarity;
    }

    public int getTemperature() {
        return temperature;
    }
}
