/*
 * Hooks the end of the enchanting screen's background rendering: it reads the screen's menu and
 * position and returns early when ConfigVariables.renderGUIs is off. Otherwise it builds a list of
 * two rectangles, pushes a pose level, moves it 10 along z and pops it again.
 */
package net.galvovia.Chronomotion_GUIs.ChronoMixins;

import java.util.List;

import net.galvovia.Chronomotion_GUIs.event.ConfigVariables;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.EnchantmentScreen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.EnchantmentMenu;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(EnchantmentScreen.class)
public class EnchantmentMixin {
    @Inject(method = "renderBg", at = @At("TAIL"), cancellable = true)
    private void chronomotion$drawBackground(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY, CallbackInfo ci) {
        ResourceLocation base = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "enchant_base");
        // This is the target EnchantmentScreen at runtime, so the cast through Object gives access
        // to its menu and position.
        EnchantmentScreen screen = (EnchantmentScreen) (Object) this;
        EnchantmentMenu menu = screen.getMenu();
        int leftPos = screen.getGuiLeft();
        int topPos = screen.getGuiTop();
        if (!ConfigVariables.renderGUIs) return;
        List<List<Integer>> dark_spots = List.of(
                List.of(8, 142, 169, 158),
                List.of(8, 84, 168, 136)
        );
        //  Use the GuiGraphics pose stack for coordinate handling
        pGuiGraphics.pose().pushPose();
        pGuiGraphics.pose().translate(0, 0, 10f);
        // Each pushPose needs a matching popPose so the pose stack returns to the depth the
        // vanilla renderer expects.
        pGuiGraphics.pose().popPose();
    }
}
