// Stand-in for Minecraft 1.21.1: the enchanting table screen; its background is the plain grey image.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.EnchantmentMenu;

public class EnchantmentScreen extends AbstractContainerScreen<EnchantmentMenu> {
    public EnchantmentScreen(EnchantmentMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // The game also draws the three enchantment offers and the book here.
        guiGraphics.fill(leftPos, topPos, leftPos + imageWidth, topPos + imageHeight, VANILLA_BACKGROUND);
    }
}
