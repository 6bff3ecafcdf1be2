// Stand-in for Minecraft 1.18.2 with Forge, written for this project from how the mod calls it; not the game's code.
package net.minecraft.server.level;

import java.util.HashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server, ResourceLocation dimension) {
		super(dimension, new HashMap<>(), false);
		this.server = server;
	}

	public MinecraftServer m_142572_() {
		return server;
	}
}
