// Stand-in for Minecraft 1.21.1: a blasting recipe.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class BlastingRecipe extends AbstractCookingRecipe {
    public BlastingRecipe(Item ingredient, ItemStack result, int cookingTime) {
        // Unlike the game's, this takes no group, category or experience.
        super(RecipeType.BLASTING, ingredient, result, cookingTime);
    }
}
