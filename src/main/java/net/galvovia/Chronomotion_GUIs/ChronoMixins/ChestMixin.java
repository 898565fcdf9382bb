/*
 * Draws animated chest, ender chest and barrel screens on top of the vanilla background when the
 * ConfigVariables.renderGUIs flag is on. The hook runs after ContainerScreen.renderBg and handles
 * chest menus with 3 or 6 rows. For each, it first draws a lid frame picked from a tall sprite
 * strip by the shared ModClientEvents.opening_anim counter, seen through a scissor window. It then
 * advances that counter, hands off to ModClientEvents.renderFinal, and draws the base sprite and
 * the centred title. The counter is clamped before each use, so repeated render calls settle on
 * the last frame.
 */
package net.galvovia.Chronomotion_GUIs.ChronoMixins;

import java.util.List;

import net.galvovia.Chronomotion_GUIs.event.ConfigVariables;
import net.galvovia.Chronomotion_GUIs.event.ModClientEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.ContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.level.block.entity.BarrelBlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Every method below runs as part of ContainerScreen, so casting this to ContainerScreen gives the
 * screen being drawn.
 */
@Mixin(ContainerScreen.class)
public class ChestMixin {

    /**
     * Running at TAIL means everything here is drawn after, and so over, the vanilla background.
     */
    @Inject(method = "renderBg", at = @At("TAIL"))
    private void chronomotion$drawBackground(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY, CallbackInfo ci) {
        if (ConfigVariables.renderGUIs) {
            ContainerScreen containerscreen = ((ContainerScreen) (Object) this);
            if (containerscreen.getMenu() instanceof ChestMenu) {
                ChestMenu chestmenu = containerscreen.getMenu();
                Component container = containerscreen.getTitle();
                if (chestmenu.getRowCount() == 3) {
                    // The ender chest is told apart only by comparing the screen title with the
                    // translatable ender chest name.
                    boolean isEnderChest = containerscreen.getTitle().equals(Component.translatable("container.enderchest"));

                    // These are two four-number regions handed to renderFinal together with the
                    // screen origin.
                    List<List<Integer>> dark_spots;
                    dark_spots = List.of(
                            List.of(8, 142, 169, 158),
                            List.of(8, 84, 168, 136)
                    );
                    // The counter is held at 6 here, so the lid frame index stays between 0 and 6.
                    // That is seven 100-pixel frames of the 700-pixel strip.
                    if (ModClientEvents.opening_anim > 6.0F) {
                        ModClientEvents.opening_anim = 6.0F;
                    }

                    ResourceLocation ChestBase;
                    ResourceLocation ChestTopDyn;
                    if (isEnderChest) {
                        ChestBase = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "chest_ender_base");
                        ChestTopDyn = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "chest_ender_dyn");
                    } else {
                        ChestBase = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "chest_base");
                        ChestTopDyn = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "chest_final_dyn");
                    }
                    // A barrel overrides both sprites chosen above, even the ender chest pair.
                    if (ModClientEvents.blockEntity instanceof BarrelBlockEntity) {
                        ChestBase = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "barrel_base");
                        ChestTopDyn = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "barrel_top_dyn");

                        // The window is 100 tall, like one frame. It rises 4 pixels per frame
                        // index, while the sprite rises 104 per index. Inside the window the strip
                        // therefore still steps by 100, but the frame shown moves up on screen. At
                        // index 3, the top is guiTop − 31 and the sprite sits at guiTop − 331.
                        guiGraphics.enableScissor(
                                containerscreen.getGuiLeft() - 37,
                                containerscreen.getGuiTop() - 19 - Math.round(ModClientEvents.opening_anim) * 4,
                                containerscreen.getGuiLeft() - 37 + 500,
                                containerscreen.getGuiTop() - 19 + 100 - Math.round(ModClientEvents.opening_anim) * 4);
                    } else {
                        // The window starts 37 left and 19 above the screen origin and is 100
                        // tall. Only one 100-pixel frame of the strip shows through it.
                        guiGraphics.enableScissor(
                                containerscreen.getGuiLeft() - 37,
                                containerscreen.getGuiTop() - 19,
                                containerscreen.getGuiLeft() - 37 + 500,
                                containerscreen.getGuiTop() - 19 + 100);
                    }
                    guiGraphics.pose().pushPose();
                    // Moving 300 along z draws the lid in front of what was drawn earlier. The pop
                    // after disableScissor restores normal depth for the later draws.
                    guiGraphics.pose().translate(0.0f, 0.0f, 300.0f);
                    if (ModClientEvents.blockEntity instanceof BarrelBlockEntity) {
                        guiGraphics.blitSprite(ChestTopDyn,
                                containerscreen.getGuiLeft() - 37,
                                containerscreen.getGuiTop() - 19 - Math.round(ModClientEvents.opening_anim) * 104,
                                250, 700);
                    } else {
                        guiGraphics.blitSprite(ChestTopDyn,
                                containerscreen.getGuiLeft() - 37,
                                containerscreen.getGuiTop() - 19 - Math.round(ModClientEvents.opening_anim) * 100,
                                250, 700);
                    }
                    guiGraphics.disableScissor();
                    guiGraphics.pose().popPose();

                    ModClientEvents.baseInventoryOnly = true;
                    // The counter grows by 1.2 × partialTick after the lid is drawn, so it may
                    // pass 6 until the next call clamps it. A partialTick of 0.5 adds 0.6.
                    ModClientEvents.opening_anim += (float) (1.2 * partialTick);
                    ModClientEvents.renderFinal(guiGraphics, partialTick, containerscreen.getGuiLeft(), containerscreen.getGuiTop(), 1, 0, dark_spots);
                    // The 176×78 base is drawn at the screen origin after renderFinal, so it lies
                    // over anything renderFinal draws there.
                    guiGraphics.blitSprite(ChestBase,
                            containerscreen.getGuiLeft(),
                            containerscreen.getGuiTop(),
                            176, 78);
                    // The title is centred in the 176-pixel width using integer division. A title
                    // 60 wide starts 58 pixels in.
                    guiGraphics.drawString(Minecraft.getInstance().font,
                            container,
                            containerscreen.getGuiLeft() + (176 - Minecraft.getInstance().font.width(container)) / 2,
                            containerscreen.getGuiTop() + 6,
                            -1);
                } else if (chestmenu.getRowCount() == 6) {
                    List<List<Integer>> dark_spots;
                    dark_spots = List.of(
                            List.of(8, 142, 169, 158),
                            List.of(8, 84, 168, 136)
                    );
                    ModClientEvents.baseInventoryOnly = true;
                    ResourceLocation ChestBaseL = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "chest_large_base");
                    ResourceLocation ChestTopDynL = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "chest_large_dyn");

                    guiGraphics.pose().pushPose();
                    guiGraphics.pose().translate(0.0f, 0.0f, 300.0f);

                    // Past 8 the counter is held at 8, so the frame index stays within the nine
                    // 175-pixel frames of the 1575-pixel sprite, 0 to 8, and settles on the last.
                    if (ModClientEvents.opening_anim > 8.0F) {
                        ModClientEvents.opening_anim = 8.0F;
                    }

                    // This window runs from 30 above to 141 below the screen top, 171 pixels tall.
                    // That is enough for one 175-pixel frame drawn from guiTop − 27.
                    guiGraphics.enableScissor(
                            containerscreen.getGuiLeft() - 37,
                            containerscreen.getGuiTop() - 30,
                            containerscreen.getGuiLeft() - 37 + 500,
                            containerscreen.getGuiTop() - 19 + 160);

                    // At frame index 8 the strip is raised 1400 pixels, so its last frame fills
                    // the window.
                    guiGraphics.blitSprite(ChestTopDynL,
                            containerscreen.getGuiLeft() - 37,
                            containerscreen.getGuiTop() - 27 - Math.round(ModClientEvents.opening_anim) * 175,
                            247, 1575);

                    guiGraphics.disableScissor();
                    guiGraphics.pose().popPose();

                    ModClientEvents.baseInventoryOnly = true;
                    // The large chest advances faster, at 1.4 × partialTick. With partialTick 1
                    // per call, it passes 8 after six calls and is then clamped.
                    ModClientEvents.opening_anim += (float) (1.4 * partialTick);
                    ModClientEvents.renderFinal(guiGraphics, partialTick, containerscreen.getGuiLeft(), containerscreen.getGuiTop(), 55, 0, dark_spots);

                    // The large base is 176×132 and is drawn at the screen origin after
                    // renderFinal. The title is then centred over it the same way as in the 3-row
                    // case.
                    guiGraphics.blitSprite(ChestBaseL,
                            containerscreen.getGuiLeft(),
                            containerscreen.getGuiTop(),
                            176, 132);
                    guiGraphics.drawString(containerscreen.getMinecraft().font,
                            containerscreen.getTitle(),
                            containerscreen.getGuiLeft() + (176 - containerscreen.getMinecraft().font.width(containerscreen.getTitle())) / 2,
                            containerscreen.getGuiTop() + 6,
                            -1);
                }
            }
        }
    }
}
