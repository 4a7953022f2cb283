// Stand-in for Minecraft 1.7.10: an item at a damage value.
package net.minecraft.item;

public class ItemStack {
    private final Item item;
    private final int damage;

    public ItemStack(Item item) {
        this(item, 0);
    }

    public ItemStack(Item item, int damage) {
        this.item = item;
        this.damage = damage;
    }

    public Item getItem() {
        return item;
    }

    public int getItemDamage() {
        return damage;
    }
}
