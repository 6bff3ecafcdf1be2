// Stand-in for Minecraft 1.18.2 with Forge, written for this project from how the mod calls it; not the game's code.
package com.mojang.blaze3d.vertex;

/** The transform stack drawing goes through; without a renderer it holds nothing. */
public class PoseStack {
}
