// Stand-in for Minecraft 1.21.1: a barrel.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;

public class BarrelBlockEntity extends BlockEntity {
    public BarrelBlockEntity(BlockPos pos) {
        super(pos);
    }
}
