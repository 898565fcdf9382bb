/*
 * Client-only screen that edits the ConfigVariables fields in memory. Each button cycles one
 * setting through a fixed sequence and relabels itself, and render draws a matching row label to
 * its left. This screen never calls writeConfig, so choices change only the static fields, not
 * ChronoConfig.json. The Back button clears ModPause.menustatus and replaces this screen with a
 * new ModPause.
 */
package net.galvovia.Chronomotion_GUIs.screens;

import com.mojang.blaze3d.vertex.Tesselator;

import net.galvovia.Chronomotion_GUIs.event.ConfigVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.client.gui.widget.ScrollPanel;

@OnlyIn(Dist.CLIENT)
public class ConfigScreen extends Screen {
    public ConfigScreen(Component title) {
        super(title);
    }

    @Override
    protected void init() {
        super.init();

        //go back
        addRenderableWidget(Button.builder(Component.literal("Back"), button -> {
            // The flag is cleared before the pause screen is opened again. ModPause's button sets
            // it back to true.
            ModPause.menustatus = false;
            ConfigScreen.openPause();
        }).bounds(this.width / 20, this.height / 20, 80, 20).build());

        ScrollPanel scrollPanel = new ScrollPanel(minecraft, this.width / 2, this.height, 0, this.width / 4) {
            //Return height of your scroll content here
            @Override
            protected int getContentHeight()
            {
                return 500;
            }

            @Override
            protected void drawPanel(GuiGraphics guiGraphics, int mouseX, int mouseY, Tesselator tesselator, int scrollLeft, int scrollY)
            {
            }

            @Override
            public NarratableEntry.NarrationPriority narrationPriority() {
                return NarratableEntry.NarrationPriority.NONE;
            }

            @Override
            public void updateNarration(NarrationElementOutput narrationElementOutput) {
            }
        };

        //renderGUIs
        addRenderableWidget(Button.builder(Component.literal(Boolean.toString(ConfigVariables.renderGUIs)), button -> {
            // Flips the boxed Boolean, then rebuilds the label from the new value.
            ConfigVariables.renderGUIs = !ConfigVariables.renderGUIs;
            button.setMessage(Component.literal(Boolean.toString(ConfigVariables.renderGUIs)));
        }).bounds(this.width / 2 - 100, 40, 80, 20).build());

        //forceweather
        addRenderableWidget(Button.builder(Component.literal(ConfigVariables.forceweather), button -> {
            // Cycles dynamic, clear, rain, thunder, then back to dynamic. A value loaded from the
            // file that is not in this list matches no case, so it stays unchanged on every click.
            switch (ConfigVariables.forceweather) {
                case "dynamic" -> ConfigVariables.forceweather = "clear";
                case "clear" -> ConfigVariables.forceweather = "rain";
                case "rain" -> ConfigVariables.forceweather = "thunder";
                case "thunder" -> ConfigVariables.forceweather = "dynamic";
            }
            button.setMessage(Component.literal(ConfigVariables.forceweather));
        }).bounds(this.width / 2 - 100, 70, 80, 20).build());

        //forcetime
        addRenderableWidget(Button.builder(Component.literal(ConfigVariables.forcetime), button -> {
            // Cycles dynamic, day, sunset, night, sunrise, then back to dynamic.
            switch (ConfigVariables.forcetime) {
                case "dynamic" -> ConfigVariables.forcetime = "day";
                case "day" -> ConfigVariables.forcetime = "sunset";
                case "sunset" -> ConfigVariables.forcetime = "night";
                case "night" -> ConfigVariables.forcetime = "sunrise";
                case "sunrise" -> ConfigVariables.forcetime = "dynamic";
            }
            button.setMessage(Component.literal(ConfigVariables.forcetime));
        }).bounds(this.width / 2 - 100, 100, 80, 20).build());

        //forcedimension
        addRenderableWidget(Button.builder(Component.literal(ConfigVariables.forcedimension), button -> {
            // Cycles dynamic, overworld, nether, end, then back to dynamic.
            switch (ConfigVariables.forcedimension) {
                case "dynamic" -> ConfigVariables.forcedimension = "overworld";
                case "overworld" -> ConfigVariables.forcedimension = "nether";
                case "nether" -> ConfigVariables.forcedimension = "end";
                case "end" -> ConfigVariables.forcedimension = "dynamic";
            }
            button.setMessage(Component.literal(ConfigVariables.forcedimension));
        }).bounds(this.width / 2 - 100, 130, 80, 20).build());

        //ultraboring
        addRenderableWidget(Button.builder(Component.literal(ConfigVariables.ultraboring), button -> {
            // Cycles false, boring, omega boring, then back to false.
            switch (ConfigVariables.ultraboring) {
                case "false" -> ConfigVariables.ultraboring = "boring";
                case "boring" -> ConfigVariables.ultraboring = "omega boring";
                case "omega boring" -> ConfigVariables.ultraboring = "false";
            }
            button.setMessage(Component.literal(ConfigVariables.ultraboring));
        }).bounds(this.width / 2 - 100, 160, 80, 20).build());
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        // super.render draws the widgets first, so the labels below are painted after them.
        super.render(guiGraphics, mouseX, mouseY, delta);

        //text
        guiGraphics.drawString(Minecraft.getInstance().font, "RenderGUIs", this.width / 2 - 166, 46, -1);
        guiGraphics.drawString(Minecraft.getInstance().font, "Weather", this.width / 2 - 166, 76, -1);
        guiGraphics.drawString(Minecraft.getInstance().font, "Time", this.width / 2 - 166, 106, -1);
        guiGraphics.drawString(Minecraft.getInstance().font, "Dimension", this.width / 2 - 166, 136, -1);
        guiGraphics.drawString(Minecraft.getInstance().font, "Ultra Boring", this.width / 2 - 166, 166, -1);

    }

    /**
     * Passes true so the full pause menu is shown, including the ChronoConfig button.
     */
    public static void openPause() {
        Minecraft.getInstance().setScreen(new ModPause(true));
    }
}
