// Stand-in for Minecraft 1.21.1: dye colours, with the colour of text written in them (the
// plain web colour of the same name).
package net.minecraft.world.item;

public enum DyeColor {
    BLACK(0x000000), YELLOW(0xFFFF00);

    private final int textColor;

    DyeColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextColor() {
        return textColor;
    }
}
