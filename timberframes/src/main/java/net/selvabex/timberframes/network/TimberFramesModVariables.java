/*
 * Keeps per-player settings and working values in a Forge capability attached to each non-fake
 * Player entity, saves them with the player through NBT, and mirrors them to that player's client.
 * The same compound-tag layout from writeNBT and readNBT serves both saving and the network
 * message. The server pushes the whole set on login, respawn and dimension change, and on clone
 * the fields are copied from the old player entity to the new one. The client handler overwrites
 * its local copy field by field, and a copy arriving on the server is ignored.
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
		// Registers the sync message with its encoder (buffer), decoder (the FriendlyByteBuf
		// constructor) and handler, during common setup so both sides register it the same way.
		TimberFramesMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registering the class is what lets the token in PLAYER_VARIABLES_CAPABILITY resolve to a
		// usable capability.
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// The level guard and the ServerPlayer check in syncPlayerVariables both limit sending
			// to the server side; orElse falls back to a fresh default instance, so a player
			// without the capability is sent default values rather than nothing.
			if (!event.getPlayer().f_19853_.m_5776_()) {
				event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getPlayer());
			}
		}
		
		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getPlayer().f_19853_.m_5776_()) {
				event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getPlayer());
			}
		}
		
		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getPlayer().f_19853_.m_5776_()) {
				event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getPlayer());
			}
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The original player is revived before its capability is read; if the lookup still
			// comes back empty, orElse yields defaults and every copied field is reset on the new
			// player.
			event.getOriginal().revive();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// If the new entity lacks the capability, the copies land in a throwaway instance and
			// are discarded.
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// Every field is copied whether or not the clone came from death, so the values
			// survive both respawn and return from the End; any field added to PlayerVariables
			// must also be added here, in writeNBT, in readNBT and in the sync handler.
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
			clone.VariantPlacement = original.VariantPlacement;
			clone.SettingsAnimation = original.SettingsAnimation;
			clone.AnimationTick = original.AnimationTick;
			clone.KnifeVariant = original.KnifeVariant;
			clone.TargetPattern = original.TargetPattern;
			clone.TargetVariant = original.TargetVariant;
			clone.TargetWood = original.TargetWood;
			clone.TargetCorner = original.TargetCorner;
			clone.IsoBool = original.IsoBool;
			clone.DebugBool = original.DebugBool;
			clone.CTMOverride = original.CTMOverride;
			clone.PageNumber = original.PageNumber;
			if (!event.isWasDeath()) {
			}
		}
	}

	/**
	 * Resolved by type token; stays unusable until PlayerVariables is registered in the
	 * RegisterCapabilitiesEvent handler above.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// FakePlayer instances are excluded, so lookups on them come back empty and the orElse
			// fallbacks above apply.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("timber_frames", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * Each provider owns one PlayerVariables; the LazyOptional hands out that same object, so
		 * changes made through getCapability are what serializeNBT later saves.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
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

	public static class PlayerVariables {
		public String TimberFrameBlockType = "Frame";
		public double intX = 0.0;
		public double intY = 0.0;
		public double intZ = 0.0;
		public double AxisX = 0.0;
		public double AxisY = 0.0;
		public double AxisZ = 0.0;
		public String PlayerDirection = "";
		public String PlayerAxis = "";
		public boolean BroadKnifeSwitchTimer = true;
		public boolean VariantPlacement = false;
		public boolean SettingsAnimation = false;
		public boolean AnimationTick = false;
		public String KnifeVariant = "base";
		public String TargetPattern = "";
		public String TargetVariant = "";
		public String TargetWood = "";
		public String TargetCorner = "";
		public boolean IsoBool = false;
		public boolean DebugBool = false;
		public boolean CTMOverride = false;
		public double PageNumber = 0;
		
		/**
		 * Only a ServerPlayer gets a packet, addressed to that one player; the message keeps a
		 * reference to this object rather than a copy.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				TimberFramesMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}
		
		/**
		 * Key names here must match those in readNBT exactly; doubles, strings and booleans each
		 * go in through their own method, and PageNumber is stored as a double like the
		 * coordinates.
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
			nbt.m_128379_("VariantPlacement", VariantPlacement);
			nbt.m_128379_("SettingsAnimation", SettingsAnimation);
			nbt.m_128379_("AnimationTick", AnimationTick);
			nbt.m_128359_("KnifeVariant", KnifeVariant);
			nbt.m_128359_("TargetPattern", TargetPattern);
			nbt.m_128359_("TargetVariant", TargetVariant);
			nbt.m_128359_("TargetWood", TargetWood);
			nbt.m_128359_("TargetCorner", TargetCorner);
			nbt.m_128379_("IsoBool", IsoBool);
			nbt.m_128379_("DebugBool", DebugBool);
			nbt.m_128379_("CTMOverride", CTMOverride);
			nbt.m_128347_("PageNumber", PageNumber);
			return nbt;
		}

		public void readNBT(Tag tag) {
			CompoundTag nbt = (CompoundTag) tag;
			// Every field is overwritten, so values absent from the tag replace the declared
			// defaults rather than keep them.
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
			VariantPlacement = nbt.m_128471_("VariantPlacement");
			SettingsAnimation = nbt.m_128471_("SettingsAnimation");
			AnimationTick = nbt.m_128471_("AnimationTick");
			KnifeVariant = nbt.m_128461_("KnifeVariant");
			TargetPattern = nbt.m_128461_("TargetPattern");
			TargetVariant = nbt.m_128461_("TargetVariant");
			TargetWood = nbt.m_128461_("TargetWood");
			TargetCorner = nbt.m_128461_("TargetCorner");
			IsoBool = nbt.m_128471_("IsoBool");
			DebugBool = nbt.m_128471_("DebugBool");
			CTMOverride = nbt.m_128471_("CTMOverride");
			PageNumber = nbt.m_128459_("PageNumber");
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// Decoding builds a new PlayerVariables from the compound tag read off the buffer,
			// reusing readNBT so the wire layout equals the save layout.
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The field copy runs through enqueueWork on the main game thread rather than on the
			// network thread that delivered the packet.
			context.enqueueWork(() -> {
				// Messages received on the server are ignored; only the client applies them.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// If the client entity lacks the capability, orElse supplies a throwaway
					// instance and the update is lost.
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
					variables.VariantPlacement = message.data.VariantPlacement;
					variables.SettingsAnimation = message.data.SettingsAnimation;
					variables.AnimationTick = message.data.AnimationTick;
					variables.KnifeVariant = message.data.KnifeVariant;
					variables.TargetPattern = message.data.TargetPattern;
					variables.TargetVariant = message.data.TargetVariant;
					variables.TargetWood = message.data.TargetWood;
					variables.TargetCorner = message.data.TargetCorner;
					variables.IsoBool = message.data.IsoBool;
					variables.DebugBool = message.data.DebugBool;
					variables.CTMOverride = message.data.CTMOverride;
					variables.PageNumber = message.data.PageNumber;
				}
			});
			// Marked handled right away, before the queued copy has run.
			context.setPacketHandled(true);
		}
	}
}
