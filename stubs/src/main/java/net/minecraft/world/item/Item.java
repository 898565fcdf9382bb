// Stand-in for Minecraft 1.21.1: a kind of item, named by its id, with the ticks one of it burns
// in a furnace (0 for what is no fuel).
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    private final String id;
    final int burnTime;

    public Item(String id, int burnTime) {
        this.id = id;
        this.burnTime = burnTime;
    }

    @Override
    public Item asItem() {
        return this;
    }

    @Override
    public String toString() {
        return id;
    }
}
