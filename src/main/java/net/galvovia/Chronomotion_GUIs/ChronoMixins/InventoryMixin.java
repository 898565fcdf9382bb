/*
 * Restyles the player inventory screen through three injections into InventoryScreen. When the
 * ultraboring setting equals "boring", the head of renderBg cancels the vanilla background, draws
 * the shared background through ModClientEvents.renderFinal and redraws the player model, and
 * renderLabels is cancelled the same way. When renderGUIs is on, the tail of renderBg lists the
 * slot areas to darken, resets the shared baseInventoryOnly flag, paints a panel behind a visible
 * recipe book, then calls renderFinal. A head cancel returns before the tail hook is reached, so
 * only one of the two renderBg hooks draws in a frame.
 */
package net.galvovia.Chronomotion_GUIs.ChronoMixins;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.galvovia.Chronomotion_GUIs.event.ConfigVariables;
import net.galvovia.Chronomotion_GUIs.event.ModClientEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.gui.screens.recipebook.RecipeBookComponent;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(InventoryScreen.class)
public class InventoryMixin {

    @Shadow protected RecipeBookComponent recipeBookComponent;

    @Inject(method = "renderBg", at = @At("HEAD"), cancellable = true)
    private void chronomotion$killInventory(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY, CallbackInfo ci) {
        if (Objects.equals(ConfigVariables.ultraboring, "boring")) {
            // Returning here skips both the vanilla background and the tail injection below.
            ci.cancel();
            // A single empty area, so renderFinal darkens no slot regions in this style.
            List<List<Integer>> dark_spots = List.of(
                    List.of()
            );
            InventoryScreen screen = (InventoryScreen) (Object) this;
            ModClientEvents.renderFinal(guiGraphics, partialTick, screen.getGuiLeft(), screen.getGuiTop(), 0, 0, dark_spots);
            int leftPos = screen.getGuiLeft();
            int topPos = screen.getGuiTop();
            // Cancelling removed the vanilla player model, so it is drawn again in the same box
            // used by playerbg below, from (26, 8) to (75, 78).
            InventoryScreen.renderEntityInInventoryFollowsMouse(
                    guiGraphics,
                    leftPos + 26,
                    topPos + 8,
                    leftPos + 75,
                    topPos + 78,
                    30,
                    0.0625F,
                    mouseX,
                    mouseY,
                    Minecraft.getInstance().player
            );
        }
    }
    @Inject(method = "renderLabels", at = @At("HEAD"), cancellable = true)
    private void chronomotion$killInventoryLabels(GuiGraphics guiGraphics, int mouseX, int mouseY, CallbackInfo ci) {
        if (Objects.equals(ConfigVariables.ultraboring, "boring")) {
            // Hides the vanilla title labels while the boring style is on.
            ci.cancel();
        }
    }

    @Inject(method = "renderBg", at = @At("TAIL"))
    private void chronomotion$drawBackground(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY, CallbackInfo ci) {
        if (ConfigVariables.renderGUIs) {
            InventoryScreen screen = (InventoryScreen) (Object) this;
            // Each area is x1, y1, x2, y2 in pixels from the GUI's top-left corner; the hotbar,
            // for example, spans 8 to 169 across and 142 to 158 down, the same tuple FurnaceMixin
            // uses.
            List<Integer> armor = new ArrayList<>( List.of(8, 8, 24, 78) );
            List<Integer> hotbar = new ArrayList<>( List.of(8, 142, 169, 158) );
            List<Integer> offhand = new ArrayList<>( List.of(76, 62, 94, 78) );
            List<Integer> crafting = new ArrayList<>( List.of(98, 18, 132, 52) );
            List<Integer> inventory = new ArrayList<>( List.of(8, 84, 168, 136) );
            List<Integer> resultant = new ArrayList<>( List.of(154, 28, 170, 44) );
            List<Integer> playerbg = new ArrayList<>( List.of(26, 8, 75, 78) );
            List<Integer> recipebook = new ArrayList<>( List.of(106, 62, 122, 78) );

            List<List<Integer>> dark_spots = List.of(
                    armor
                    ,
                    hotbar
                    ,
                    offhand
                    ,
                    crafting
                    ,
                    inventory
                    ,
                    resultant
                    ,
                    playerbg
                    ,
                    recipebook
            );
            // FurnaceMixin sets this shared static flag to true, so this screen sets it back to
            // false on every frame it draws.
            ModClientEvents.baseInventoryOnly = false;
            // Two green fills offset by one pixel form the border of a panel 147 pixels left of
            // the GUI; the shared background is dimmed inside it, then the overworld texture at
            // half alpha and an outline go on top.
            if (screen.getRecipeBookComponent().isVisible()){
                guiGraphics.fill(screen.getGuiLeft() - 147, screen.getGuiTop() + 1, screen.getGuiLeft() - 4, screen.getGuiTop() + 165, 0xFF27AF49 );
                guiGraphics.fill(screen.getGuiLeft() - 148, screen.getGuiTop() + 2, screen.getGuiLeft() - 3, screen.getGuiTop() + 164, 0xFF27AF49 );
                // The background sprite is 183 pixels wide, from 167 pixels left of the GUI to 16
                // pixels into it, so the scissor trims it to the panel's inner area.
                guiGraphics.enableScissor(screen.getGuiLeft() - 141, screen.getGuiTop() + 8, screen.getGuiLeft() - 10, screen.getGuiTop() + 158 );
                guiGraphics.blitSprite(ModClientEvents.background, screen.getGuiLeft() - 142 - 25, (screen.getGuiTop()), 183, 170);
                guiGraphics.fill(screen.getGuiLeft() - 142, screen.getGuiTop() + 8, screen.getGuiLeft() , screen.getGuiTop() + 158,0x40999999);
                guiGraphics.disableScissor();
                TextureAtlasSprite sprite = Minecraft.getInstance().getGuiSprites().getSprite(ResourceLocation.fromNamespaceAndPath("chronomotionguis", "recipe_overworld"));
                guiGraphics.blit(screen.getGuiLeft() - 149, screen.getGuiTop(), 0, 147, 166, sprite, 1, 1, 1, .5f);
                guiGraphics.blitSprite(ResourceLocation.fromNamespaceAndPath("chronomotionguis", "recipe_outline"), screen.getGuiLeft() - 149, screen.getGuiTop() ,147, 166);
            }
            // Runs after the recipe panel, with the eight areas listed above as the regions to
            // darken.
            ModClientEvents.renderFinal(guiGraphics, partialTick, screen.getGuiLeft(), screen.getGuiTop(), 0, 0, dark_spots);

        }

    }
}
