/*
 * Starts the client, checks that the mod logs its setup and the player's name, and checks that the
 * loader offers a ConfigurationScreen for the mod id chronomotionguis.
 */
package net.galvovia.Chronomotion_GUIs;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.client.gui.screens.PauseScreen;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import org.junit.jupiter.api.Test;

class ClientStartTest {
    @Test
    void theLoaderStartsTheModWhichLogsThePlayerAndOffersItsConfigScreen() {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The log lines are looked for in the error stream, so System.err is redirected while the
        // client starts. It is put back in finally so that a failed start does not leave it
        // redirected.
        System.setErr(new PrintStream(log, true));
        try {
            // The capture works only if this call builds the client, because start builds one only
            // when none exists yet.
            Game.start("Steve");
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("HELLO FROM CLIENT SETUP"), log::toString);
        assertTrue(log.toString().contains("MINECRAFT NAME >> Steve"), log::toString);

        ModContainer container = ModList.get().getModContainerById("chronomotionguis").orElseThrow();
        IConfigScreenFactory factory = container.getCustomExtension(IConfigScreenFactory.class).orElseThrow();
        // The factory is called with a pause screen as the parent and must return a
        // ConfigurationScreen.
        assertInstanceOf(ConfigurationScreen.class, factory.createScreen(container, new PauseScreen(true)));
    }
}
