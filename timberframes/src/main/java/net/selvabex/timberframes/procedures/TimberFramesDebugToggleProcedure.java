/*
 * Flips the player's DebugBool flag in the player-variables capability, syncs it with
 * syncPlayerVariables, then reports the new state in a text message. Each branch reads the
 * capability again. The message is passed to m_5661_ only for a Player whose level f_19853_
 * returns false from m_5776_.
 */
package net.selvabex.timberframes.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.selvabex.timberframes.network.TimberFramesModVariables;

public class TimberFramesDebugToggleProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).DebugBool == true) {
			entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.DebugBool = false;
				capability.syncPlayerVariables(entity);
			});
			// The message follows the branch taken, not the stored value. It reports "Disabled"
			// even when ifPresent found no capability to write.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Timber Frames Debug Disabled"), false);
		} else {
			if (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).DebugBool == false) {
				entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DebugBool = true;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Timber Frames Debug Enabled"), false);
			}
		}
	}
}
