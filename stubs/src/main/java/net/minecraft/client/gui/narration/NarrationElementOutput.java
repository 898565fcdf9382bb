// Stand-in for Minecraft 1.21.1: a type only, nothing is narrated.
package net.minecraft.client.gui.narration;

public interface NarrationElementOutput {
}
