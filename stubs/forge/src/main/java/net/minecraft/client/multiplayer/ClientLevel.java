// Stand-in for Minecraft 1.18.2 with Forge, written for this project from how the mod calls it; not the game's code.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

/** The client's copy of a dimension; it sees the integrated server's blocks as they change. */
public class ClientLevel extends Level {
	public ClientLevel(ServerLevel mirrored) {
		super(mirrored.dimension(), mirrored.blocks(), true);
	}

	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		// Skips the game's distance and particle-setting checks.
		Minecraft.m_91087_().f_91061_.m_107370_(particle, x, y, z, xSpeed, ySpeed, zSpeed);
	}
}
