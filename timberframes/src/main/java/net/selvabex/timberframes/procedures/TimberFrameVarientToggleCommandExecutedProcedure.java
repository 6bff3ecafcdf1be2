/*
 * Flips the entity's VariantPlacement flag in its player-variables capability, syncs it, and tells
 * a player the new setting.
 */
package net.selvabex.timberframes.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.selvabex.timberframes.network.TimberFramesModVariables;

public class TimberFrameVarientToggleCommandExecutedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// If the capability is absent, the read falls back to a new default PlayerVariables, but
		// ifPresent below then writes nothing, so at most the message is sent.
		if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).VariantPlacement) {
			entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.VariantPlacement = false;
						capability.syncPlayerVariables(entity);
					});
			// The message goes out only when the player's level is not client-side, with the
			// overlay flag false.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Variant Placement Disabled"), false);
		} else if (!(entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimberFramesModVariables.PlayerVariables())).VariantPlacement) {
			// The else-if tests the negation of the first condition, so exactly one branch runs on
			// each call.
			entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.VariantPlacement = true;
						capability.syncPlayerVariables(entity);
					});
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Variant Placement Enabled"), false);
		}
	}
}
