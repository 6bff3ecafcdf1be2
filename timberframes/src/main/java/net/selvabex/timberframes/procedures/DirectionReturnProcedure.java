package net.selvabex.timberframes.procedures;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;

/**
 * The horizontal direction the entity faces; the knife procedures turn a block to it. NORTH for a
 * null entity.
 */
public class DirectionReturnProcedure {
	public static Direction execute(Entity entity) {
		if (entity == null)
			return Direction.NORTH;
		// Callers get NORTH, not an exception or null, for a null entity.
		return entity.m_6350_();
	}
}
