// Stand-in for Minecraft 1.21.1: the client's world, with its entities and the recipes the host
// registers.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

public class ClientLevel extends Level {
    private final List<Entity> entities = new ArrayList<>();
    /**
     * A fresh, empty manager that the host fills, whereas the game's client level uses the one its
     * connection holds.
     */
    private final RecipeManager recipeManager = new RecipeManager();

    public ClientLevel(ResourceKey<Level> dimension) {
        super(dimension);
    }

    /**
     * Posts EntityJoinLevelEvent; the entity joins unless a listener cancels it.
     */
    public void addEntity(Entity entity) {
        if (!NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity)).isCanceled()) {
            entities.add(entity);
        }
    }

    public void removeEntity(int id) {
        entities.removeIf(entity -> entity.getId() == id);
    }

    public Entity getEntity(int id) {
        for (Entity entity : entities) {
            if (entity.getId() == id) {
                return entity;
            }
        }
        return null;
    }

    public Iterable<Entity> entitiesForRendering() {
        return entities;
    }

    @Override
    public RecipeManager getRecipeManager() {
        return recipeManager;
    }
}
