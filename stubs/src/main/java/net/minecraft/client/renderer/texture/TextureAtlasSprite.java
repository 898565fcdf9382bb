// Stand-in for Minecraft 1.21.1: a sprite of the GUI atlas, known by its name; one whose file is
// missing is marked so, as the game shows its missing texture.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlasSprite {
    private final ResourceLocation name;
    private final boolean missing;

    public TextureAtlasSprite(ResourceLocation name, boolean missing) {
        this.name = name;
        this.missing = missing;
    }

    public String missingNote() {
        return missing ? " missing" : "";
    }

    @Override
    public String toString() {
        return name.toString();
    }
}
