/*
 * Repaints the shulker box screen background in the mod's colors and animates its lid opening on
 * top of the vanilla background. After vanilla renderBg finishes, it hands the inventory panel to
 * ModClientEvents.renderFinal and paints the body in the base and open colors. It tints the detail
 * sprites with a darker, more saturated shade of the open color, then advances the shared
 * ModClientEvents.opening_anim counter. The counter's rounded value picks both the set of lid
 * rectangles from top_fill and the 50-pixel band of the lid sprite sheet shown through a scissor
 * window, so the lid rises 8 pixels per frame up to frame 6.
 */
package net.galvovia.Chronomotion_GUIs.ChronoMixins;

import java.awt.Color;
import java.util.List;

import net.galvovia.Chronomotion_GUIs.event.ConfigVariables;
import net.galvovia.Chronomotion_GUIs.event.ModClientEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.ShulkerBoxScreen;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ShulkerBoxScreen.class)
public class ShulkerMixin {
    /**
     * Sprite locations in the GUI atlas; each *_details sprite is drawn over its plain counterpart
     * with a tint instead of in its own colors.
     */
    private static final ResourceLocation shulker_bottom = ResourceLocation.fromNamespaceAndPath("chronomotionguis","shulker_base");
    private static final ResourceLocation shulker_top = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "shulker_top");
    private static final ResourceLocation shulker_bottom_details = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "shulker_base_details");
    private static final ResourceLocation shulker_top_details = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "shulker_top_details_2");

    // Lid fill rectangles per animation frame: x1, y1, x2, y2, half-pixel x shift flag, half-pixel x and y shift flag
    private static final List<List<List<Integer>>> top_fill = List.of(
            List.of(
                    List.of(-2, -1, 178, 44,0,0),
                    List.of(-2, 44, 10, 46,0,0),
                    List.of(178, 44, 165, 46,1,0)
            ),
            List.of(
                    List.of(-7, -9, 183, 36,1,0),
                    List.of(-7, 36, 5, 38,0,0),
                    List.of(183, 36, 175, 38,1,0),
                    List.of(151, 36, 161, 38,1,0)
            ),
            List.of(
                    List.of(-16, -17,193, 28,0,0),
                    List.of(-17, 28, -6, 30,1,0),
                    List.of(193, 28, 182, 30,0,0),
                    List.of(135, 28, 145, 30,1,0)
            ),
            List.of(
                    List.of(-28, -25,204, 20,0,0),
                    List.of(-29, 20, -21, 22,1,0),
                    List.of(206, 20, 198, 22,1,0),
                    List.of(82, 20, 93, 22,1,0)
            ),
            List.of(
                    List.of(-16, -33,192, 12,0,0),
                    List.of(-17, 12, -6, 14,1,0),
                    List.of(192, 12, 181, 14,1,0),
                    List.of(40, 12, 30, 14,1,0)
            ),
            List.of(
                    List.of(-6, -41,183, 4,0,0),
                    List.of(-8, 4, 0, 6,1,0),
                    List.of(183, 4, 171, 6,0,0),
                    List.of(24, 4, 14, 6,1,0)
            ),
            List.of(
                    List.of(-2, -49,178, -4,0,0),
                    List.of(-2, -4, 10, -2,0,0),
                    List.of(178, -4, 165, -2,1,0)
            )
    );

    /**
     * Runs at TAIL so everything drawn here lands on top of the vanilla background.
     */
    @Inject(method = "renderBg", at = @At("TAIL"))
    private void chronomotion$drawBackground(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY, CallbackInfo ci) {
        // Cast through Object because this class is merged into ShulkerBoxScreen only at runtime.
        ShulkerBoxScreen screen = (ShulkerBoxScreen)(Object)this;

        int leftPos = screen.getGuiLeft();
        int topPos = screen.getGuiTop();

        // With the config flag off nothing extra is drawn and the vanilla background stays as is.
        if (ConfigVariables.renderGUIs) {
            int shulkercolor = ModClientEvents.ShulkerColorOpen;
            int shulkerbase = ModClientEvents.ShulkerColorBase;

            int alpha = (shulkercolor >> 24) & 0xFF;
            int r = (shulkercolor >> 16) & 0xFF;
            int g = (shulkercolor >> 8) & 0xFF;
            int b = shulkercolor & 0xFF;
            // The accent color scales saturation by 1.5, capped at 1, and brightness by 0.75; for
            // example S 0.8 and B 0.8 become S 1.0 and B 0.6.
            float[] shulkerHSB = Color.RGBtoHSB(r, g, b, null);
            shulkerHSB[1] = Math.min(1.0f, shulkerHSB[1] * 1.5f);
            shulkerHSB[2] *= 0.75f;
            int shulkercolorsecond = Color.HSBtoRGB(shulkerHSB[0], shulkerHSB[1], shulkerHSB[2]);
            int secondR = (shulkercolorsecond >> 16) & 0xFF;
            int secondG = (shulkercolorsecond >> 8) & 0xFF;
            int secondB = shulkercolorsecond & 0xFF;

            // Rectangles given as x1, y1, x2, y2 relative to the GUI origin, covering the box's
            // slot grid and the player inventory, passed to renderFinal.
            List<List<Integer>> dark_spots = List.of(
                    List.of(8, 142, 169, 158),
                    List.of(8, 84, 168, 136)
            );

            // Set before the renderFinal call so the shared flag is already in place when it runs.
            ModClientEvents.baseInventoryOnly = true;

            ModClientEvents.renderFinal(guiGraphics, partialTick, screen.getGuiLeft(), screen.getGuiTop(), 0, 0, dark_spots);

            // Three stacked fills round off the top corners of the base-colored body: rows 1 and 2
            // are inset by 2 and 1 pixels, then the full 176-wide body runs from row 3 to 78.
            guiGraphics.fill(leftPos + 2, topPos + 1, leftPos + 174, topPos + 2, shulkerbase);

            guiGraphics.fill(leftPos + 1, topPos + 2, leftPos + 175, topPos + 3, shulkerbase);

            guiGraphics.fill(leftPos, topPos + 3, leftPos + 176, topPos + 78, shulkerbase);

            // Open-color band along the bottom rim, 2 pixels wider than the body on each side,
            // plus a narrower strip just above it.
            guiGraphics.fill(leftPos - 2, topPos + 75, leftPos + 178, topPos + 83, shulkercolor);

            guiGraphics.fill(leftPos + 11, topPos + 72, leftPos + 165, topPos + 75, shulkercolor);

            // Translucent overlay (alpha 0x99) over the slot area.
            guiGraphics.fill(leftPos + 8, topPos + 18, leftPos + 168, topPos + 70, 0x99AEB580);

            guiGraphics.blitSprite(shulker_bottom, leftPos - 3, topPos, 182, 90);

            TextureAtlasSprite shulker_bottom_sprite = Minecraft.getInstance().getGuiSprites().getSprite(shulker_bottom_details);

            // Details sprite tinted with the accent RGB as 0–1 floats at full alpha, at the same
            // position and 182x90 size as the base sprite so the two line up.
            guiGraphics.blit(leftPos - 3, topPos, 0, 182, 90, shulker_bottom_sprite, secondR/255.0f, secondG/255.0f, secondB/255.0f, 1f);

            // Centred in the 176-pixel panel: a title 60 pixels wide starts at x offset 58.
            guiGraphics.drawString(Minecraft.getInstance().font, screen.getTitle(), screen.getGuiLeft() + (176 - Minecraft.getInstance().font.width(screen.getTitle())) / 2, screen.getGuiTop() + 6, 0xFFFFFFFF);

            // Grows on every render call, scaled by partialTick, and stops at 6, the last index of
            // top_fill.
            ModClientEvents.opening_anim += (float) (1.3 * partialTick);
            if (ModClientEvents.opening_anim > 6) {
                ModClientEvents.opening_anim = 6;
            }

            // The lid lifts 8 pixels per animation frame, so frame 3 gives 24.
            int displace = Math.round(ModClientEvents.opening_anim)*8;

            // Rounding picks one of the seven frames; a counter of 2.4 uses frame 2.
            for (List<Integer> i : top_fill.get(Math.round(ModClientEvents.opening_anim))) {
                guiGraphics.pose().pushPose();
                // The x-and-y flag is tested first, so it wins when both flags are set; z 300
                // places the fills in front of what was drawn before.
                if (i.get(5) == 1) {
                    guiGraphics.pose().translate(0.5,0.5, 300f);
                } else if (i.get(4) == 1) {
                    guiGraphics.pose().translate(0.5,0, 300f);
                } else {
                    guiGraphics.pose().translate(0f,0f, 300f);
                }
                // Each rectangle is shifted 7 pixels down from the table's coordinates.
                guiGraphics.fill(leftPos + i.get(0), topPos + i.get(1) + 7, leftPos + i.get(2), topPos + i.get(3) + 7, shulkercolor);

                guiGraphics.pose().popPose();
            }

            guiGraphics.pose().pushPose();
            // z 301 keeps the lid sprite in front of the z-300 fills.
            guiGraphics.pose().translate(0f, 0f, 301f);

            // Scissor window 234 wide and 50 tall, raised by displace so it moves with the lid.
            guiGraphics.enableScissor(screen.getGuiLeft() -29, (screen.getGuiTop() + 4 - displace), screen.getGuiLeft() -29 + 234, screen.getGuiTop() + 4 + 50 - displace);
            // The sprite is 350 tall, seven 50-pixel bands, and is shifted up by frame*50 so the
            // current band lands in the window; for frame 2 the sprite starts at top-112 and band
            // 2 begins at top-12, the window's top edge.
            guiGraphics.blitSprite(shulker_top, screen.getGuiLeft() - 29, screen.getGuiTop() + 4 - (Math.round(ModClientEvents.opening_anim) * 50) - displace, 234, 250 + 100);

            TextureAtlasSprite shulker_top_sprite = Minecraft.getInstance().getGuiSprites().getSprite(shulker_top_details);

            // The tinted details sheet uses the same position and size, so it lines up band for
            // band with the lid.
            guiGraphics.blit(screen.getGuiLeft() - 29, screen.getGuiTop() + 4 - (Math.round(ModClientEvents.opening_anim) * 50) - displace, 0, 234, 250 + 100, shulker_top_sprite, secondR/255.0f, secondG/255.0f, secondB/255.0f, 1f);

            guiGraphics.disableScissor();

            guiGraphics.pose().popPose();
        }
    }

}
