/*
 * Double chest screen with its own lid animation. renderBg draws the title, calls
 * ModClientEvents.renderFinal with this screen's list, then the large base sprite. render then
 * layers the lid over the inherited drawing. Both steps share ModClientEvents.opening_anim, which
 * renderBg advances.
 */
package net.galvovia.Chronomotion_GUIs.screens;

import java.util.ArrayList;
import java.util.List;

import net.galvovia.Chronomotion_GUIs.event.ModClientEvents;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.ContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ChestMenu;

public class ModChestLarge extends ContainerScreen {
    /**
     * Held per instance, unlike the single chest's static list, so it needs no clearing.
     */
    List<List<Integer>> dark_spots = new ArrayList<>();

    public ModChestLarge(ChestMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        List<Integer> hotbar = new ArrayList<>(List.of(8, 142, 169, 158));
        List<Integer> inventory = new ArrayList<>(List.of(8, 84, 168, 136));
        dark_spots.addAll(List.of(hotbar, inventory));
    }
    public ResourceLocation ChestBaseL = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "chest_large_base");
    public ResourceLocation ChestTopDynL =  ResourceLocation.fromNamespaceAndPath("chronomotionguis", "chest_large_dyn");

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.render(guiGraphics, mouseX, mouseY, partialTick);
        ModClientEvents.baseInventoryOnly = true;
        ChestBaseL = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "chest_large_base");
        ChestTopDynL =  ResourceLocation.fromNamespaceAndPath("chronomotionguis", "chest_large_dyn");
        guiGraphics.pose().pushPose();
        guiGraphics.pose().translate(0.0F, 0.0F, 500.0F);
        guiGraphics.enableScissor(leftPos - 37, topPos - 30, leftPos - 37 + 500, topPos - 19 + 160);
        // The 247x1575 sprite holds nine 175-pixel bands, and round(opening_anim) picks one: 3.6
        // rounds to 4 and shifts the sprite up 700.
        guiGraphics.blitSprite(ChestTopDynL, (leftPos - 37), (topPos-27) - Math.round(ModClientEvents.opening_anim)*175, 247, 1575);
        guiGraphics.disableScissor();
        // Values above 8 reset to 7, which keeps the shown band near the sprite's end.
        if (ModClientEvents.opening_anim > 8 ) ModClientEvents.opening_anim = 7;
        guiGraphics.pose().popPose();
    }
    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        //Rendering the title is done elsewhere.
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        guiGraphics.drawString(font, getTitle(), leftPos + (176 - font.width(getTitle())) / 2, topPos + 6, -1);
        ModClientEvents.baseInventoryOnly = true;
        // This runs inside super.render before the lid is drawn, so each frame's lid already uses
        // the advanced value; the 1.4 step is larger than the single chest's 1.2.
        ModClientEvents.opening_anim += ((1.4) * partialTick);
        ModClientEvents.renderFinal(guiGraphics, partialTick, leftPos, topPos, 55, 0, dark_spots);
        // With no super call here, this 176x132 base takes the place of the vanilla chest texture.
        guiGraphics.blitSprite(ChestBaseL, leftPos, topPos, 176, 132);
    }
}
