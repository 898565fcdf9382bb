/*
 * Checks the mod's inventory backgrounds through the test client, which records each draw call of
 * a frame as one text line with its arguments. Each case enters a dimension at a given day time,
 * sets the weather, opens the inventory and checks one frame. The cases cover the overworld's time
 * bands, moon and weather, the nether's flames while burning, the end, the recipe book panel and
 * boring mode.
 */
package net.galvovia.Chronomotion_GUIs.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.galvovia.Chronomotion_GUIs.Game;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The inventory's image sits at 125, 37; each frame advances the scene by one tick.
 */
class InventoryScenesTest {
    private Minecraft minecraft;

    @BeforeEach
    void theGuisAreOn() {
        minecraft = Game.start("Tester");
        // The ConfigVariables fields are static and one case switches on boring mode, so each case
        // starts back at false.
        ConfigVariables.ultraboring = "false";
    }

    private List<String> inventoryIn(ResourceKey<Level> dimension, long dayTime, boolean raining, boolean thundering) {
        // The scene state is read when the inventory opens, as ScreenOpenStateTest shows, so the
        // weather must be set before setScreen.
        minecraft = Game.enter(dimension, dayTime);
        minecraft.level.setRaining(raining);
        minecraft.level.setThundering(thundering);
        minecraft.setScreen(new InventoryScreen(minecraft.player));
        return Game.frame(1);
    }

    private static long count(List<String> frame, String part) {
        return frame.stream().filter(line -> line.contains(part)).count();
    }

    @Test
    void theOverworldShowsTheSceneOfTheTimeOfDayAndTheWeather() {
        List<String> day = inventoryIn(Level.OVERWORLD, 1000, false, false);
        Game.assertDrawn(day, "blitSprite chronomotionguis:day_skybackground 125 37 176 166", "blitSprite chronomotionguis:day_mid_cloud 123 -13 250 177",
                "blitSprite chronomotionguis:ship 149 98 176 50", "blitSprite chronomotionguis:day_front_cloud 122 128 250 75",
                "fill 133 45 149 115 80000000", "blitSprite chronomotionguis:inventoryoutline 125 37 176 166", "blit chronomotionguis:invenoutline 125 37 176 166 1.0 1.0 1.0 0.5");
        assertEquals(0, count(day, "moon-") + count(day, "rain"));

        // 3 * 24000 + 14000 is day 3 at tick 14000, which is inside the night band, so the moon
        // sprite is moon-3, drawn high at y 39.
        List<String> night = inventoryIn(Level.OVERWORLD, 3 * 24000 + 14000, false, false);
        Game.assertDrawn(night, "blitSprite chronomotionguis:night_skybackground 125 37 176 166", "blitSprite chronomotionguis:moon-3 195 39 35 35");
        assertEquals(12, count(night, " a0ffffff"));

        // 12500 falls in the sunset band, 12000 to 13499, which draws neither clouds nor a moon.
        List<String> sunset = inventoryIn(Level.OVERWORLD, 12500, false, false);
        Game.assertDrawn(sunset, "blitSprite chronomotionguis:sunset_skybackground 125 37 176 166", "blitSprite chronomotionguis:sunset_ship 167 145 88 25");
        assertEquals(0, count(sunset, "cloud") + count(sunset, "moon-"));

        // 5 * 24000 + 23500 is sunrise on day 5. The moon-5 sprite sits low at y 177, and the
        // plain ship takes the sunset ship's place.
        Game.assertDrawn(inventoryIn(Level.OVERWORLD, 5 * 24000 + 23500, false, false), "blitSprite chronomotionguis:sunrise_skybackground 125 37 176 166",
                "blitSprite chronomotionguis:moon-5 195 177 35 35", "blitSprite chronomotionguis:sunrisecloud 125 37 176 166", "blitSprite chronomotionguis:ship 167 145 88 25");

        // Rain tints the area one pixel inside the 176 by 166 image and draws two rain layers.
        Game.assertDrawn(inventoryIn(Level.OVERWORLD, 1000, true, false), "fill 126 38 300 202 40111111", "blitSprite chronomotionguis:rain1 125 67 200 200",
                "blitSprite chronomotionguis:rain2 125 57 200 200");
        List<String> thunder = inventoryIn(Level.OVERWORLD, 1000, true, true);
        // Thunder uses another tint, 80333333, and moves the first rain layer to y -133. No sprite
        // named thunder is drawn.
        Game.assertDrawn(thunder, "fill 126 38 300 202 80333333", "blitSprite chronomotionguis:rain1 125 -133 200 200");
        assertEquals(0, count(thunder, "thunder"));

        Game.assertDrawn(inventoryIn(ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("somemod", "moon")), 1000, false, false),
                "blitSprite chronomotionguis:day_skybackground 125 37 176 166");
    }

    @Test
    void theNetherShowsAFlameForEachSecondOnFireAndTheEndItsIslands() {
        Game.assertDrawn(inventoryIn(Level.NETHER, 1000, false, false), "blitSprite chronomotionguis:nether_skybackground 125 37 176 166", "blitSprite chronomotionguis:ship 125 117 176 50");
        // This is one tick of contact after the fire starts. The expected count, 160 / 20 + 1 = 9,
        // matches the 160 ticks that RenderingCalculations gives a first contact without
        // protection.
        minecraft.player.setRemainingFireTicks(1);
        minecraft.tick();
        List<String> burning = Game.frame(1);
        assertEquals(160 / 20 + 1, count(burning, "nether_onfire"));
        assertTrue(burning.contains("blitSprite chronomotionguis:nether_onfire 215 133 5 5"), () -> String.join("\n", burning));

        List<String> end = inventoryIn(Level.END, 1000, false, false);
        Game.assertDrawn(end, "blitSprite chronomotionguis:end_background 125 37 176 166", "blitSprite chronomotionguis:end_small_background 123 47 176 166",
                "blitSprite chronomotionguis:end_small_front 42 97 70 50");
        assertEquals(0, count(end, "ender_eyes"));
    }

    @Test
    void theRecipeBookGetsItsPanelAndBoringModeAPlainGrid() {
        // With the recipe book shown, a panel is drawn to the left of the image at x -24 with
        // width 147. It ends at 123, two pixels short of the image at 125.
        inventoryIn(Level.OVERWORLD, 1000, false, false);
        ((InventoryScreen) minecraft.screen).getRecipeBookComponent().toggleVisibility();
        Game.assertDrawn(Game.frame(1), "fill -22 38 121 202 ff27af49", "blitSprite chronomotionguis:day_skybackground -42 37 183 170",
                "blit chronomotionguis:recipe_overworld -24 37 147 166 1.0 1.0 1.0 0.5", "blitSprite chronomotionguis:recipe_outline -24 37 147 166");

        // The mode is read on each frame, so the next frame changes without reopening the screen.
        ConfigVariables.ultraboring = "boring";
        List<String> boring = Game.frame(1);
        // Boring mode draws a black box over the image, a white line and the player model, in
        // place of the grey c6c6c6 background, the sprites and the text.
        Game.assertDrawn(boring, "fill 125 37 301 203 ff000000", "fill 132 120 294 121 ffffffff", "renderEntity " + minecraft.player.getId() + " 151 45 200 115 30");
        assertFalse(boring.contains("fill 125 37 301 203 ffc6c6c6"));
        assertEquals(0, count(boring, "chronomotionguis") + count(boring, "drawString"));
    }
}
