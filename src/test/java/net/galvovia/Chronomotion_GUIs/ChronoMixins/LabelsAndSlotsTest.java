/*
 * Checks which labels and item icons each screen draws under two static config flags: renderGUIs,
 * which turns the mod's screens on, and ultraboring, where "boring" hides items and labels. Each
 * test sets the flags, opens a screen and compares the recorded frame with the vanilla lines.
 */
package net.galvovia.Chronomotion_GUIs.ChronoMixins;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.galvovia.Chronomotion_GUIs.Game;
import net.galvovia.Chronomotion_GUIs.event.ConfigVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.ContainerScreen;
import net.minecraft.client.gui.screens.inventory.EnchantmentScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.EnchantmentMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The vanilla labels are the title at 133, 43 and the inventory's at 133, 109, in dark grey; the
 * chest holds a stone in its first slot.
 */
class LabelsAndSlotsTest {
    private static final String CHEST_LABEL = "drawString Chest 133 43 4210752";
    private static final String STONE = "renderItem minecraft:stone 1 133 55";
    private Minecraft minecraft;
    private Inventory inventory;

    @BeforeEach
    void inAWorldWithTheGuisOn() {
        minecraft = Game.enter(Level.OVERWORLD, 1000);
        // The config flags are static and shared by every test in the JVM, so each test resets
        // them before changing them.
        ConfigVariables.renderGUIs = true;
        ConfigVariables.ultraboring = "false";
        inventory = minecraft.player.getInventory();
    }

    private List<String> frameOf(Screen screen) {
        minecraft.setScreen(screen);
        return Game.frame(1);
    }

    /**
     * Each call builds a new container with a stone in slot 0 and opens a new chest screen on it.
     */
    private List<String> chest() {
        SimpleContainer container = new SimpleContainer(27);
        container.setItem(0, new ItemStack(new Item("minecraft:stone", 0), 1));
        return frameOf(new ContainerScreen(new ChestMenu(1, inventory, container, 3), inventory, Component.literal("Chest")));
    }

    private List<String> enchanting() {
        return frameOf(new EnchantmentScreen(new EnchantmentMenu(1, inventory), inventory, Component.literal("Enchant")));
    }

    @Test
    void withTheGuisOnTheModdedScreensLoseTheirLabelsButKeepTheirItems() {
        // With the mod's screens on, the chest loses its vanilla title label but still draws the
        // stone.
        assertFalse(chest().contains(CHEST_LABEL));
        assertTrue(chest().contains(STONE));
        // The inventory screen loses its crafting label too.
        assertFalse(frameOf(new InventoryScreen(minecraft.player)).contains("drawString container.crafting 133 43 4210752"));
        // The enchanting screen keeps its label while boring mode is off.
        assertTrue(enchanting().contains("drawString Enchant 133 43 4210752"));
    }

    @Test
    void boringModeDropsTheItemsEverywhereAndTheLabelsWhileTheGuisAreOn() {
        ConfigVariables.ultraboring = "boring";
        // In boring mode the stone is gone from the chest, and the enchanting label is gone as
        // well.
        assertFalse(chest().contains(STONE));
        assertFalse(enchanting().contains("drawString Enchant 133 43 4210752"));

        ConfigVariables.renderGUIs = false;
        // With the mod's screens off, boring mode still hides the stone, but the chest's vanilla
        // label comes back.
        assertFalse(chest().contains(STONE));
        assertTrue(chest().contains(CHEST_LABEL));
    }

    @Test
    void withTheGuisOffAndNoBoringModeOnlyTheVanillaScreenIsDrawn() {
        ConfigVariables.renderGUIs = false;
        // Screens off and boring mode off give exactly the vanilla frame: the grey background fill
        // from 125, 37 to 301, 203, the stone and its decorations, then the title and inventory
        // labels.
        assertEquals(List.of("fill 125 37 301 203 ffc6c6c6", STONE, "renderItemDecorations 1 133 55", CHEST_LABEL, "drawString container.inventory 133 109 4210752"), chest());
        // The inventory screen likewise draws only the background, the player entity (found by id)
        // and its two labels.
        assertEquals(List.of("fill 125 37 301 203 ffc6c6c6", "renderEntity " + minecraft.player.getId() + " 151 45 200 115 30", "drawString container.crafting 133 43 4210752",
                "drawString container.inventory 133 109 4210752"), frameOf(new InventoryScreen(minecraft.player)));
    }
}
