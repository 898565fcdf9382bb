// Stand-in for Minecraft 1.21.1: the enchanting table, without its slots.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;

public class EnchantmentMenu extends AbstractContainerMenu {
    public EnchantmentMenu(int containerId, Inventory playerInventory) {
    }
}
