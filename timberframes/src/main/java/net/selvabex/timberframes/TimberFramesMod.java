package net.selvabex.timberframes;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.selvabex.timberframes.init.TimberFramesModBlocks;
import net.selvabex.timberframes.init.TimberFramesModItems;
import net.selvabex.timberframes.init.TimberFramesModParticleTypes;

/**
 * The mod's start: Forge constructs this class and its registers join the mod event bus, so their
 * blocks, items and particle types are made when the registry events fire.
 */
@Mod("timber_frames")
public class TimberFramesMod {
	/**
	 * Both sides test equality with this string, so changing it makes peers on the old value
	 * refuse each other.
	 */
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The one channel for every message of the mod; both sides must run the same protocol version.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("timber_frames", "timber_frames"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * The index the next message gets: 0 for the first, then one more per addNetworkMessage call.
	 */
	private static int messageID = 0;

	/**
	 * Must run before the registry events fire, or the queued blocks, items and particle types are
	 * never built.
	 */
	public TimberFramesMod() {
		// Registry events are posted on the mod bus, so the registers listen there and not on the
		// game bus.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		TimberFramesModBlocks.REGISTRY.register(bus);
		TimberFramesModItems.REGISTRY.register(bus);
		TimberFramesModParticleTypes.REGISTRY.register(bus);
	}

	/**
	 * Each message gets the next index, so both sides must register the same messages in the same
	 * order.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// The first message registered gets index 0 and the third gets index 2.
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
