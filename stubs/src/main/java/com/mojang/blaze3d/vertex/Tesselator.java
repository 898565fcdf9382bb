// Stand-in for Minecraft 1.21.1: a type only, no vertices are built.
package com.mojang.blaze3d.vertex;

public class Tesselator {
}
