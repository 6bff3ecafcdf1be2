// Stand-in for Minecraft 1.18.2 with Forge, written for this project from how the mod calls it; not the game's code.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The game in one process, headless: the mods are loaded, an integrated server starts, and the
 * player "Dev" joins at 0.5 0 0.5 looking south. A person types what the player does, one line
 * each ("help" lists the actions), and reads what the game would show.
 */
public class Main {
	/** The actions that need the player in the world. */
	private static final java.util.Set<String> NEEDS_PLAYER = java.util.Set.of("place", "show", "give", "hold", "inventory", "logout",
			"respawn", "dimension", "look", "sneak", "rclick", "lclick", "vars", "setvar", "/");
	private final MinecraftServer server;
	private final PrintStream out;
	private int chatShown;

	public Main(MinecraftServer server, PrintStream out) {
		this.server = server;
		this.out = out;
	}

	/** Loads the mods (once per process) and starts a new world with the player logged in. */
	public static MinecraftServer start() {
		ModLoader.load();
		MinecraftServer server = new MinecraftServer();
		server.login("Dev");
		return server;
	}

	/**
	 * Ignores args and runs a console loop over standard input until the input ends or a line
	 * reads quit, skipping blank lines and lines that start with #; the game's own Main instead
	 * reads its launch options from args and starts the client in a window.
	 */
	public static void main(String[] args) throws IOException {
		Main console = new Main(start(), System.out);
		console.out.println("World started; player Dev joined. Type help for the actions.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			if (line.isBlank() || line.startsWith("#"))
				continue;
			if (line.trim().equals("quit"))
				break;
			console.run(line.trim());
		}
	}

	private ServerPlayer player() {
		return server.connectedPlayer();
	}

