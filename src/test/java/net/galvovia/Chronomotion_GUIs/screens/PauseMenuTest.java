/*
 * Checks that opening the game menu gives ModPause only after a world is entered, and where its
 * ChronoConfig button sits.
 */
package net.galvovia.Chronomotion_GUIs.screens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import net.galvovia.Chronomotion_GUIs.Game;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class PauseMenuTest {
    @Test
    void theGameMenuBecomesModPauseOnlyWithAPlayerInAWorld() {
        Minecraft minecraft = Game.start("Tester");
        minecraft.setScreen(new PauseScreen(true));
        // Compared by exact class, so any replacement screen would fail here.
        assertSame(PauseScreen.class, minecraft.screen.getClass());

        Game.enter(Level.OVERWORLD, 1000);
        minecraft.setScreen(new PauseScreen(true));
        assertInstanceOf(ModPause.class, minecraft.screen);
        Button config = Game.button("ChronoConfig");
        // The button sits at one twentieth of the screen's width and height, by integer division,
        // and is 80 by 20.
        assertEquals(List.of(minecraft.screen.width / 20, minecraft.screen.height / 20, 80, 20),
                List.of(config.getX(), config.getY(), config.getWidth(), config.getHeight()));
    }
}
