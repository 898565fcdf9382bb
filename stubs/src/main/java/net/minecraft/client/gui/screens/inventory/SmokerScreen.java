// Stand-in for Minecraft 1.21.1: the smoker screen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.SmokerMenu;

public class SmokerScreen extends AbstractFurnaceScreen<SmokerMenu> {
    public SmokerScreen(SmokerMenu menu, Inventory playerInventory, Component title) {
        // Unlike the game's, this passes no recipe book or textures to the parent.
        super(menu, playerInventory, title);
    }
}
