// Stand-in for Minecraft 1.18.2 with Forge, written for this project from how the mod calls it; not the game's code.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

/**
 * The integrated server: two dimensions, the saved data of players who logged out, and the one
 * player of the local client while it is connected.
 */
public class MinecraftServer {
	public static final ResourceLocation OVERWORLD = new ResourceLocation("overworld");
	public static final ResourceLocation NETHER = new ResourceLocation("the_nether");
	private static MinecraftServer current;

	private final Map<ResourceLocation, ServerLevel> levels = new LinkedHashMap<>();
	private final Map<String, CompoundTag> savedPlayers = new HashMap<>();
	private ServerPlayer player;
	private int tickCount;
	private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
	private final Commands commands;

	public MinecraftServer() {
		levels.put(OVERWORLD, new ServerLevel(this, OVERWORLD));
		levels.put(NETHER, new ServerLevel(this, NETHER));
		current = this;
		commands = new Commands();
	}

	public Commands getCommands() {
		return commands;
	}

	/** Work handed to the server's thread (what the client sent): it runs before the next tick. */
	public void execute(Runnable task) {
		// This always queues; the game runs the task at once when already on the server thread.
		tasks.add(task);
	}

	public void runPendingTasks() {
		while (!tasks.isEmpty())
			tasks.poll().run();
	}

	public static MinecraftServer current() {
		return current;
	}

	public ServerLevel overworld() {
		return levels.get(OVERWORLD);
	}

	public ServerLevel level(ResourceLocation dimension) {
		return levels.get(dimension);
	}

	public ServerPlayer connectedPlayer() {
		return player;
	}

	public int tickCount() {
		return tickCount;
	}

	/** The client joins as a player with this name: a new one, or the one saved when it left. */
	public ServerPlayer login(String name) {
		CompoundTag saved = savedPlayers.get(name);
		ServerLevel level = saved == null ? overworld() : levels.get(new ResourceLocation(saved.m_128461_("Dimension")));
		ServerPlayer joined = new ServerPlayer(this, level, name);
		joined.m_6034_(0.5, 0, 0.5);
		if (saved != null)
			joined.m_20258_(saved);
		level.m_6907_().add(joined);
		player = joined;
		Minecraft.m_91087_().joinWorld(joined);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(joined));
		return joined;
	}

	/** The player's data is saved and it leaves the world; the client has no player until it logs in. */
	public void logout() {
		ServerPlayer leaving = player;
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(leaving));
		CompoundTag saved = leaving.m_20240_(new CompoundTag());
		saved.m_128359_("Dimension", leaving.f_19853_.dimension().toString());
		savedPlayers.put(leaving.getName(), saved);
		leaving.f_19853_.m_6907_().remove(leaving);
		leaving.m_146870_();
		player = null;
		Minecraft.m_91087_().leaveWorld();
	}

	/** After death: a new player entity takes the old one's place; the client gets a new player too. */
	public ServerPlayer respawn() {
		ServerPlayer dead = player;
		dead.m_146870_();
		ServerLevel level = overworld();
		ServerPlayer respawned = new ServerPlayer(this, level, dead.getName());
		respawned.m_6034_(0.5, 0, 0.5);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, dead, true));
		dead.f_19853_.m_6907_().remove(dead);
		level.m_6907_().add(respawned);
		player = respawned;
		Minecraft.m_91087_().joinWorld(respawned);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(respawned, false));
		return respawned;
	}

	/** Moves the player to another dimension (one of the two); the client makes a new level and player for it. */
	public void changeDimension(ResourceLocation to) {
		ServerLevel level = levels.get(to);
		if (level == null)
			throw new IllegalArgumentException("Unknown dimension: " + to);
		ResourceLocation from = player.f_19853_.dimension();
		player.f_19853_.m_6907_().remove(player);
		player.f_19853_ = level;
		player.f_19853_.m_6907_().add(player);
		Minecraft.m_91087_().joinWorld(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player, from, to));
	}

	/** One game tick: the tick events, then each player's tick and its inventory's item ticks. */
	public void tick() {
		runPendingTasks();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (ServerLevel level : levels.values())
			for (var p : java.util.List.copyOf(level.m_6907_())) {
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p));
				p.tickInventory();
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
			}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		tickCount++;
	}
}
