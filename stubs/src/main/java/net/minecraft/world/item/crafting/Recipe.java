// Stand-in for Minecraft 1.21.1: a recipe of some type, matched against an input.
package net.minecraft.world.item.crafting;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface Recipe<T extends RecipeInput> {
    boolean matches(T input, Level level);

    ItemStack assemble(T input, RegistryAccess registries);

    RecipeType<?> getType();
}
