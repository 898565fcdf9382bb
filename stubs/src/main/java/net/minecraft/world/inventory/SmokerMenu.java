// Stand-in for Minecraft 1.21.1: the smoker's menu.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;

public class SmokerMenu extends AbstractFurnaceMenu {
    public SmokerMenu(int containerId, Inventory playerInventory, Container container, ContainerData data) {
        // Minecraft passes the smoking recipe type to its furnace menu here; this stub passes
        // none.
        super(containerId, playerInventory, container, data);
    }
}
