// Stand-in for Forge (Minecraft 1.7.10): ore names given to item stacks.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class OreDictionary {
    /** An entry at this damage matches its item at any damage. */
    public static final int WILDCARD_VALUE = Short.MAX_VALUE;

    /** A name's id is its index in both lists. */
    private static final List<String> names = new ArrayList<String>();
    private static final List<List<ItemStack>> entries = new ArrayList<List<ItemStack>>();

    public static void registerOre(String name, ItemStack stack) {
        if (!names.contains(name)) {
            names.add(name);
            entries.add(new ArrayList<ItemStack>());
        }

        entries.get(names.indexOf(name)).add(stack);
    }

    /** The ids, in order, of the names with an entry for that item at that damage or the wildcard. */
    public static int[] getOreIDs(ItemStack stack) {
        List<Integer> ids = new ArrayList<Integer>();

        for (int id = 0; id < entries.size(); id++) {
            for (ItemStack entry : entries.get(id)) {
                if (entry.getItem() == stack.getItem() && (entry.getItemDamage() == stack.getItemDamage() || entry.getItemDamage() == WILDCARD_VALUE)) {
                    ids.add(id);
                    break;
                }
            }
        }

        int[] result = new int[ids.size()];

        for (int i = 0; i < result.length; i++)
            result[i] = ids.get(i);

        return result;
    }

    public static String getOreName(int id) {
        return names.get(id);
    }
}
