// Stand-in for Minecraft 1.7.10: how rare a thing is, with its display name.
package net.minecraft.item;

public enum EnumRarity {
    common("Common"), uncommon("Uncommon"), rare("Rare"), epic("Epic");

    public final String field_77934_f;

    EnumRarity(String name) {
        field_77934_f = name;
    }
}
