/*
 * Toggles the player's DebugBool flag in the player-variables capability, syncs the change and
 * reports the new state in chat. An entity without the capability is judged by a default
 * PlayerVariables, so it gets a message while nothing is written.
 */
package net.selvabex.timberframes.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.selvabex.timberframes.network.TimberFramesModVariables;

public class TimberFrameDebugToggleProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The else test below is this condition negated, so one call flips the flag exactly once.
		if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).DebugBool) {
			entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.DebugBool = false;
				capability.syncPlayerVariables(entity);
			});
			// Only a Player passing the level check receives the message, which states the value
			// that was just stored.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Timber Frames Debug False"), (false));
		} else {
			if (!(entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).DebugBool) {
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DebugBool = true;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Timber Frames Debug True"), (false));
			}
		}
	}
}
