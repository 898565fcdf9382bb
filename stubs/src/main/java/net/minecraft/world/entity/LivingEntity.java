// Stand-in for Minecraft 1.21.1: an entity with a body the GUI can draw.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    protected LivingEntity(Level level) {
        super(level);
    }
}
