/*
 * Opens the enchanting screen, renders one frame and checks that the mod's extra drawing sits
 * inside a matched push and pop of the pose stack.
 */
package net.galvovia.Chronomotion_GUIs.ChronoMixins;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import net.galvovia.Chronomotion_GUIs.Game;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.EnchantmentScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.EnchantmentMenu;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class EnchantmentScreenTest {
    @Test
    void theEnchantingScreenRunsTheModAndLeavesThePoseStackAsItFoundIt() {
        Minecraft minecraft = Game.enter(Level.OVERWORLD, 1000);
        minecraft.setScreen(new EnchantmentScreen(new EnchantmentMenu(1, minecraft.player.getInventory()), minecraft.player.getInventory(), Component.literal("Enchant")));
        GuiGraphics guiGraphics = new GuiGraphics();
        minecraft.screen.render(guiGraphics, 0, 0, 1);
        // indexOfSubList above 0 needs the three entries in a row, somewhere after the frame's
        // first line.
        assertTrue(Collections.indexOfSubList(guiGraphics.drawn, List.of("pushPose", "translate 0.0 0.0 10.0", "popPose")) > 0, () -> String.join("\n", guiGraphics.drawn));
        // clear() returning true means every push during the render was matched by a pop.
        assertTrue(guiGraphics.pose().clear());
    }
}
