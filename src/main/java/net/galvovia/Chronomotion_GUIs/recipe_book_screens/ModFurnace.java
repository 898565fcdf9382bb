/*
 * Furnace screen that keeps the vanilla background and, when the recipe book is showing, stacks
 * four layers in the panel area to the left of the furnace.
 */
package net.galvovia.Chronomotion_GUIs.recipe_book_screens;

import net.galvovia.Chronomotion_GUIs.event.ModClientEvents;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.FurnaceScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.FurnaceMenu;

public class ModFurnace extends FurnaceScreen {
    /**
     * Frame sprite placed at leftPos-149 and 147 wide, so its right edge stops at leftPos-2, just
     * short of the furnace GUI.
     */
    public ResourceLocation Overworld_background = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "recipe_overworld");

    public ModFurnace(FurnaceMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        super.renderBg(guiGraphics, partialTick, mouseX, mouseY);
        if (this.getRecipeBookComponent().isVisible()) {
            guiGraphics.fill(leftPos - 147, topPos + 1, leftPos - 5, topPos + 165, 0xff27af49);
            // The scissor must be on before the background sprite and tint and off before the
            // frame, or the art spills out of its box or the frame gets cut.
            guiGraphics.enableScissor(leftPos - 142, topPos + 8, leftPos - 10, topPos + 158);
            guiGraphics.blitSprite(ModClientEvents.background, leftPos - 142 - 25, topPos, 183, 170);
            guiGraphics.fill(leftPos - 142, topPos + 8, leftPos, topPos + 158, 0x40999999);
            guiGraphics.disableScissor();
            guiGraphics.blitSprite(Overworld_background, leftPos - 149, topPos, 147, 166);
        }
    }
}
