// Stand-in for Minecraft 1.18.2 with Forge, written for this project from how the mod calls it; not the game's code.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

/** The client's own player. */
public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level, String name) {
		super(level, name);
	}

	/** Closes the open screen and its menu here, and tells the server, which closes its half. */
	public void m_6915_() {
		Minecraft.m_91087_().setScreen(null);
		// The game reverts to the inventory menu, not null.
		f_36096_ = null;
		MinecraftServer server = MinecraftServer.current();
		if (server != null)
			server.execute(() -> {
				if (server.connectedPlayer() != null)
					server.connectedPlayer().doCloseContainer();
			});
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		Minecraft.m_91087_().f_91065_.show(message, actionBar);
	}
}
