// Stand-in for Minecraft 1.21.1: one slot of a container, at a place in the screen's image.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final Container container;
    private final int slot;
    public final int x;
    public final int y;

    public Slot(Container container, int slot, int x, int y) {
        this.container = container;
        this.slot = slot;
        this.x = x;
        this.y = y;
    }

    public ItemStack getItem() {
        return container.getItem(slot);
    }

    /**
     * Minecraft's set also marks the slot changed after storing the stack; this stub only stores
     * it.
     */
    public void set(ItemStack stack) {
        container.setItem(slot, stack);
    }

    /**
     * This is empty here, while Minecraft's onTake marks the slot changed.
     */
    public void onTake(Player player, ItemStack stack) {
    }

    protected void onQuickCraft(ItemStack stack, int amount) {
    }

    protected void onSwapCraft(int numItemsCrafted) {
    }
}
