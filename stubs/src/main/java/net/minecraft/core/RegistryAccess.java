// Stand-in for Minecraft 1.21.1: the registries a world knows; the host registers their entries.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
    private final Map<ResourceKey<?>, Holder.Reference<?>> holders = new HashMap<>();

    public <T> Holder.Reference<T> register(ResourceKey<T> key) {
        Holder.Reference<T> holder = new Holder.Reference<>();
        holders.put(key, holder);
        return holder;
    }

    @SuppressWarnings("unchecked")
    public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registryKey) {
        // Never throws and ignores registryKey; the game throws for an unknown registry.
        return key -> Optional.ofNullable((Holder.Reference<T>) holders.get(key));
    }
}
