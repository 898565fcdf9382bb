// Stand-in for Minecraft 1.21.1: numbers a menu shares with its screen.
package net.minecraft.world.inventory;

public interface ContainerData {
    int get(int index);
}
