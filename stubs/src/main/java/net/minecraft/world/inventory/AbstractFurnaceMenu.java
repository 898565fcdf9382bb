// Stand-in for Minecraft 1.21.1: a furnace's input (slot 0), fuel (1) and result (2). Its data is
// 0 the fuel ticks left, 1 the burn time of the fuel burning, 2 the cooking progress and 3 the
// cooking time of the item.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;

public abstract class AbstractFurnaceMenu extends AbstractContainerMenu {
    private final ContainerData data;

    protected AbstractFurnaceMenu(int containerId, Inventory playerInventory, Container container, ContainerData data) {
        this.data = data;
        addSlot(new Slot(container, 0, 56, 17));
        addSlot(new Slot(container, 1, 56, 53));
        addSlot(new Slot(container, 2, 116, 35));
    }

    public float getBurnProgress() {
        int total = data.get(3);
        return total == 0 ? 0 : Math.min(1, (float) data.get(2) / total);
    }

    public float getLitProgress() {
        int duration = data.get(1);
        return duration == 0 ? 0 : Math.min(1, (float) data.get(0) / duration);
    }
}
