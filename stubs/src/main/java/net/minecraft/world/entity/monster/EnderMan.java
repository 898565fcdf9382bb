// Stand-in for Minecraft 1.21.1: an enderman; creepy while it is angry at someone.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class EnderMan extends LivingEntity {
    private boolean creepy = false;

    public EnderMan(Level level) {
        super(level);
    }

    public boolean isCreepy() {
        return creepy;
    }

    public void setCreepy(boolean creepy) {
        this.creepy = creepy;
    }
}
