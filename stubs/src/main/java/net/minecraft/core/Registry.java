// Stand-in for Minecraft 1.21.1: a type only, naming what a registry key points at.
package net.minecraft.core;

public interface Registry<T> {
}
