/*
 * Checks the shulker box screen's colours and lid. The dye colour of the block entity aimed at
 * when the screen opens sets the body and edge fills and the tint of the detail sprites. The lid
 * sprite rises frame by frame. The colour stays static after the screen that set it, so a box
 * opened with nothing aimed at reuses it.
 */
package net.galvovia.Chronomotion_GUIs.ChronoMixins;


import java.util.List;

import net.galvovia.Chronomotion_GUIs.Game;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.ShulkerBoxScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ShulkerBoxMenu;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity;
import org.junit.jupiter.api.Test;

class ShulkerScreenTest {
    private static List<List<String>> openAndRenderTwoFrames(DyeColor color) {
        Minecraft minecraft = Game.enter(Level.OVERWORLD, 1000);
        // Setting the hit result to this block entity is how the screen learns the box's colour.
        Game.aimAt(new ShulkerBoxBlockEntity(color, new BlockPos(0, 70, 0)));
        Inventory inventory = minecraft.player.getInventory();
        minecraft.setScreen(new ShulkerBoxScreen(new ShulkerBoxMenu(1, inventory, new SimpleContainer(27)), inventory, Component.literal("Shulker Box")));
        return List.of(Game.frame(1), Game.frame(1));
    }

    @Test
    void aYellowBoxGetsItsLidColourABaseBlendedWithDarkGreyAndADarkerTintAsTheLidRises() {
        List<List<String>> frames = openAndRenderTwoFrames(DyeColor.YELLOW);
        // A yellow box fills its body with ffddcc11 and a lower edge with ffffea00. The base and
        // lid detail sprites are drawn with the same 0.749, 0.690, 0 tint.
        Game.assertDrawn(frames.get(0), "fill 125 40 301 115 ffddcc11", "fill 123 112 303 120 ffffea00",
                "blitSprite chronomotionguis:shulker_base 122 37 182 90",
                "blit chronomotionguis:shulker_base_details 122 37 182 90 0.7490196 0.6901961 0.0 1.0",
                "drawString Shulker Box 180 43 -1",
                "blitSprite chronomotionguis:shulker_top 96 -17 234 350",
                "blit chronomotionguis:shulker_top_details_2 96 -17 234 350 0.7490196 0.6901961 0.0 1.0");
        // One frame at partial tick 1 raises the lid 116, from -17 to -133.
        Game.assertDrawn(frames.get(1), "blitSprite chronomotionguis:shulker_top 96 -133 234 350");
    }

    @Test
    void anUndyedBoxTakesTheFallbackColourAndANearBlackOneIsLifted() {
        // A null colour takes the fallback fills ff997395 and ff80517b. Black is drawn as ff4c4c4c
        // and ff202020 rather than near-black.
        Game.assertDrawn(openAndRenderTwoFrames(null).get(0), "fill 125 40 301 115 ff997395", "fill 123 112 303 120 ff80517b");
        Game.assertDrawn(openAndRenderTwoFrames(DyeColor.BLACK).get(0), "fill 125 40 301 115 ff4c4c4c", "fill 123 112 303 120 ff202020");
    }

    @Test
    void aBoxOpenedWithNoBlockAimedAtKeepsTheLastColour() {
        openAndRenderTwoFrames(DyeColor.YELLOW);
        // Clearing the hit result leaves the screen no block to read a colour from.
        Minecraft.getInstance().hitResult = null;
        Inventory inventory = Minecraft.getInstance().player.getInventory();
        Minecraft.getInstance().setScreen(new ShulkerBoxScreen(new ShulkerBoxMenu(2, inventory, new SimpleContainer(27)), inventory, Component.literal("Shulker Box")));
        // The new screen still fills its body yellow, with the colour taken from the previous box.
        Game.assertDrawn(Game.frame(1), "fill 125 40 301 115 ffddcc11", "blitSprite chronomotionguis:shulker_base 122 37 182 90");
    }
}
