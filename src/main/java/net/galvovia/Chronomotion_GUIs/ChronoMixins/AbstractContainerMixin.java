/*
 * Suppresses vanilla drawing in container screens by injecting at the head of
 * AbstractContainerScreen's renderLabels and renderSlot and cancelling them based on two static
 * fields in ConfigVariables. Labels are cancelled only while renderGUIs is on, and then for the
 * listed vanilla screen types, or for any screen when ultraboring equals "boring". Slot drawing is
 * cancelled whenever ultraboring is "boring", whatever renderGUIs holds.
 */
package net.galvovia.Chronomotion_GUIs.ChronoMixins;

import net.galvovia.Chronomotion_GUIs.event.ConfigVariables;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.BlastFurnaceScreen;
import net.minecraft.client.gui.screens.inventory.ContainerScreen;
import net.minecraft.client.gui.screens.inventory.CraftingScreen;
import net.minecraft.client.gui.screens.inventory.FurnaceScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.gui.screens.inventory.ShulkerBoxScreen;
import net.minecraft.client.gui.screens.inventory.SmokerScreen;
import net.minecraft.world.inventory.Slot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractContainerScreen.class)
public class AbstractContainerMixin {
    @Inject(method = "renderLabels", at = @At("HEAD"), cancellable = true)
    private void chronomotion$cancelChestLabels(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, CallbackInfo ci) {
        if (!ConfigVariables.renderGUIs) return;
        // At runtime this is the target screen, and the cast goes through Object because the mixin
        // class itself is unrelated to AbstractContainerScreen as far as the compiler can tell.
        AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) (Object) this;
        if (screen instanceof InventoryScreen || screen instanceof ContainerScreen||screen instanceof ShulkerBoxScreen
                ||screen instanceof CraftingScreen||screen instanceof FurnaceScreen||screen instanceof BlastFurnaceScreen
                ||screen instanceof SmokerScreen||ConfigVariables.ultraboring.equals("boring")) ci.cancel();
    }
    @Inject(method = "renderSlot", at = @At("HEAD"), cancellable = true)
    private void chronomotion$killRenderSlot(GuiGraphics guiGraphics, Slot slot, CallbackInfo ci) {
        if (ConfigVariables.ultraboring.equals("boring")) ci.cancel();
    }
}
