/*
 * Stores a copy of the item just crafted in the shared ModClientEvents.craftedResult field
 * whenever the result slot is taken from, quick-crafted or swap-crafted, each hook running at HEAD
 * before vanilla's handling.
 */
package net.galvovia.Chronomotion_GUIs.ChronoMixins;

import net.galvovia.Chronomotion_GUIs.event.ModClientEvents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ResultSlot;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ResultSlot.class)
public class SlotMixin {
    @Inject(method = "onTake", at = @At("HEAD"))
    private void chronomotion$onCraft(Player player, ItemStack stack, CallbackInfo ci) {
        // Copied so later changes to the taken stack don't alter the stored result.
        ModClientEvents.craftedResult = stack.copy();
    }
    @Inject(method = "onQuickCraft", at = @At("HEAD"))
    private void chronomotion$onQuickCraft(ItemStack stack, int amount, CallbackInfo ci) {
        ResultSlot slot = (ResultSlot) (Object) this;
        // Reads the slot's own item instead of the stack argument.
        ModClientEvents.craftedResult = slot.getItem().copy();
    }
    @Inject(method = "onSwapCraft", at = @At("HEAD"))
    private void chronomotion$onSwapCraft(int numItemsCrafted, CallbackInfo ci) {
        ResultSlot slot = (ResultSlot) (Object) this;
        // onSwapCraft receives no stack, so the slot's current item is stored.
        ModClientEvents.craftedResult = slot.getItem().copy();
    }
}
