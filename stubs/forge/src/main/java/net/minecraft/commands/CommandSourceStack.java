// Stand-in for Minecraft 1.18.2 with Forge, written for this project from how the mod calls it; not the game's code.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/** Who runs a command, where and in which level: here a player at its own position. */
public class CommandSourceStack {
	private final ServerPlayer player;

	public CommandSourceStack(ServerPlayer player) {
		this.player = player;
	}

	public ServerLevel m_81372_() {
		return player.m_183503_();
	}

	public Vec3 m_81371_() {
		return new Vec3(player.m_20185_(), player.m_20186_(), player.m_20189_());
	}

	public Entity m_81373_() {
		return player;
	}

	public void sendFailure(Component message) {
		player.m_5661_(message, false);
	}
}
