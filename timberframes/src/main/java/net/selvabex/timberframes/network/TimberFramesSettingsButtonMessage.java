/*
 * Carries a settings key event from client to server as two ints, type and pressedms, written and
 * read in that order. The handler queues pressAction onto the server's main thread. For type 0
 * from a server player, pressAction opens the settings menu at the player's block position. The
 * screen is opened through Forge, so that the same position reaches both the server-side menu and
 * the client-side menu. registerMessage hands the codec and handler to the mod at common setup.
 */
package net.selvabex.timberframes.network;

import io.netty.buffer.Unpooled;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;
import net.selvabex.timberframes.TimberFramesMod;
import net.selvabex.timberframes.world.inventory.TimberFramesSettingsGUIMenu;

/**
 * A press of the settings key. The server opens the settings screen for the player who pressed
 * it; the same call on the client does nothing, since only a server player opens menus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TimberFramesSettingsButtonMessage {
	private final int type, pressedms;

	public TimberFramesSettingsButtonMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public TimberFramesSettingsButtonMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public static void buffer(TimberFramesSettingsButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(TimberFramesSettingsButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The sender is read inside the lambda, when the queued work runs.
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// A null sender or a player that is not a ServerPlayer fails the instanceof test, so
		// nothing opens; any type other than 0 is ignored the same way.
		if (type == 0 && entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// openGui sends _bpos to the client as the menu's extra data. The server-side menu
			// built below gets its own buffer holding the same position, so both sides start with
			// equal coordinates.
			NetworkHooks.openGui(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					// TextComponent shows this string literally as the title; it is not a
					// translation key.
					return new TextComponent("TimberFramesSettingsGUI");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return new TimberFramesSettingsGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		TimberFramesMod.addNetworkMessage(TimberFramesSettingsButtonMessage.class, TimberFramesSettingsButtonMessage::buffer, TimberFramesSettingsButtonMessage::new, TimberFramesSettingsButtonMessage::handler);
	}
}
