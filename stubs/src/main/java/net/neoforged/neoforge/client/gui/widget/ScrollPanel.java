// Stand-in for NeoForge 21.1: a scrolling panel whose content a subclass draws.
package net.neoforged.neoforge.client.gui.widget;

import com.mojang.blaze3d.vertex.Tesselator;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.narration.NarratableEntry;

public abstract class ScrollPanel implements NarratableEntry {
    /**
     * The stand-in never draws the panel, so its place is not kept.
     */
    public ScrollPanel(Minecraft client, int width, int height, int top, int left) {
    }

    protected abstract int getContentHeight();

    protected abstract void drawPanel(GuiGraphics guiGraphics, int entryRight, int relativeY, Tesselator tess, int mouseX, int mouseY);
}
