// Stand-in for Minecraft 1.21.1: a type only; enchantments are registry entries.
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
