// Stand-in for Minecraft 1.21.1: a point in the world.
package net.minecraft.world.phys;

/**
 * Unlike Minecraft's Vec3, the coordinates are private fields.
 */
public class Vec3 {
    private final double x;
    private final double y;
    private final double z;

    public Vec3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double distanceTo(Vec3 other) {
        return Math.sqrt((x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z));
    }
}
