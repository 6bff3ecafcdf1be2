/*
 * Draws a particle preview over timber frame blocks near where an entity is looking, and shows a
 * player a help hint while their stored TimberFrameBlockType is "Blank". The preview runs only
 * when CheckForCTMProcedure approves the entity and a collider ray cast from the entity ends on a
 * block tagged forge:timber_frame. It then picks an axis, a direction name and starting offsets
 * from the Direction of an outline ray hit, or from the entity's own Direction as a fallback. Next
 * it scans an 11 by 7 grid in a vertical plane through the hit block, marking
 * forge:timber_frame_base and forge:timber_frame_nega blocks with different particles set just off
 * one face. All scan state lives in the entity's player-variables capability rather than in
 * locals, is re-read at every step, and each write is followed by syncPlayerVariables.
 */
package net.selvabex.timberframes.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.selvabex.timberframes.init.TimberFramesModParticleTypes;
import net.selvabex.timberframes.network.TimberFramesModVariables;

/**
 * Holds only the static execute method; everything the procedure keeps between steps or between
 * calls is stored on the entity's capability.
 */
public class BlockVariantIndicatorInHandProcedure {
	/**
	 * The ray casts read the entity's level through f_19853_, while block lookups and particle
	 * spawning go through world, so the grid only lines up when both refer to the same level.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// With no entity there is nothing to cast a ray from and no capability to read, so nothing
		// is drawn or stored.
		if (entity == null)
			return;
		// These locals only seed the capability: after each assignment the value is copied into a
		// final _setval for the lambda, and the scan itself reads the capability, not these
		// locals.
		String axis = "";
		String direction = "";
		// intX, intY and intZ are whole-block offsets from the hit block; the local intY is set
		// once per column but only its copy on the capability is ever read back.
		double intX = 0;
		double intY = 0;
		double intZ = 0;
		// If the capability is missing, orElse supplies a fresh PlayerVariables, so the hint then
		// depends on that fresh object's TimberFrameBlockType. Showing the hint does not return,
		// so the preview below can still run in the same call.
		if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).TimberFrameBlockType.equals("Blank")) {
			// Only a Player gets the message, and only when the m_5776_ check on its level is
			// false; the true argument is passed straight through to m_5661_.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Press H to open help menu."), (true));
		}
		// CheckForCTMProcedure runs first and && short-circuits, so no ray is cast when it fails.
		// The ray goes from m_20299_(1f) to that point plus 12 times m_20252_(1f), uses collider
		// shapes and ignores fluids; the same cast is repeated three times to take the hit block's
		// x, y and z. Only a hit block with the forge:timber_frame tag starts the preview.
		if (CheckForCTMProcedure.execute(entity)
				&& world.m_8055_(new BlockPos((entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(12d)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity))).m_82425_().m_123341_(),
						(entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(12d)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity))).m_82425_().m_123342_(),
						(entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(12d)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity))).m_82425_().m_123343_()))
						.m_204336_(BlockTags.create(new ResourceLocation("forge:timber_frame")))) {
			// Choose the grid plane from the targeted face, falling back to the player's facing
			if ((entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(12d)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82434_().m_122424_()) == Direction.SOUTH) {
				// The four face branches cast the ray again with OUTLINE shapes instead of
				// COLLIDER and compare the Direction derived from that hit. For SOUTH, axis "Z"
				// means the columns advance along X while Z stays fixed at the hit block's Z.
				axis = "Z";
				{
					// Each block like this writes one field and syncs right away, so a branch
					// syncs the entity four times; when the capability is absent, ifPresent skips
					// the write entirely.
					final String _setval = axis;
					entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerAxis = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The direction name, not the axis, later decides which face the particles sit on,
				// so South and North share an axis but get opposite particle offsets.
				direction = "South";
				{
					final String _setval = direction;
					entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerDirection = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Starting at -5 and gaining 1 per column for 11 columns covers offsets -5 through
				// 5; a hit block at x = 100 gives scanned x values 95 through 105.
				intX = -5;
				{
					final double _setval = intX;
					entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.intX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// intZ has to be reset to 0 here because an earlier East or West pass leaves it at
				// 6 once its column loop finishes (-5 plus eleven steps).
				intZ = 0;
				{
					final double _setval = intZ;
					entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.intZ = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(12d)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82434_().m_122424_()) == Direction.EAST) {
				// EAST and WEST swap roles: axis "X" means the columns advance along Z, so intZ
				// runs from -5 while intX is pinned to 0, keeping the plane at the hit block's X.
				axis = "X";
				{
					final String _setval = axis;
					entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerAxis = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				direction = "East";
				{
					final String _setval = direction;
					entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerDirection = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				intZ = -5;
				{
					final double _setval = intZ;
					entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.intZ = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Reset for the matching reason: a prior South or North pass leaves intX at 6
				// after its column loop.
				intX = 0;
				{
					final double _setval = intX;
					entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.intX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(12d)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82434_().m_122424_()) == Direction.NORTH) {
				// NORTH seeds exactly the same plane and offsets as SOUTH; only the stored
				// direction name differs.
				axis = "Z";
				{
					final String _setval = axis;
					entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerAxis = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				direction = "North";
				{
					final String _setval = direction;
					entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerDirection = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				intX = -5;
				{
					final double _setval = intX;
					entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.intX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				intZ = 0;
				{
					final double _setval = intZ;
					entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.intZ = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(12d)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82434_().m_122424_()) == Direction.WEST) {
				// WEST seeds exactly the same plane and offsets as EAST; only the stored direction
				// name differs.
				axis = "X";
				{
					final String _setval = axis;
					entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerAxis = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				direction = "West";
				{
					final String _setval = direction;
					entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerDirection = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				intZ = -5;
				{
					final double _setval = intZ;
					entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.intZ = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				intX = 0;
				{
					final double _setval = intX;
					entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.intX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				// Fallback when the outline hit's Direction is none of the four horizontal ones,
				// for instance UP or DOWN: the entity's own Direction from m_6350_ chooses among
				// the same four setups. If that matches none either, nothing is written and the
				// capability keeps whatever axis, direction and offsets it already held.
				if (entity.m_6350_() == Direction.SOUTH) {
					axis = "Z";
					{
						final String _setval = axis;
						entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerAxis = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					direction = "South";
					{
						final String _setval = direction;
						entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerDirection = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					intX = -5;
					{
						final double _setval = intX;
						entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.intX = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					intZ = 0;
					{
						final double _setval = intZ;
						entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.intZ = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (entity.m_6350_() == Direction.EAST) {
					// Same setup as the EAST face branch: axis "X", intZ from -5, intX pinned to
					// 0.
					axis = "X";
					{
						final String _setval = axis;
						entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerAxis = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					direction = "East";
					{
						final String _setval = direction;
						entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerDirection = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					intZ = -5;
					{
						final double _setval = intZ;
						entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.intZ = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					intX = 0;
					{
						final double _setval = intX;
						entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.intX = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (entity.m_6350_() == Direction.NORTH) {
					// Same setup as the NORTH face branch: axis "Z", intX from -5, intZ pinned to
					// 0.
					axis = "Z";
					{
						final String _setval = axis;
						entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerAxis = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					direction = "North";
					{
						final String _setval = direction;
						entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerDirection = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					intX = -5;
					{
						final double _setval = intX;
						entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.intX = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					intZ = 0;
					{
						final double _setval = intZ;
						entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.intZ = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (entity.m_6350_() == Direction.WEST) {
					// Same setup as the WEST face branch: axis "X", intZ from -5, intX pinned to
					// 0.
					axis = "X";
					{
						final String _setval = axis;
						entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerAxis = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					direction = "West";
					{
						final String _setval = direction;
						entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerDirection = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					intZ = -5;
					{
						final double _setval = intZ;
						entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.intZ = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					intX = 0;
					{
						final double _setval = intX;
						entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.intX = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// Walk an 11 wide, 7 high grid around the targeted block and mark frame blocks with particles
			for (int column = 0; column < 11; column++) {
				// intY restarts at -3 for every column; after 7 rows it has climbed to 4, so
				// without this reset each later column would scan the rows above the grid.
				intY = -3;
				{
					final double _setval = intY;
					entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.intY = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Each row rebuilds the absolute target as hit coordinate plus offset, stores it
				// as AxisX, AxisY and AxisZ on the capability, and reads it back for the tag
				// checks and particle positions.
				for (int row = 0; row < 7; row++) {
					{
						// The ray is cast again for every coordinate; the entity does not change
						// within one call, so each cast yields the same hit block. Example for
						// SOUTH with hit (100, 64, 20) in column 0: AxisX = 100 + (-5) = 95.
						final double _setval = (entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(12d)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_())
								+ (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).intX;
						entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AxisX = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Continuing the example, row 0 gives AxisY = 64 + (-3) = 61, and the last
						// row gives 64 + 3 = 67.
						final double _setval = (entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(12d)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_())
								+ (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).intY;
						entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AxisY = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// For South and North intZ is 0, so AxisZ is just the hit z, 20 in the
						// example; for East and West it sweeps z-5 through z+5 instead.
						final double _setval = (entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(12d)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_())
								+ (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).intZ;
						entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AxisZ = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The stored doubles are cast back to int for BlockPos; they come from int
					// coordinates plus whole-number offsets, so the cast loses nothing. Blocks
					// tagged forge:timber_frame_base get FRAME_INDICATOR_ALT.
					if (world.m_8055_(new BlockPos((int) (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).AxisX, (int) (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).AxisY,
							(int) (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).AxisZ))
							.m_204336_(BlockTags.create(new ResourceLocation("forge:timber_frame_base")))) {
						// The particle is centred on two axes and placed 0.1 outside the block on
						// the third, with the direction name choosing the face; any name other
						// than these four spawns nothing.
						if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).PlayerDirection.equals("South")) {
							// South: just outside the low-Z face, so block (95, 61, 20) gets a
							// particle at (95.5, 61.5, 19.9).
							world.m_7106_((SimpleParticleType) TimberFramesModParticleTypes.FRAME_INDICATOR_ALT.get(), (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).AxisX + 0.5,
									(entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).AxisY + 0.5,
									(entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).AxisZ - 0.1, 0, 0, 0);
						} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).PlayerDirection.equals("East")) {
							// East: x - 0.1 puts the particle just outside the low-X face, centred
							// in Y and Z.
							world.m_7106_((SimpleParticleType) TimberFramesModParticleTypes.FRAME_INDICATOR_ALT.get(), (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).AxisX - 0.1,
									(entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).AxisY + 0.5,
									(entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).AxisZ + 0.5, 0, 0, 0);
						} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).PlayerDirection.equals("North")) {
							// North: z + 1.1 puts the particle 0.1 past the high-Z face, since the
							// block spans z to z + 1.
							world.m_7106_((SimpleParticleType) TimberFramesModParticleTypes.FRAME_INDICATOR_ALT.get(), (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).AxisX + 0.5,
									(entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).AxisY + 0.5,
									(entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).AxisZ + 1.1, 0, 0, 0);
						} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).PlayerDirection.equals("West")) {
							// West: x + 1.1 puts the particle 0.1 past the high-X face, centred in
							// Y and Z.
							world.m_7106_((SimpleParticleType) TimberFramesModParticleTypes.FRAME_INDICATOR_ALT.get(), (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).AxisX + 1.1,
									(entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).AxisY + 0.5,
									(entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).AxisZ + 0.5, 0, 0, 0);
						}
					}
					// A separate if rather than else-if, so a block carrying both tags gets both
					// particle types at the same point. Blocks tagged forge:timber_frame_nega get
					// FRAME_INDICATOR at the same face offsets as above.
					if (world.m_8055_(new BlockPos((int) (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).AxisX, (int) (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).AxisY,
							(int) (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).AxisZ))
							.m_204336_(BlockTags.create(new ResourceLocation("forge:timber_frame_nega")))) {
						if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).PlayerDirection.equals("South")) {
							// South again, with the other particle type: block (95, 61, 20) gives
							// (95.5, 61.5, 19.9).
							world.m_7106_((SimpleParticleType) TimberFramesModParticleTypes.FRAME_INDICATOR.get(), (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).AxisX + 0.5,
									(entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).AxisY + 0.5,
									(entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).AxisZ - 0.1, 0, 0, 0);
						} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).PlayerDirection.equals("East")) {
							world.m_7106_((SimpleParticleType) TimberFramesModParticleTypes.FRAME_INDICATOR.get(), (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).AxisX - 0.1,
									(entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).AxisY + 0.5,
									(entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).AxisZ + 0.5, 0, 0, 0);
						} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).PlayerDirection.equals("North")) {
							world.m_7106_((SimpleParticleType) TimberFramesModParticleTypes.FRAME_INDICATOR.get(), (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).AxisX + 0.5,
									(entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).AxisY + 0.5,
									(entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).AxisZ + 1.1, 0, 0, 0);
						} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).PlayerDirection.equals("West")) {
							world.m_7106_((SimpleParticleType) TimberFramesModParticleTypes.FRAME_INDICATOR.get(), (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).AxisX + 1.1,
									(entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).AxisY + 0.5,
									(entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).AxisZ + 0.5, 0, 0, 0);
						}
					}
					{
						// Steps to the next row by reading the stored intY and writing it back
						// plus one; if the capability is absent the write is dropped and every row
						// reads the same offset.
						final double _setval = (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).intY + 1;
						entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.intY = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Steps to the next column along the plane's axis, chosen by the stored
				// PlayerAxis. If PlayerAxis is neither "Z" nor "X", no offset changes and all 11
				// columns scan the same positions.
				if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).PlayerAxis.equals("Z")) {
					{
						// Z-axis planes (South, North) step intX, so column 10 reaches offset 5
						// and the loop leaves intX at 6.
						final double _setval = (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).intX + 1;
						entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.intX = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).PlayerAxis.equals("X")) {
					{
						// X-axis planes (East, West) step intZ the same way, from -5 up to 5,
						// leaving it at 6 after the last column.
						final double _setval = (entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables())).intZ + 1;
						entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.intZ = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
