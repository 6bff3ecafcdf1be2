/*
 * Carries one press of a help-page button from the client to the server as four ints. On the
 * server, button 0 becomes PageLeftProcedure and button 1 becomes PageRightProcedure. The decoding
 * constructor and buffer() must agree on field order. handler() defers the work to
 * handleButtonAction, and registerMessage gives the encoder, decoder and handler to the mod's
 * channel at common setup.
 */
package net.selvabex.timberframes.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.selvabex.timberframes.TimberFramesMod;
import net.selvabex.timberframes.procedures.PageLeftProcedure;
import net.selvabex.timberframes.procedures.PageRightProcedure;

/**
 * A press of a button of help page 2, by its index. The screen runs it at once on the client and
 * sends it here; the server runs it for the player who sent it, on its main thread.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HelpScreen2ButtonMessage {
	private final int buttonID, x, y, z;

	public HelpScreen2ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public HelpScreen2ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Writes 16 bytes as buttonID, x, y, z, each a 4-byte int, and the FriendlyByteBuf constructor
	 * must read them back in exactly this order.
	 */
	public static void buffer(HelpScreen2ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(HelpScreen2ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The lambda is deferred to the main thread, where the sender's world may be changed.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	/**
	 * Index 0 turns left and index 1 turns right, with x, y and z passed through unchanged, and
	 * any other index does nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		if (buttonID == 0) {
			PageLeftProcedure.execute(world, x, y, z, entity);
		} else if (buttonID == 1) {
			PageRightProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		TimberFramesMod.addNetworkMessage(HelpScreen2ButtonMessage.class, HelpScreen2ButtonMessage::buffer, HelpScreen2ButtonMessage::new, HelpScreen2ButtonMessage::handler);
	}
}
