// Stand-in for Minecraft 1.21.1: a piece of text, literal or named by a translation key. No
// language is loaded, so a translatable text reads as its key.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    static MutableComponent literal(String text) {
        return new MutableComponent(text, false);
    }

    static MutableComponent translatable(String key) {
        return new MutableComponent(key, true);
    }
}
