/*
 * Keeps a per-player set of fields as a Forge capability, saves it with the player as NBT, carries
 * it over when the player entity is cloned, and pushes the server's copy to the owning client. The
 * provider attaches one PlayerVariables to every non-fake Player, and writeNBT/readNBT define both
 * the saved form and the network form. Login, respawn and dimension-change handlers call
 * syncPlayerVariables, which sends a PlayerVariablesSyncMessage to that player alone; on the
 * client its handler overwrites the local player's fields. The message type is registered at
 * common setup and the capability type at RegisterCapabilitiesEvent.
 */
package net.selvabex.timberframes.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.selvabex.timberframes.TimberFramesMod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TimberFramesModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Passes the encoder, the FriendlyByteBuf constructor as decoder, and the handler to
		// TimberFramesMod.addNetworkMessage.
		TimberFramesMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registering the class lets PLAYER_VARIABLES_CAPABILITY, obtained from the token below,
		// resolve to a usable capability.
		event.register(PlayerVariables.class);
	}

	/**
	 * With no bus given this subscribes to the game event bus, where the player events below fire.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Skipped when f_19853_.m_5776_() is true; a missing capability falls back to a fresh
			// default instance, so the player is then sent default values.
			if (!event.getPlayer().f_19853_.m_5776_()) {
				PlayerVariables playerVariables = event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
				playerVariables.syncPlayerVariables(event.getPlayer());
			}
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getPlayer().f_19853_.m_5776_()) {
				PlayerVariables playerVariables = event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
				playerVariables.syncPlayerVariables(event.getPlayer());
			}
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getPlayer().f_19853_.m_5776_()) {
				PlayerVariables playerVariables = event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
				playerVariables.syncPlayerVariables(event.getPlayer());
			}
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// revive() comes before the lookup so the old entity's capability can still be read;
			// if the lookup returned empty, orElse would hand back defaults and every field would
			// reset.
			event.getOriginal().revive();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// All fifteen fields are copied whether the clone follows a death or not; a new field
			// in PlayerVariables needs a line here, in writeNBT, in readNBT and in the sync
			// handler.
			clone.TimberFrameBlockType = original.TimberFrameBlockType;
			clone.intX = original.intX;
			clone.intY = original.intY;
			clone.intZ = original.intZ;
			clone.AxisX = original.AxisX;
			clone.AxisY = original.AxisY;
			clone.AxisZ = original.AxisZ;
			clone.PlayerDirection = original.PlayerDirection;
			clone.PlayerAxis = original.PlayerAxis;
			clone.BroadKnifeSwitchTimer = original.BroadKnifeSwitchTimer;
			clone.PageNumber = original.PageNumber;
			clone.VariantPlacement = original.VariantPlacement;
			clone.SettingsAnimation = original.SettingsAnimation;
			clone.AnimationTick = original.AnimationTick;
			clone.KnifeVariant = original.KnifeVariant;
			if (!event.isWasDeath()) {
			}
		}
	}

	/**
	 * The anonymous CapabilityToken subclass carries the generic type to CapabilityManager; the
	 * returned handle is compared by identity in getCapability.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Fake players are excluded, so they never carry this capability and lookups on them
			// fall back to orElse defaults.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer)) {
				// The timber_frames:player_variables key names the entry under which serializeNBT
				// output is stored and later handed to deserializeNBT.
				event.addCapability(new ResourceLocation("timber_frames", "player_variables"), new PlayerVariablesProvider());
			}
		}

		/**
		 * Each provider owns one PlayerVariables and the LazyOptional always yields that same
		 * object, so changes made through getCapability persist and are saved.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability, on any side, gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}


	/**
	 * Field initializers are the values a new player starts with; strings default to "Blank" or
	 * empty and numbers to 0.
	 */
	public static class PlayerVariables {
		public String TimberFrameBlockType = "Blank";
		public double intX = 0;
		public double intY = 0;
		public double intZ = 0;
		public double AxisX = 0;
		public double AxisY = 0;
		public double AxisZ = 0;
		public String PlayerDirection = "";
		public String PlayerAxis = "";
		public boolean BroadKnifeSwitchTimer = false;
		public double PageNumber = 0;
		public boolean VariantPlacement = false;
		public boolean SettingsAnimation = false;
		public boolean AnimationTick = false;
		public String KnifeVariant = "Blank";

		/**
		 * Does nothing unless given a ServerPlayer, so calling it on the client sends nothing; the
		 * packet goes to that one player only.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				TimberFramesMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Key names equal field names and each field keeps its type, which readNBT depends on to
		 * read the values back.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128359_("TimberFrameBlockType", TimberFrameBlockType);
			nbt.m_128347_("intX", intX);
			nbt.m_128347_("intY", intY);
			nbt.m_128347_("intZ", intZ);
			nbt.m_128347_("AxisX", AxisX);
			nbt.m_128347_("AxisY", AxisY);
			nbt.m_128347_("AxisZ", AxisZ);
			nbt.m_128359_("PlayerDirection", PlayerDirection);
			nbt.m_128359_("PlayerAxis", PlayerAxis);
			nbt.m_128379_("BroadKnifeSwitchTimer", BroadKnifeSwitchTimer);
			nbt.m_128347_("PageNumber", PageNumber);
			nbt.m_128379_("VariantPlacement", VariantPlacement);
			nbt.m_128379_("SettingsAnimation", SettingsAnimation);
			nbt.m_128379_("AnimationTick", AnimationTick);
			nbt.m_128359_("KnifeVariant", KnifeVariant);
			return nbt;
		}

		/**
		 * The cast requires a CompoundTag, which writeNBT always produces; keys absent from the
		 * tag take whatever the getters return for a missing entry, not the field initializers.
		 */
		public void readNBT(Tag tag) {
			CompoundTag nbt = (CompoundTag) tag;
			TimberFrameBlockType = nbt.m_128461_("TimberFrameBlockType");
			intX = nbt.m_128459_("intX");
			intY = nbt.m_128459_("intY");
			intZ = nbt.m_128459_("intZ");
			AxisX = nbt.m_128459_("AxisX");
			AxisY = nbt.m_128459_("AxisY");
			AxisZ = nbt.m_128459_("AxisZ");
			PlayerDirection = nbt.m_128461_("PlayerDirection");
			PlayerAxis = nbt.m_128461_("PlayerAxis");
			BroadKnifeSwitchTimer = nbt.m_128471_("BroadKnifeSwitchTimer");
			PageNumber = nbt.m_128459_("PageNumber");
			VariantPlacement = nbt.m_128471_("VariantPlacement");
			SettingsAnimation = nbt.m_128471_("SettingsAnimation");
			AnimationTick = nbt.m_128471_("AnimationTick");
			KnifeVariant = nbt.m_128461_("KnifeVariant");
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		/**
		 * Decoder: reads one compound tag from the buffer into a fresh PlayerVariables.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		/**
		 * Keeps a reference, not a copy; the fields are serialized only when buffer() encodes the
		 * message.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// The cast holds because writeNBT always builds a CompoundTag.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Work is queued to the main thread; the reception-side check makes a copy that
			// arrives at the server do nothing.
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer()) {
					// If the local player has no capability, the values are written into a
					// throwaway instance and lost.
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.TimberFrameBlockType = message.data.TimberFrameBlockType;
					variables.intX = message.data.intX;
					variables.intY = message.data.intY;
					variables.intZ = message.data.intZ;
					variables.AxisX = message.data.AxisX;
					variables.AxisY = message.data.AxisY;
					variables.AxisZ = message.data.AxisZ;
					variables.PlayerDirection = message.data.PlayerDirection;
					variables.PlayerAxis = message.data.PlayerAxis;
					variables.BroadKnifeSwitchTimer = message.data.BroadKnifeSwitchTimer;
					variables.PageNumber = message.data.PageNumber;
					variables.VariantPlacement = message.data.VariantPlacement;
					variables.SettingsAnimation = message.data.SettingsAnimation;
					variables.AnimationTick = message.data.AnimationTick;
					variables.KnifeVariant = message.data.KnifeVariant;
				}
			});
			// Marked handled at once, before the queued work has run.
			context.setPacketHandled(true);
		}
	}
}
