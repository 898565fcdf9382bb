// Stand-in for NeoForge 21.1: posted on NeoForge.EVENT_BUS by Minecraft.tick().
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

public abstract class ClientTickEvent extends Event {
    /**
     * The end of a client tick.
     */
    public static class Post extends ClientTickEvent {
    }
}
