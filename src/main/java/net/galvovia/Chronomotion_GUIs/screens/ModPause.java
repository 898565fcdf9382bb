/*
 * Extends the vanilla pause screen with a top-left ChronoConfig button. Clicking it sets
 * menustatus and swaps in a ConfigScreen, whose Back button clears the flag and opens a fresh
 * ModPause.
 */
package net.galvovia.Chronomotion_GUIs.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.network.chat.Component;

public class ModPause extends PauseScreen {

    /**
     * Set to true when the config screen is opened from here, and false when it returns.
     */
    public static boolean menustatus = false;

    public ModPause(boolean showPauseMenu) {
        super(showPauseMenu);
    }

    @Override
    protected void init() {
        super.init();
        //add a button that opens the config screen
        addRenderableWidget(Button.builder(Component.literal("ChronoConfig"), button -> {
            menustatus = true;
            ModPause.openConfig();
        }).bounds(this.width / 20, this.height / 20, 80, 20).build());
    }

    public static void openConfig() {
        Minecraft.getInstance().setScreen(new ConfigScreen(Component.literal("Chronomotion config")));
    }
}
