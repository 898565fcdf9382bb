// Stand-in for Minecraft 1.21.1: a smelting recipe.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Takes an Item, not an Ingredient.
 */
public class SmeltingRecipe extends AbstractCookingRecipe {
    public SmeltingRecipe(Item ingredient, ItemStack result, int cookingTime) {
        super(RecipeType.SMELTING, ingredient, result, cookingTime);
    }
}
