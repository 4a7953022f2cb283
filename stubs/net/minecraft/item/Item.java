// Stand-in for Minecraft 1.7.10 with Forge: an item, with the values the game gives it.
package net.minecraft.item;

import net.minecraft.util.RegistryNamespaced;

public class Item {
    public static final RegistryNamespaced field_150901_e = new RegistryNamespaced();

    private final String name;
    private final int maxDamage;

    public Item(String name, int maxDamage) {
        this.name = name;
        this.maxDamage = maxDamage;
    }

    public String func_77658_a() {
        return "item." + name;
    }

    public int func_77612_l() {
        return maxDamage;
    }

    /** Only an item that takes damage can be repaired. */
    public boolean isRepairable() {
        return maxDamage > 0;
    }
}
