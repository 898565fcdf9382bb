// Stand-in for Minecraft 1.21.1: renders nothing; each call is recorded as one line of text in
// drawn, which the host prints and the tests read.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();
    private final PoseStack pose = new PoseStack(drawn);

    public PoseStack pose() {
        return pose;
    }

    public void fill(int minX, int minY, int maxX, int maxY, int color) {
        fill(minX, minY, maxX, maxY, 0, color);
    }

    /**
     * z is left out of the recorded line, so fills at different depths look the same; the game
     * draws the fill at that depth.
     */
    public void fill(int minX, int minY, int maxX, int maxY, int z, int color) {
        drawn.add("fill " + minX + " " + minY + " " + maxX + " " + maxY + " " + Integer.toHexString(color));
    }

    public void enableScissor(int minX, int minY, int maxX, int maxY) {
        drawn.add("enableScissor " + minX + " " + minY + " " + maxX + " " + maxY);
    }

    public void disableScissor() {
        drawn.add("disableScissor");
    }

    public void blitSprite(ResourceLocation sprite, int x, int y, int width, int height) {
        TextureAtlasSprite found = Minecraft.getInstance().getGuiSprites().getSprite(sprite);
        drawn.add("blitSprite " + found + " " + x + " " + y + " " + width + " " + height + found.missingNote());
    }

    public void blit(int x, int y, int blitOffset, int width, int height, TextureAtlasSprite sprite, float red, float green, float blue, float alpha) {
        drawn.add("blit " + sprite + " " + x + " " + y + " " + width + " " + height + " " + red + " " + green + " " + blue + " " + alpha + sprite.missingNote());
    }

    public int drawString(Font font, Component text, int x, int y, int color) {
        return drawString(font, text.getString(), x, y, color, true);
    }

    public int drawString(Font font, String text, int x, int y, int color) {
        return drawString(font, text, x, y, color, true);
    }

    /**
     * dropShadow is ignored here, while the game draws a shadow under the text when it is true.
     */
    public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        drawn.add("drawString " + text + " " + x + " " + y + " " + color);
        return x + font.width(text);
    }

    public void renderItem(ItemStack stack, int x, int y) {
        if (!stack.isEmpty()) {
            drawn.add("renderItem " + stack.getItem() + " " + stack.getCount() + " " + x + " " + y);
        }
    }

    public void renderItemDecorations(Font font, ItemStack stack, int x, int y) {
        if (!stack.isEmpty()) {
            drawn.add("renderItemDecorations " + stack.getCount() + " " + x + " " + y);
        }
    }
}
