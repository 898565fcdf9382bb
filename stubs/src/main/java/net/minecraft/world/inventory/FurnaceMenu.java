// Stand-in for Minecraft 1.21.1: the furnace's menu.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;

public class FurnaceMenu extends AbstractFurnaceMenu {
    public FurnaceMenu(int containerId, Inventory playerInventory, Container container, ContainerData data) {
        // Minecraft passes the smelting recipe type to its furnace menu here; this stub passes
        // none.
        super(containerId, playerInventory, container, data);
    }
}
