// Stand-in for Minecraft 1.21.1: a shulker box, dyed or not (null colour).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.DyeColor;

public class ShulkerBoxBlockEntity extends BlockEntity {
    private final DyeColor color;

    public ShulkerBoxBlockEntity(DyeColor color, BlockPos pos) {
        super(pos);
        this.color = color;
    }

    public DyeColor getColor() {
        return color;
    }
}
