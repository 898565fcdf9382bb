// Stand-in for Minecraft 1.21.1: a registry entry, known by its identity.
package net.minecraft.core;

public interface Holder<T> {
    class Reference<T> implements Holder<T> {
    }
}
