// Stand-in for Minecraft 1.21.1: an entity of a level. Its place, fire ticks, lava contact and
// the on-fire flag the server sends are plain data the host sets.
package net.minecraft.world.entity;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private static int nextId = 0;
    private final int id = ++nextId;
    private final Level level;
    private Vec3 position = new Vec3(0, 0, 0);
    private int remainingFireTicks = 0;
    private boolean onFireFlag = false;
    private boolean inLava = false;

    protected Entity(Level level) {
        this.level = level;
    }

    public int getId() {
        return id;
    }

    public Level level() {
        return level;
    }

    public RegistryAccess registryAccess() {
        return level.registryAccess();
    }

    public Vec3 position() {
        return position;
    }

    public void setPos(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public int getRemainingFireTicks() {
        return remainingFireTicks;
    }

    public void setRemainingFireTicks(int remainingFireTicks) {
        this.remainingFireTicks = remainingFireTicks;
    }

    public void setSharedFlagOnFire(boolean onFire) {
        onFireFlag = onFire;
    }

    public boolean isOnFire() {
        // There is no fire immunity check, and the sent flag counts on either side; the game
        // honours that flag only on the client.
        return remainingFireTicks > 0 || onFireFlag;
    }

    public boolean isInLava() {
        return inLava;
    }

    public void setInLava(boolean inLava) {
        this.inLava = inLava;
    }
}
