/*
 * Checks how chest-like container screens draw themselves. The title, or the block the crosshair
 * is on, picks the sprite set. The lid sprite climbs by a step per frame, scaled by the partial
 * tick, until it stops. The title leaves its vanilla dark-grey place. Each test opens a
 * ContainerScreen in a new level and reads the lines GuiGraphics recorded.
 */
package net.galvovia.Chronomotion_GUIs.ChronoMixins;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.galvovia.Chronomotion_GUIs.Game;
import net.galvovia.Chronomotion_GUIs.event.ModClientEvents;
import net.galvovia.Chronomotion_GUIs.screens.ModChest;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.ContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BarrelBlockEntity;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The screen's image sits at 125, 37 in the stand-in's 427x240 window.
 */
class ChestScreensTest {
    private Minecraft minecraft;

    @BeforeEach
    void inAWorld() {
        // Overworld at day time 1000, with a new level and player for each test; the client itself
        // is reused across the class.
        minecraft = Game.enter(Level.OVERWORLD, 1000);
    }

    /**
     * A menu gets rows times 9 slots, so 3 rows is the 27-slot chest and 6 rows the large one. Two
     * frames at partial tick 1 are rendered back to back so a test can compare the lid's place
     * between them.
     */
    private List<List<String>> openAndRenderTwoFrames(int rows, Component title) {
        Inventory inventory = minecraft.player.getInventory();
        minecraft.setScreen(new ContainerScreen(new ChestMenu(1, inventory, new SimpleContainer(rows * 9), rows), inventory, title));
        return List.of(Game.frame(1), Game.frame(1));
    }

    @Test
    void aChestOpensItsLidFrameByFrameOverItsBase() {
        List<List<String>> frames = openAndRenderTwoFrames(3, Component.literal("Chest"));
        // The lid sheet starts 37 left of and 19 above the 125, 37 image (88 = 125 - 37, 18 = 37 -
        // 19), and the title is drawn in white (-1) at 198, 43.
        Game.assertDrawn(frames.get(0), "blitSprite chronomotionguis:chest_final_dyn 88 18 250 700", "blitSprite chronomotionguis:chest_base 125 37 176 78",
                "drawString Chest 198 43 -1");
        // One frame at partial tick 1 moves the chest lid up 100, from 18 to -82.
        Game.assertDrawn(frames.get(1), "blitSprite chronomotionguis:chest_final_dyn 88 -82 250 700");
        assertFalse(frames.get(0).contains("drawString Chest 133 43 4210752"));
        // A plain "Chest" title leaves the static ender flag down.
        assertFalse(ModClientEvents.enderChestOpen);
    }

    @Test
    void anEnderChestIsToldApartByItsTitle() {
        // The ender chest is recognised only from the translatable title key; no block entity is
        // aimed at.
        List<List<String>> frames = openAndRenderTwoFrames(3, Component.translatable("container.enderchest"));
        Game.assertDrawn(frames.get(1), "blitSprite chronomotionguis:chest_ender_dyn 88 -82 250 700", "blitSprite chronomotionguis:chest_ender_base 125 37 176 78");
        assertFalse(String.join("\n", frames.get(1)).contains("chest_final_dyn"));
        assertTrue(ModClientEvents.enderChestOpen);
    }

    @Test
    void aBarrelIsToldApartByTheBlockAimedAtAndItsLidRisesWithItsClip() {
        // Aiming at a barrel block entity is what switches to the barrel sprites, since the title
        // alone reads just "Barrel".
        Game.aimAt(new BarrelBlockEntity(new BlockPos(4, 64, -2)));
        List<List<String>> frames = openAndRenderTwoFrames(3, Component.literal("Barrel"));
        // The scissor box from 88, 18 to 588, 118 clips the lid. One frame later the box has risen
        // 4 and the lid 104 (18 to -86), against 100 for a chest.
        Game.assertDrawn(frames.get(0), "enableScissor 88 18 588 118", "blitSprite chronomotionguis:barrel_top_dyn 88 18 250 700",
                "blitSprite chronomotionguis:barrel_base 125 37 176 78", "drawString Barrel 195 43 -1");
        Game.assertDrawn(frames.get(1), "enableScissor 88 14 588 114", "blitSprite chronomotionguis:barrel_top_dyn 88 -86 250 700");
    }

    @Test
    void aLargeChestHasItsOwnLidAndBase() {
        List<List<String>> frames = openAndRenderTwoFrames(6, Component.literal("Large Chest"));
        // The large chest's lid steps 175 per frame at partial tick 1, from 10 to -165.
        Game.assertDrawn(frames.get(0), "blitSprite chronomotionguis:chest_large_dyn 88 10 247 1575", "blitSprite chronomotionguis:chest_large_base 125 37 176 132",
                "drawString Large Chest 180 43 -1");
        Game.assertDrawn(frames.get(1), "blitSprite chronomotionguis:chest_large_dyn 88 -165 247 1575");
        for (int i = 0; i < 14; i++) {
            Game.frame(0.5f);
        }
        // Fourteen half-tick frames add 14 × 87.5 = 1225, which brings the lid to -1390, and
        // further frames leave it there. That is 1400 above its start, and 1400 plus 175 is the
        // sheet's full 1575 height.
        Game.assertDrawn(Game.frame(0.5f), "blitSprite chronomotionguis:chest_large_dyn 88 -1390 247 1575");
        Game.assertDrawn(Game.frame(0.5f), "blitSprite chronomotionguis:chest_large_dyn 88 -1390 247 1575");
    }

    @Test
    void chestScreensShareOnePairOfDarkSpots() {
        Inventory inventory = minecraft.player.getInventory();
        // Two screens are built but never shown. The static dark_spots list still holds 2, so
        // building another screen does not add to it.
        new ModChest(new ChestMenu(1, inventory, new SimpleContainer(27), 3), inventory, Component.literal("Chest"));
        new ModChest(new ChestMenu(2, inventory, new SimpleContainer(27), 3), inventory, Component.literal("Chest"));
        assertEquals(2, ModChest.dark_spots.size());
    }
}
