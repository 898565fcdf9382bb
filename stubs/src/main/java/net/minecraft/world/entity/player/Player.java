// Stand-in for Minecraft 1.21.1: a player with an inventory.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    public final InventoryMenu inventoryMenu = new InventoryMenu(inventory);

    /**
     * This takes just a level, unlike the game's constructor, which also takes a position,
     * rotation and profile.
     */
    protected Player(Level level) {
        super(level);
    }

    public Inventory getInventory() {
        return inventory;
    }
}
