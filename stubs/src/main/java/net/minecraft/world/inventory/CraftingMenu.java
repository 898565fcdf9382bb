// Stand-in for Minecraft 1.21.1: the crafting table. Slot 0 is the result, 1 to 9 the 3x3 grid;
// each grid change looks the result up among the level's recipes.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public class CraftingMenu extends AbstractContainerMenu {
    private final Container resultSlots = new SimpleContainer(1);
    private final Container craftSlots = new SimpleContainer(9) {
        @Override
        public void setItem(int index, ItemStack stack) {
            super.setItem(index, stack);
            slotsChanged(this);
        }
    };
    private final Player player;

    public CraftingMenu(int containerId, Inventory playerInventory) {
        this.player = playerInventory.player;
        addSlot(new ResultSlot(craftSlots, resultSlots, 0, 124, 35));
        for (int i = 0; i < 9; i++) {
            addSlot(new Slot(craftSlots, i, 30 + i % 3 * 18, 17 + i / 3 * 18));
        }
    }

    /**
     * This runs on every grid change on either side; Minecraft's version goes through the menu's
     * level access, which does nothing for the position-less access its two-argument constructor
     * uses, and only fills the result on a server level.
     */
    public void slotsChanged(Container container) {
        Level level = player.level();
        List<ItemStack> items = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            items.add(craftSlots.getItem(i));
        }
        CraftingInput input = CraftingInput.of(3, 3, items);
        resultSlots.setItem(0, level.getRecipeManager().getRecipeFor(RecipeType.CRAFTING, input, level)
                .map(recipe -> recipe.value().assemble(input, level.registryAccess()))
                .orElse(ItemStack.EMPTY));
    }
}
