// Stand-in for Minecraft 1.21.1: a page of the recipe book, a type only.
package net.minecraft.client.gui.screens.recipebook;

public class RecipeBookPage {
    public RecipeBookPage() {
    }
}
