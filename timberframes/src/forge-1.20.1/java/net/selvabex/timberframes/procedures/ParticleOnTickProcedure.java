/*
 * Casts a ray up to 5 blocks from the entity's eyes along its view. When the ray hits a side face
 * of a block tagged timber_frames:timber_frame, it shows a particle on every tagged block in an 18
 * by 12 patch in that block's plane. The particle type follows the suffix of each block's name
 * (alpha, beta or gamma), and nothing happens unless CtmLoaded is set.
 */
package net.selvabex.timberframes.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.registries.RegistryObject;
import net.selvabex.timberframes.init.TimberFramesModParticleTypes;
import net.selvabex.timberframes.network.TimberFramesModVariables;

public class ParticleOnTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Direction block_face_direction = Direction.NORTH;
		double raycast_x;
		double raycast_y;
		double raycast_z;
		double scan_width;
		double scan_height;
		double raycast_width;
		double multiplier_x;
		double multiplier_z;
		double target_x;
		double target_y;
		double target_z;
		String block_variant;
		raycast_x = 0;
		raycast_y = 0;
		raycast_z = 0;
		scan_width = 0;
		scan_height = 0;
		raycast_width = 0;
		multiplier_x = 0;
		multiplier_z = 0;
		target_x = 0;
		target_y = 0;
		target_z = 0;
		block_variant = "";
		// The ray uses block outline shapes and ignores fluids; each line below casts the same ray
		// again to read one field of the hit: x, y, z and the face.
		if (TimberFramesModVariables.CtmLoaded && entity.m_9236_()
				.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_6662_() == HitResult.Type.BLOCK) {
			raycast_x = entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
					.m_82425_().m_123341_();
			raycast_y = entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
					.m_82425_().m_123342_();
			raycast_z = entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
					.m_82425_().m_123343_();
			block_face_direction = (entity.m_9236_()
					.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)))
							.m_82434_();
			// Top and bottom faces are skipped, so markers only appear when a wall is looked at
			// from the side.
			if (world.m_8055_(BlockPos.m_274561_(raycast_x, raycast_y, raycast_z)).m_204336_(BlockTags.create(new ResourceLocation("timber_frames:timber_frame")))
					&& !(block_face_direction.m_122434_() == Direction.Axis.Y)) {
				RegistryObject<SimpleParticleType> particleAlphaRegistryObject = TimberFramesModParticleTypes.TIMBER_FRAMES_PARTICLE_ALPHA;
				RegistryObject<SimpleParticleType> particleBetaRegistryObject = TimberFramesModParticleTypes.TIMBER_FRAMES_PARTICLE_BETA;
				RegistryObject<SimpleParticleType> particleGammaRegistryObject = TimberFramesModParticleTypes.TIMBER_FRAMES_PARTICLE_GAMMA;
				// A north or south face lies in the X-Y plane, so the scan steps along X; an east
				// or west face makes it step along Z.
				if (block_face_direction.m_122434_() == Direction.Axis.Z) {
					multiplier_x = 1;
					multiplier_z = 0;
				} else {
					multiplier_x = 0;
					multiplier_z = 1;
				}
				// scan_width runs from -9 to 8 and scan_height from -6 to 5, giving 18 by 12
				// blocks around the hit block; nothing moves along the face normal, so the scan
				// stays in the hit block's layer.
				scan_width = -9;
				for (int index0 = 0; index0 < 18; index0++) {
					scan_height = -6;
					for (int index1 = 0; index1 < 12; index1++) {
						target_x = raycast_x + scan_width * multiplier_x;
						target_y = raycast_y + scan_height;
						target_z = raycast_z + scan_width * multiplier_z;
						if (world.m_8055_(BlockPos.m_274561_(target_x, target_y, target_z)).m_204336_(BlockTags.create(new ResourceLocation("timber_frames:timber_frame")))) {
							// Take the block name from the state string and keep the part after its last underscore
							block_variant = "" + world.m_8055_(BlockPos.m_274561_(target_x, target_y, target_z));
							block_variant = block_variant.replaceAll(".*\\{(.*?)\\}.*", "$1");
							// The split point is the empty position after the last underscore, so
							// a name like "timber_frames:oak_timber_frame_alpha" gives
							// ["timber_frames:oak_timber_frame_", "alpha"] and parts[1] is the
							// suffix.
							String[] parts = block_variant.split("(?<=_)(?!.*_)");
							block_variant = parts[1];
							SimpleParticleType particleType = null;
							if (block_variant.equals("alpha")) {
								particleType = particleAlphaRegistryObject.get();
							} else if (block_variant.equals("beta")) {
								particleType = particleBetaRegistryObject.get();
							} else if (block_variant.equals("gamma")) {
								particleType = particleGammaRegistryObject.get();
							}
							// The block centre plus 0.6 along the face normal is 0.1 outside the
							// face: for an east face at target_x + 1, x = target_x + 1.1. The
							// particle has zero velocity.
							world.m_7106_(particleType, (target_x + block_face_direction.m_122429_() * 0.6 + 0.5), (target_y + 0.5),
									(target_z + block_face_direction.m_122431_() * 0.6 + 0.5), 0, 0, 0);
						}
						scan_height = scan_height + 1;
					}
					scan_width = scan_width + 1;
				}
			}
		}
	}
}
