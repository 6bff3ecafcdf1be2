// Stand-in for Minecraft 1.18.2 with Forge, written for this project from how the mod calls it; not the game's code.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

/** The transform stack drawing goes through; without a renderer it holds only a 2D offset. */
public class PoseStack {
	private final Deque<int[]> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.push(new int[2]);
	}

	public void m_85836_() {
		poses.push(poses.peek().clone());
	}

	public void m_85849_() {
		poses.pop();
	}

	/**
	 * Drops z and fractions, unlike the game's float matrix.
	 */
	public void m_85837_(double x, double y, double z) {
		poses.peek()[0] += (int) x;
		poses.peek()[1] += (int) y;
	}

	/** Where the point 0, 0 is drawn now. */
	public int originX() {
		return poses.peek()[0];
	}

	public int originY() {
		return poses.peek()[1];
	}
}
