// Stand-in for Minecraft 1.21.1: the recipe book panel beside a screen, shown or hidden.
package net.minecraft.client.gui.screens.recipebook;

public class RecipeBookComponent {
    private boolean visible = false;

    public boolean isVisible() {
        return visible;
    }

    public void toggleVisibility() {
        visible = !visible;
    }
}
