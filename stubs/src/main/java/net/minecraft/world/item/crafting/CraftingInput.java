// Stand-in for Minecraft 1.21.1: the items of a crafting grid.
package net.minecraft.world.item.crafting;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public class CraftingInput implements RecipeInput {
    private final List<ItemStack> items;

    private CraftingInput(List<ItemStack> items) {
        this.items = items;
    }

    public static CraftingInput of(int width, int height, List<ItemStack> items) {
        // Width and height are dropped here; Minecraft's crafting input keeps them.
        return new CraftingInput(items);
    }

    public List<ItemStack> items() {
        return items;
    }
}
