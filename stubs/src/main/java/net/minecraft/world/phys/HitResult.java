// Stand-in for Minecraft 1.21.1: what the player's crosshair points at.
package net.minecraft.world.phys;

public abstract class HitResult {
    public abstract Type getType();

    public enum Type {
        BLOCK
    }
}
