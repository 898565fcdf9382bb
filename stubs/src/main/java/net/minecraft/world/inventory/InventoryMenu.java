// Stand-in for Minecraft 1.21.1: the player's own menu, without its slots.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;

public class InventoryMenu extends AbstractContainerMenu {
    public InventoryMenu(Inventory playerInventory) {
    }
}
