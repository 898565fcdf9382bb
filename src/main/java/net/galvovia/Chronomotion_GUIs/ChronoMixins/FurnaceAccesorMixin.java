/*
 * Lets other code read AbstractFurnaceMenu's data field, a ContainerData, by casting a furnace
 * menu to this interface and calling getData.
 */
package net.galvovia.Chronomotion_GUIs.ChronoMixins;

import net.minecraft.world.inventory.AbstractFurnaceMenu;
import net.minecraft.world.inventory.ContainerData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(AbstractFurnaceMenu.class)
public interface FurnaceAccesorMixin {
    @Accessor("data")
    public ContainerData getData();
}
