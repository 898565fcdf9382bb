// Stand-in for Minecraft 1.21.1: records pose changes in the owning GuiGraphics' list and counts
// the pushes still open.
package com.mojang.blaze3d.vertex;

import java.util.List;

public class PoseStack {
    private final List<String> drawn;
    private int depth = 0;

    public PoseStack(List<String> drawn) {
        this.drawn = drawn;
    }

    public void pushPose() {
        depth++;
        drawn.add("pushPose");
    }

    public void popPose() {
        depth--;
        drawn.add("popPose");
    }

    public void translate(float x, float y, float z) {
        drawn.add("translate " + x + " " + y + " " + z);
    }

    public void translate(double x, double y, double z) {
        translate((float) x, (float) y, (float) z);
    }

    public void scale(float x, float y, float z) {
        drawn.add("scale " + x + " " + y + " " + z);
    }

    /**
     * True when every push has been popped, as the game expects after each screen has drawn.
     */
    public boolean clear() {
        return depth == 0;
    }
}
