// Stand-in for Minecraft 1.21.1: a shulker box's 27 slots.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;

public class ShulkerBoxMenu extends AbstractContainerMenu {
    public ShulkerBoxMenu(int containerId, Inventory playerInventory, Container container) {
        for (int i = 0; i < 27; i++) {
            // These are plain slots; Minecraft uses shulker-box slots that refuse items which
            // cannot go inside containers, and it also adds the player's slots.
            addSlot(new Slot(container, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
        }
    }
}
