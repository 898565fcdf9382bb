// Stand-in for Minecraft 1.21.1: texts are equal when both their kind and their string are.
package net.minecraft.network.chat;

public record MutableComponent(String text, boolean translatable) implements Component {
    @Override
    public String getString() {
        return text;
    }
}
