// Stand-in for Minecraft 1.18.2 with Forge, written for this project from how the mod calls it; not the game's code.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/** The client: its level and player, the open screen, the HUD, particles and text drawing. */
public class Minecraft {
	private static Minecraft instance;

	public LocalPlayer f_91074_;
	public ClientLevel f_91073_;
	public Screen f_91080_;
	public final ParticleEngine f_91061_ = new ParticleEngine();
	public final Font f_91062_ = new Font();
	public final Gui f_91065_ = new Gui();
	public final KeyboardHandler f_91068_ = new KeyboardHandler();
	private final Window window = new Window();

	/**
	 * Made on first call here; the game makes its one instance at startup.
	 */
	public static Minecraft m_91087_() {
		if (instance == null)
			instance = new Minecraft();
		return instance;
	}

	public Window m_91268_() {
		return window;
	}

	/** The client enters the server player's level as a new local player that mirrors it. */
	public void joinWorld(ServerPlayer serverPlayer) {
		f_91073_ = new ClientLevel(serverPlayer.m_183503_());
		f_91074_ = new LocalPlayer(f_91073_, serverPlayer.getName());
		f_91073_.m_6907_().add(f_91074_);
		f_91080_ = null;
		mirror(serverPlayer);
	}

	/** One client tick: the tick events, the local player's inventory ticks, then the particles. */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		if (f_91074_ != null) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, f_91074_));
			f_91074_.tickInventory();
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, f_91074_));
		}
		f_91061_.m_107388_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	/** Shows this screen (none when null): the one shown before is taken away, the new one is made at the window's size. */
	public void setScreen(Screen screen) {
		// Null just closes the screen here; the game may show its title or death screen instead.
		if (f_91080_ != null)
			f_91080_.m_7379_();
		f_91080_ = screen;
		if (screen != null)
			screen.init(this, window.m_85445_(), window.m_85446_());
	}

	public void leaveWorld() {
		f_91074_ = null;
		f_91073_ = null;
		f_91080_ = null;
	}

	/** Copies what the client sees of its own player (position, look, sneaking, inventory) from the server's. */
	public void mirror(ServerPlayer serverPlayer) {
		if (f_91074_ == null)
			return;
		f_91074_.m_6034_(serverPlayer.m_20185_(), serverPlayer.m_20186_(), serverPlayer.m_20189_());
		f_91074_.m_146922_(serverPlayer.m_146908_());
		f_91074_.m_146926_(serverPlayer.m_146909_());
		f_91074_.m_20260_(serverPlayer.m_6144_());
		for (int slot = 0; slot < serverPlayer.m_150109_().m_6643_(); slot++)
			f_91074_.m_150109_().m_6836_(slot, serverPlayer.m_150109_().m_8020_(slot));
		f_91074_.m_150109_().f_35977_ = serverPlayer.m_150109_().f_35977_;
		f_91074_.m_21008_(InteractionHand.OFF_HAND, serverPlayer.m_21120_(InteractionHand.OFF_HAND));
	}
}
