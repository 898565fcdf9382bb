/*
 * Walks through the config screen. The pause menu's ChronoConfig button opens it, and each setting
 * button cycles its value when clicked. Back returns to a new ModPause and writes the file.
 */
package net.galvovia.Chronomotion_GUIs.screens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonParser;
import net.galvovia.Chronomotion_GUIs.Game;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class ConfigScreenTest {
    /**
     * Clicks the button once per expected label and collects the labels it shows.
     */
    private static List<String> cycle(Button button, int clicks) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < clicks; i++) {
            Game.click(button);
            labels.add(button.getMessage().getString());
        }
        return labels;
    }

    @Test
    void chronoConfigCyclesEachSettingAndSavesTheForcedOnesWhenItCloses() throws Exception {
        Minecraft minecraft = Game.enter(Level.OVERWORLD, 1000);
        // Read on first use, as if a player had typed a time the mod does not know.
        Files.writeString(Path.of("ChronoConfig.json"), "{\"forcetime\": \"noon\"}");
        // A plain PauseScreen is swapped for ModPause when it opens, as PauseMenuTest shows.
        minecraft.setScreen(new PauseScreen(true));
        Screen pause = minecraft.screen;
        Game.click(Game.button("ChronoConfig"));

        assertInstanceOf(ConfigScreen.class, minecraft.screen);
        assertEquals("Chronomotion config", minecraft.screen.getTitle().getString());
        // menustatus is true while the config screen is open and false again after Back.
        assertTrue(ModPause.menustatus);
        List<String> labels = minecraft.screen.children().stream().map(widget -> ((Button) widget).getMessage().getString()).toList();
        // Back comes first, then one button per setting. The unknown time "noon" is shown as it
        // was read.
        assertEquals(List.of("Back", "true", "dynamic", "noon", "dynamic", "false"), labels);
        // The labels sit 166 pixels left of the centre, in rows 30 apart starting at y 46.
        int x = minecraft.screen.width / 2 - 166;
        assertTrue(Game.frame(1).containsAll(List.of("drawString RenderGUIs " + x + " 46 -1", "drawString Weather " + x + " 76 -1",
                "drawString Time " + x + " 106 -1", "drawString Dimension " + x + " 136 -1", "drawString Ultra Boring " + x + " 166 -1")));

        List<Button> buttons = minecraft.screen.children().stream().map(Button.class::cast).toList();
        // Each label shows the value that click moves to: renderGUIs flips, and weather goes from
        // dynamic to clear, rain, thunder and back to dynamic.
        assertEquals(List.of("false", "true", "false"), cycle(buttons.get(1), 3));
        assertEquals(List.of("clear", "rain", "thunder", "dynamic", "clear"), cycle(buttons.get(2), 5));
        // A time that is not in the cycle stays "noon" after a click.
        assertEquals(List.of("noon"), cycle(buttons.get(3), 1));
        assertEquals(List.of("overworld", "nether", "end", "dynamic", "overworld"), cycle(buttons.get(4), 5));
        // Boring mode cycles from false to boring, then omega boring, then false.
        assertEquals(List.of("boring", "omega boring", "false", "boring"), cycle(buttons.get(5), 4));

        Game.click(Game.button("Back"));
        assertInstanceOf(ModPause.class, minecraft.screen);
        // Back builds a new menu instead of returning to the first one.
        assertNotSame(pause, minecraft.screen);
        assertFalse(ModPause.menustatus);
        // The file expects weather, dimension and ultraboring at their last labels. renderGUIs
        // stays "true" though its button last showed false, and forcetime holds "dynamic" rather
        // than "noon".
        assertEquals(JsonParser.parseString("{\"forcetime\":\"dynamic\",\"renderGUIs\":\"true\",\"forceweather\":\"clear\",\"forcedimension\":\"overworld\",\"ultraboring\":\"boring\"}"),
                JsonParser.parseString(Files.readString(Path.of("ChronoConfig.json"))));
    }
}
