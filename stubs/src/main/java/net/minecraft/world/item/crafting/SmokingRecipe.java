// Stand-in for Minecraft 1.21.1: a smoking recipe.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Takes an Item, not an Ingredient.
 */
public class SmokingRecipe extends AbstractCookingRecipe {
    public SmokingRecipe(Item ingredient, ItemStack result, int cookingTime) {
        super(RecipeType.SMOKING, ingredient, result, cookingTime);
    }
}
