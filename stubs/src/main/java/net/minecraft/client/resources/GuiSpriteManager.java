// Stand-in for Minecraft 1.21.1: finds each GUI sprite at
// assets/<namespace>/textures/gui/sprites/<path>.png on the class path.
package net.minecraft.client.resources;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;

public class GuiSpriteManager {
    private final Map<ResourceLocation, TextureAtlasSprite> sprites = new HashMap<>();

    /**
     * A sprite asked for by no name at all is the missing one, as in the game.
     */
    public TextureAtlasSprite getSprite(ResourceLocation location) {
        if (location == null) {
            return new TextureAtlasSprite(ResourceLocation.fromNamespaceAndPath("minecraft", "missingno"), true);
        }
        return sprites.computeIfAbsent(location, name -> new TextureAtlasSprite(name, GuiSpriteManager.class.getClassLoader()
                .getResource("assets/" + name.getNamespace() + "/textures/gui/sprites/" + name.getPath() + ".png") == null));
    }
}
