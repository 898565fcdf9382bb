/*
 * Recipe book page built through the parent's no-argument constructor, taking a LocalPlayer when
 * created.
 */
package net.galvovia.Chronomotion_GUIs.screens;

import net.minecraft.client.gui.screens.recipebook.RecipeBookPage;
import net.minecraft.client.player.LocalPlayer;

public class ModRecipeBook extends RecipeBookPage {
    public ModRecipeBook(LocalPlayer player) {
        super();
    }
}
