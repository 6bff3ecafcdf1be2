/*
 * Flips the player's IsoBool flag in the player-variables capability and reports the change in a
 * text message. Turning the flag off also moves KnifeVariant from "iso" back to "base", so the
 * stored knife choice is not left on the variant just disabled. Turning it on leaves KnifeVariant
 * alone.
 */
package net.selvabex.timberframes.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.selvabex.timberframes.network.TimberFramesModVariables;

public class TimberFramesIsoToggleProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).IsoBool == true) {
			entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IsoBool = false;
				capability.syncPlayerVariables(entity);
			});
			// This check runs after IsoBool has been written. Each write is synced on its own, so
			// disabling can trigger two syncs. A KnifeVariant of "nega" or "base" is left as it
			// is.
			if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).KnifeVariant
					.equals("iso")) {
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.KnifeVariant = "base";
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Timber Frames Isolation Variant Disabled"), false);
		} else {
			if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).IsoBool == false) {
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.IsoBool = true;
					capability.syncPlayerVariables(entity);
				});
				// As in the disable branch, the message is shown only for a Player whose level
				// f_19853_ returns false from m_5776_.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Timber Frames Isolation Variant Enabled"), false);
			}
		}
	}
}
