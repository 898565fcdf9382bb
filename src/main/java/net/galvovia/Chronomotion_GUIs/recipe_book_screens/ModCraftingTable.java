/*
 * Crafting table screen that draws the same recipe-book backdrop as the furnace-style screens: a
 * green panel, clipped background art with a grey tint, then a framing sprite, all only while the
 * recipe book is visible.
 */
package net.galvovia.Chronomotion_GUIs.recipe_book_screens;

import net.galvovia.Chronomotion_GUIs.event.ModClientEvents;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.CraftingScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.CraftingMenu;

public class ModCraftingTable extends CraftingScreen {
    public ModCraftingTable(CraftingMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }
    public ResourceLocation Overworld_background = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "recipe_overworld");

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        super.renderBg(guiGraphics, partialTick, mouseX, mouseY);
        if (this.getRecipeBookComponent().isVisible()) {
            // An opaque fill 142 wide and 164 tall, from leftPos-147 to leftPos-5, forms the base
            // of the panel.
            guiGraphics.fill(leftPos - 147, topPos + 1, leftPos - 5, topPos + 165, 0xff27af49);
            guiGraphics.enableScissor(leftPos - 142, topPos + 8, leftPos - 10, topPos + 158);
            guiGraphics.blitSprite(ModClientEvents.background, leftPos - 142 - 25, topPos, 183, 170);
            // Alpha 0x40 keeps this tint see-through, and the scissor trims its right edge from
            // leftPos back to leftPos-10.
            guiGraphics.fill(leftPos - 142, topPos + 8, leftPos, topPos + 158, 0x40999999);
            guiGraphics.disableScissor();
            guiGraphics.blitSprite(Overworld_background, leftPos - 149, topPos, 147, 166);
        }
    }
}
