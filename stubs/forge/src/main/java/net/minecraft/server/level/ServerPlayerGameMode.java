// Stand-in for Minecraft 1.18.2 with Forge, written for this project from how the mod calls it; not the game's code.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * What the server does with its player's clicks: a right-click in the air or on a block, a
 * left-click (a swing, on a block or in the air). What the player aims at is found here too, as
 * the client would find it, since the stand-in's client shares the server's blocks. Blocks are not
 * broken in this stand-in.
 */
public class ServerPlayerGameMode {
	/** How far the player reaches to click a block. */
	public static final double REACH = 5;
	private final ServerPlayer player;

	public ServerPlayerGameMode(ServerPlayer player) {
		this.player = player;
	}

	/** Turns the player's eyes to the centre of the block. */
	public void lookAt(BlockPos pos) {
		Vec3 toCentre = eyeToCentre(pos);
		double dx = toCentre.f_82479_, dy = toCentre.f_82480_, dz = toCentre.f_82481_;
		player.m_146922_((float) -Math.toDegrees(Math.atan2(dx, dz)));
		player.m_146926_((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
	}

	/**
	 * Right-click on that block, or (pos null) on the block aimed at, else in the air: the held
	 * item's useOn on a block, and its use when that passed or in the air. Returns the block hit,
	 * or null.
	 */
	public BlockHitResult rightClick(BlockPos pos) {
		BlockHitResult hit = pos == null ? aimed() : hitOn(pos);
		ItemStack stack = player.m_21205_();
		if (stack.m_41619_())
			return hit;
		// Unlike the game, the clicked block's own use is never tried before the item's.
		if (hit == null || stack.m_41720_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, hit)) == InteractionResult.PASS)
			stack.m_41720_().m_7203_(player.f_19853_, player, InteractionHand.MAIN_HAND);
		return hit;
	}

	/**
	 * Left-click on that block, or (pos null) on the block aimed at, else in the air: on a block,
	 * the held item is asked whether it may start breaking it; then the hand swings. Returns the
	 * block hit, or null.
	 */
	public BlockHitResult leftClick(BlockPos pos) {
		BlockHitResult hit = pos == null ? aimed() : hitOn(pos);
		if (hit != null)
			player.m_21205_().m_41720_().m_6777_(player.f_19853_.m_8055_(hit.m_82425_()), player.f_19853_, hit.m_82425_(), player);
		player.m_6674_(InteractionHand.MAIN_HAND);
		return hit;
	}

	/** The block the player's look ray meets within reach, or null. */
	private BlockHitResult aimed() {
		BlockHitResult hit = clip(REACH);
		return hit.m_6662_() == HitResult.Type.BLOCK ? hit : null;
	}

	/** That block, hit where the look ray meets it, else on its face turned to the look. */
	private BlockHitResult hitOn(BlockPos pos) {
		Vec3 toCentre = eyeToCentre(pos), look = player.m_20252_(1f);
		BlockHitResult hit = clip(Math.sqrt(toCentre.f_82479_ * toCentre.f_82479_ + toCentre.f_82480_ * toCentre.f_82480_ + toCentre.f_82481_ * toCentre.f_82481_) + 1);
		if (hit.m_6662_() == HitResult.Type.BLOCK && hit.m_82425_().equals(pos))
			return hit;
		Direction face = Direction.m_122372_(look.f_82479_, look.f_82480_, look.f_82481_).m_122424_();
		return new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5), face, pos, false);
	}

	private Vec3 eyeToCentre(BlockPos pos) {
		Vec3 eye = player.m_20299_(1f);
		return new Vec3(pos.m_123341_() + 0.5 - eye.f_82479_, pos.m_123342_() + 0.5 - eye.f_82480_, pos.m_123343_() + 0.5 - eye.f_82481_);
	}

	private BlockHitResult clip(double distance) {
		Vec3 eye = player.m_20299_(1f);
		return player.f_19853_.m_45547_(new ClipContext(eye, eye.m_82549_(player.m_20252_(1f).m_82490_(distance)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, player));
	}
}
