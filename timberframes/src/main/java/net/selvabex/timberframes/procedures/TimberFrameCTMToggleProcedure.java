/*
 * Flips the player's CTMOverride flag in the player-variables capability, syncs it and tells the
 * player the new value in chat. The flag is read through orElse with a default PlayerVariables, so
 * an entity without the capability still gets a message, but nothing is stored.
 */
package net.selvabex.timberframes.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.selvabex.timberframes.network.TimberFramesModVariables;

public class TimberFrameCTMToggleProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The else test is the negation of this one, so exactly one branch runs per call.
		if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).CTMOverride) {
			entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.CTMOverride = false;
				capability.syncPlayerVariables(entity);
			});
			// Feedback goes only to a Player whose level check passes, and its text names the
			// value just written.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Timber Frames CTM Override False"), (false));
		} else {
			if (!(entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).CTMOverride) {
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CTMOverride = true;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Timber Frames CTM Override True"), (false));
			}
		}
	}
}
