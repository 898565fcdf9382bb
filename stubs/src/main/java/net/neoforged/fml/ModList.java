// Stand-in for NeoForge 21.1: the loaded mods, by mod id.
package net.neoforged.fml;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

/**
 * Starts empty and fills via add; NeoForge's loader builds it whole.
 */
public class ModList {
    private static final ModList INSTANCE = new ModList();

    private final Map<String, ModContainer> containers = new LinkedHashMap<>();

    public static ModList get() {
        return INSTANCE;
    }

    public Optional<? extends ModContainer> getModContainerById(String modId) {
        return Optional.ofNullable(containers.get(modId));
    }

    void add(ModContainer container) {
        containers.put(container.getModId(), container);
    }
}
