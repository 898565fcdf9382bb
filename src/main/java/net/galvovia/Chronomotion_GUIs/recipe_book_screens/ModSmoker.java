/*
 * Smoker screen that adds a decorated recipe-book backdrop behind the book panel, drawn right
 * after the inherited smoker background.
 */
package net.galvovia.Chronomotion_GUIs.recipe_book_screens;

import net.galvovia.Chronomotion_GUIs.event.ModClientEvents;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.SmokerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.SmokerMenu;

public class ModSmoker extends SmokerScreen {
    public ResourceLocation Overworld_background = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "recipe_overworld");

    public ModSmoker(SmokerMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        super.renderBg(guiGraphics, partialTick, mouseX, mouseY);
        // Nothing extra is drawn when the recipe book is hidden, which leaves the plain vanilla
        // smoker screen.
        if (this.getRecipeBookComponent().isVisible()) {
            guiGraphics.fill(leftPos - 147, topPos + 1, leftPos - 5, topPos + 165, 0xff27af49);
            guiGraphics.enableScissor(leftPos - 142, topPos + 8, leftPos - 10, topPos + 158);
            // The 183x170 sprite starts 25 pixels left of the 132x150 clip box, so only a slice
            // beginning 25 pixels into the sprite shows.
            guiGraphics.blitSprite(ModClientEvents.background, leftPos - 142 - 25, topPos, 183, 170);
            guiGraphics.fill(leftPos - 142, topPos + 8, leftPos, topPos + 158, 0x40999999);
            guiGraphics.disableScissor();
            // Drawn last and unclipped, so it covers the edges of the green fill.
            guiGraphics.blitSprite(Overworld_background, leftPos - 149, topPos, 147, 166);
        }
    }
}
