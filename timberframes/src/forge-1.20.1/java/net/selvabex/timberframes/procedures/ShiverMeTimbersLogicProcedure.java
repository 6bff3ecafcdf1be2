/*
 * Grants the shiver_me_timbers advancement and unlocks eleven recipes when a server player uses
 * the broad knife stack, but only while that advancement is not complete. Because the advancement
 * is finished first, later calls with the knife fail the check, so the unlocks do not repeat.
 */
package net.selvabex.timberframes.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.selvabex.timberframes.init.TimberFramesModItems;

public class ShiverMeTimbersLogicProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The negated test passes for a server player who has not finished the advancement and for
		// any other entity. Any other entity then triggers nothing, because every step below needs
		// a ServerPlayer.
		if (((itemstack).m_41720_() == TimberFramesModItems.BROAD_KNIFE.get())
				&& !(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel
						&& _player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("timber_frames:shiver_me_timbers"))).m_8193_())) {
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("timber_frames:shiver_me_timbers"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				// Awarding every criterion still remaining completes the advancement in one step,
				// whatever criteria it has.
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			// Each id is unlocked as a recipe for the player; the list covers the ten timber frame
			// recipes and the guide book.
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("timber_frames:acacia_timber_frame")});
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("timber_frames:birch_timber_frame")});
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("timber_frames:cherry_timber_frame")});
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("timber_frames:crimson_timber_frame")});
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("timber_frames:dark_oak_timber_frame")});
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("timber_frames:jungle_timber_frame")});
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("timber_frames:mangrove_timber_frame")});
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("timber_frames:oak_timber_frame")});
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("timber_frames:spruce_timber_frame")});
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("timber_frames:warped_timber_frame")});
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("timber_frames:guide_book")});
		}
	}
}
