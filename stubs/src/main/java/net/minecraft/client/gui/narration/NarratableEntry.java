// Stand-in for Minecraft 1.21.1: an element the narrator can read.
package net.minecraft.client.gui.narration;

public interface NarratableEntry {
    NarrationPriority narrationPriority();

    void updateNarration(NarrationElementOutput narrationElementOutput);

    enum NarrationPriority {
        NONE
    }
}
