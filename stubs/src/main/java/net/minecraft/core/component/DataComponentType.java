// Stand-in for Minecraft 1.21.1: the kind of a value an item stack carries.
package net.minecraft.core.component;

public interface DataComponentType<T> {
}
