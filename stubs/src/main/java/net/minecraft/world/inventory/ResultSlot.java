// Stand-in for Minecraft 1.21.1: the crafting result; taking it uses up one item of each
// filled grid slot.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ResultSlot extends Slot {
    private final Container craftSlots;

    public ResultSlot(Container craftSlots, Container container, int slot, int x, int y) {
        super(container, slot, x, y);
        this.craftSlots = craftSlots;
    }

    @Override
    public void onTake(Player player, ItemStack stack) {
        for (int i = 0; i < craftSlots.getContainerSize(); i++) {
            ItemStack ingredient = craftSlots.getItem(i);
            if (!ingredient.isEmpty()) {
                craftSlots.setItem(i, new ItemStack(ingredient.getItem(), ingredient.getCount() - 1));
            }
        }
    }

    /**
     * The game counts crafted items here for its advancements, which the stand-in does not have.
     */
    @Override
    protected void onQuickCraft(ItemStack stack, int amount) {
    }

    @Override
    protected void onSwapCraft(int numItemsCrafted) {
    }
}