	/** Does one action and prints its outcome and any new chat lines. */
	public void run(String line) {
		String[] a = line.split("\\s+");
		if (line.startsWith("/"))
			a = new String[] {"/", line.substring(1)};
		if (player() == null && NEEDS_PLAYER.contains(a[0])) {
			out.println("No player is in the world (type login)");
			return;
		}
		try {
			switch (a[0]) {
				case "help" -> out.println(HELP);
				case "place" -> place(a[1], pos(a, 2));
				case "show" -> out.println(show(pos(a, 1)));
				case "give" -> {
					Item item = item(a[1]);
					if (item != null)
						player().m_150109_().m_36054_(new ItemStack(item, a.length > 2 ? Integer.parseInt(a[2]) : 1));
				}
				case "hold" -> {
					Item item = item(a[1]);
					if (item != null)
						player().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
				}
				case "inventory" -> out.println("Main hand: " + player().m_21205_() + "; inventory: " + player().m_150109_().f_35974_.stream().filter(s -> !s.m_41619_()).toList());
				case "wait" -> {
					for (int i = 0; i < (a.length > 1 ? Integer.parseInt(a[1]) : 1); i++)
						tick();
				}
				case "hud" -> Minecraft.m_91087_().f_91065_.render().forEach(out::println);
				case "logout" -> server.logout();
				case "login" -> server.login("Dev");
				case "respawn" -> server.respawn();
				case "dimension" -> {
					try {
						server.changeDimension(new ResourceLocation(a[1]));
					} catch (IllegalArgumentException e) {
						out.println(e.getMessage());
					}
				}
				case "look" -> new ServerPlayerGameMode(player()).lookAt(pos(a, 1));
				case "sneak" -> player().m_20260_(a[1].equals("on"));
				case "rclick" -> clicked(new ServerPlayerGameMode(player()).rightClick(a.length > 1 ? pos(a, 1) : null));
				case "lclick" -> clicked(new ServerPlayerGameMode(player()).leftClick(a.length > 1 ? pos(a, 1) : null));
				case "particles" -> {
					out.println(Minecraft.m_91087_().f_91061_.particles.size() + " particles");
					Minecraft.m_91087_().f_91061_.particles.forEach(out::println);
				}
				case "vars" -> {
					out.println("server: " + player().m_20240_(new net.minecraft.nbt.CompoundTag()).m_128469_("ForgeCaps"));
					out.println("client: " + (Minecraft.m_91087_().f_91074_ == null ? "no player" : Minecraft.m_91087_().f_91074_.m_20240_(new net.minecraft.nbt.CompoundTag()).m_128469_("ForgeCaps")));
				}
				case "setvar" -> {
					if (!setVariable(player(), a[1], a[2]) | !setVariable(Minecraft.m_91087_().f_91074_, a[1], a[2]))
						out.println("No variable " + a[1]);
				}
				case "/" -> server.getCommands().performCommand(new CommandSourceStack(player()), a[1]);
				case "key" -> Minecraft.m_91087_().f_91068_.keyPress(keyCode(a[1]));
				case "escape" -> Minecraft.m_91087_().f_91068_.keyPress(GLFW.GLFW_KEY_ESCAPE);
				case "click" -> {
					Screen screen = Minecraft.m_91087_().f_91080_;
					String button = line.substring(line.indexOf(' ') + 1);
					if (screen == null || !screen.click(button))
						out.println("No button " + button + " on " + (screen == null ? "the game (no screen is open)" : "the screen"));
				}
				case "screen" -> {
					Screen screen = Minecraft.m_91087_().f_91080_;
					out.println(screen == null ? "No screen is open" : "Screen " + screen.title.getString() + ":");
					if (screen != null)
						screen.draw().forEach(d -> out.println("  " + d));
				}
				default -> out.println("Unknown action: " + a[0] + " (type help)");
			}
		} catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
			out.println("Incomplete action: " + line + " (type help)");
		}
		server.runPendingTasks();
		if (player() != null)
			Minecraft.m_91087_().mirror(player());
		printChat();
	}

	/** One game tick: the server's, then the client's (which first sees its player as the server has it). */
	public void tick() {
		server.tick();
		if (player() != null)
			Minecraft.m_91087_().mirror(player());
		Minecraft.m_91087_().tick();
	}

	private void printChat() {
		var chat = Minecraft.m_91087_().f_91065_.chat;
		for (; chatShown < chat.size(); chatShown++)
			out.println("[chat] " + chat.get(chatShown));
	}

	/** Sets a saved capability value of the player by its key, as if the player's data had it. */
	private boolean setVariable(net.minecraft.world.entity.player.Player player, String key, String value) {
		net.minecraft.nbt.CompoundTag data = player.m_20240_(new net.minecraft.nbt.CompoundTag());
		net.minecraft.nbt.CompoundTag caps = data.m_128469_("ForgeCaps");
		boolean found = false;
		for (String id : caps.m_128431_()) {
			net.minecraft.nbt.CompoundTag cap = caps.m_128469_(id);
			switch (cap.m_128435_(key)) {
				case 8 -> cap.m_128359_(key, value);
				case 6 -> cap.m_128347_(key, Double.parseDouble(value));
				case 1 -> cap.m_128379_(key, Boolean.parseBoolean(value));
				default -> {
					continue;
				}
			}
			found = true;
		}
		if (found)
			player.m_20258_(data);
		return found;
	}

	/** A key by name: a letter or digit, or ESCAPE. */
	private static int keyCode(String name) {
		if (name.equalsIgnoreCase("escape"))
			return GLFW.GLFW_KEY_ESCAPE;
		char c = Character.toUpperCase(name.charAt(0));
		if (name.length() != 1 || !Character.isLetterOrDigit(c))
			throw new NumberFormatException("not a key: " + name);
		return Character.isDigit(c) ? GLFW.GLFW_KEY_0 + (c - '0') : GLFW.GLFW_KEY_A + (c - 'A');
	}

	private static BlockPos pos(String[] a, int from) {
		return new BlockPos(Integer.parseInt(a[from]), Integer.parseInt(a[from + 1]), Integer.parseInt(a[from + 2]));
	}

	private String show(BlockPos pos) {
		return pos + ": " + player().f_19853_.m_8055_(pos);
	}

	private void clicked(BlockHitResult hit) {
		out.println(hit == null ? "(in the air)" : show(hit.m_82425_()) + " (" + hit.m_82434_() + " face)");
	}

	private Item item(String id) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
		if (item == null)
			out.println("Unknown item: " + id);
		return item;
	}

	/** Places the block there as the player would, turned as the block turns to the player. */
	private void place(String id, BlockPos pos) {
		Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id));
		if (block == null) {
			out.println("Unknown block: " + id);
			return;
		}
		player().f_19853_.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
		BlockHitResult hit = new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5), Direction.UP, pos, false);
		player().f_19853_.m_7731_(pos, block.m_5573_(new BlockPlaceContext(new UseOnContext(player(), InteractionHand.MAIN_HAND, hit))), 3);
		out.println(show(pos));
	}

	private static final String HELP = """
			Actions (one a line; positions are x y z):
			  place <block id> <x> <y> <z>   place a block as the player would
			  show <x> <y> <z>               print the block state there
			  give <item id> [count]         put items in the inventory
			  hold <item id>                 put the item in the main hand
			  inventory                      print the main hand and the inventory
			  wait [N]                       let N game ticks pass (1 by default)
			  hud                            draw the HUD and print what was drawn
			  logout | login | respawn       leave and rejoin, or die and respawn
			  dimension <id>                 move to overworld or the_nether
			  look <x> <y> <z>               turn the player's eyes to the block's centre
			  sneak on|off                   hold or release the sneak key
			  rclick [<x> <y> <z>]           right-click that block, else what the player looks at (within 5 blocks) or the air
			  lclick [<x> <y> <z>]           left-click (swing) likewise; a block is not broken
			  particles                      list the client's living particles (those of the last tick)
			  setvar <name> <value>          set one of the player's saved variables on both sides (e.g. setvar DebugBool true)
			  vars                           print the player's saved capabilities on the server and the client
			  key <name>                     press a key (a letter or digit, or ESCAPE); the open screen gets it first
			  escape                         press Escape
			  click <label or index>         click a button of the open screen
			  screen                         draw the open screen and print what was drawn
			  /<command> [words]             run a command as the player
			  quit""";
}
