// Stand-in for Minecraft 1.21.1: the screen shared by the furnace, blast furnace and smoker.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.recipebook.RecipeBookComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractFurnaceMenu;

public abstract class AbstractFurnaceScreen<T extends AbstractFurnaceMenu> extends AbstractContainerScreen<T> {
    private final RecipeBookComponent recipeBookComponent = new RecipeBookComponent();

    public AbstractFurnaceScreen(T menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // No burn flame or smelting arrow is drawn, which the game's furnace screen adds over its
        // texture.
        guiGraphics.fill(leftPos, topPos, leftPos + imageWidth, topPos + imageHeight, VANILLA_BACKGROUND);
    }

    public RecipeBookComponent getRecipeBookComponent() {
        return recipeBookComponent;
    }
}
