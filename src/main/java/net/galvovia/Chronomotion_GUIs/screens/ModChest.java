/*
 * Single chest screen whose labels are suppressed; the static renderBgChest draws an animated lid
 * band above the GUI, the centered title, whatever ModClientEvents.renderFinal draws, then the
 * base sprite. Lid progress lives in the shared ModClientEvents.opening_anim, which each call
 * advances.
 */
package net.galvovia.Chronomotion_GUIs.screens;

import java.util.ArrayList;
import java.util.List;

import net.galvovia.Chronomotion_GUIs.event.ModClientEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.ContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ChestMenu;

public class ModChest extends ContainerScreen {
    /**
     * Static, so all chest screens share it, refilled by each new one; it is handed to
     * ModClientEvents.renderFinal.
     */
    public static List<List<Integer>> dark_spots = new ArrayList<>();

    public ModChest(ChestMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        List<Integer> hotbar = new ArrayList<>(List.of(8, 142, 169, 158));
        List<Integer> inventory = new ArrayList<>(List.of(8, 84, 168, 136));
        // Clearing first keeps the list at exactly two entries, hotbar then inventory, however
        // many chest screens have been opened.
        dark_spots.clear();
        dark_spots.addAll(List.of(hotbar, inventory));
    }

    public static ResourceLocation ChestBase = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "chest_base");
    public static ResourceLocation ChestTopDyn =  ResourceLocation.fromNamespaceAndPath("chronomotionguis", "chest_final_dyn");

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.render(guiGraphics, mouseX, mouseY, partialTick);
    }
    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        //Rendering the title is done elsewhere.
    }

    /**
     * Static, so the caller supplies leftPos, topPos and title; the sprites are chosen afresh from
     * ModClientEvents.enderChestOpen on every call.
     */
    public static void renderBgChest(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY, int leftPos, int topPos, Component title) {
        if (ModClientEvents.enderChestOpen) {
            ChestBase = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "chest_ender_base");
            ChestTopDyn =  ResourceLocation.fromNamespaceAndPath("chronomotionguis", "chest_ender_dyn");
        } else {
            ChestBase = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "chest_base");
            ChestTopDyn =  ResourceLocation.fromNamespaceAndPath("chronomotionguis", "chest_final_dyn");
        }
        guiGraphics.pose().pushPose();
        // Pushing z by 500 inside a pushed pose lifts the lid above anything drawn at lower depth;
        // popPose restores it for the title and base.
        guiGraphics.pose().translate(0.0F, 0.0F, 500.0F);
        guiGraphics.enableScissor(leftPos - 37, topPos - 19, leftPos - 37 + 500, topPos - 19 + 100);
        // The 250x700 sprite holds seven 100-pixel bands, and the 100-tall clip window shows band
        // round(opening_anim): 2.4 rounds to 2, shifting the sprite up 200 so the third band
        // shows.
        guiGraphics.blitSprite(ChestTopDyn, (leftPos - 37), topPos-19 - Math.round(ModClientEvents.opening_anim)*100, 250, 700);
        guiGraphics.disableScissor();
        // Checked after drawing: once the counter passes 6 it drops to 5, so the lid keeps cycling
        // through its late bands.
        if (ModClientEvents.opening_anim > 6 ) ModClientEvents.opening_anim = 5;
        guiGraphics.pose().popPose();
        guiGraphics.drawString(Minecraft.getInstance().font, title, leftPos + (176 - Minecraft.getInstance().font.width(title)) / 2, topPos + 6, -1);
        ModClientEvents.baseInventoryOnly = true;
        // Advanced after this call's lid is drawn, so the next call shows the new band; the step
        // is 1.2 times partialTick.
        ModClientEvents.opening_anim += ((1.2) * partialTick);
        ModClientEvents.renderFinal(guiGraphics, partialTick, leftPos, topPos, 1, 0, dark_spots);
        // Drawn after renderFinal, so the 176x78 base sits over anything renderFinal placed at the
        // same depth.
        guiGraphics.blitSprite(ChestBase, leftPos, topPos, 176, 78);
    }
}
