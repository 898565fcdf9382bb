// Stand-in for Minecraft 1.21.1: a menu's slots, and the clicks that take an item from one.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();

    protected Slot addSlot(Slot slot) {
        slots.add(slot);
        return slot;
    }

    public Slot getSlot(int index) {
        return slots.get(index);
    }

    /**
     * Takes the slot's whole stack: a shift-click crafts it at once, a number key swaps it into
     * the hotbar, a plain click picks it up.
     */
    public void clicked(int slotId, int button, ClickType clickType, Player player) {
        Slot slot = getSlot(slotId);
        ItemStack taken = slot.getItem().copy();
        if (taken.isEmpty()) {
            return;
        }
        if (clickType == ClickType.QUICK_MOVE) {
            slot.onQuickCraft(taken, taken.getCount());
        } else if (clickType == ClickType.SWAP) {
            slot.onSwapCraft(taken.getCount());
        }
        slot.onTake(player, taken);
    }
}
