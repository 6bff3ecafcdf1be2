/*
 * Client-side particle made by its nested provider. The provider stores the sprite set it is
 * handed and creates one particle for each spawn call, forwarding position and speed untouched.
 * The constructor sets the size and its fixed fields and then chooses a sprite from that set. The
 * other two indicator particles repeat this code line for line under other names, so an edit meant
 * for all three has to go into each.
 */
package net.selvabex.timberframes.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A still marker over a timber frame the held broad knife looks at. It lives one tick, because the
 * indicator spawns it again every tick.
 */
@OnlyIn(Dist.CLIENT)
public class FrameIndicatorParticle extends TextureSheetParticle {
	public static FrameIndicatorParticleProvider provider(SpriteSet spriteSet) {
		return new FrameIndicatorParticleProvider(spriteSet);
	}

	public static class FrameIndicatorParticleProvider implements ParticleProvider<SimpleParticleType> {
		/**
		 * Every particle made by this provider takes its sprite from this one set.
		 */
		private final SpriteSet spriteSet;

		public FrameIndicatorParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		/**
		 * typeIn goes unread, because a simple particle type holds no data.
		 */
		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new FrameIndicatorParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected FrameIndicatorParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.m_107250_(0.2F, 0.2F);
		this.f_107225_ = 1;
		this.f_107226_ = 0.0F;
		this.f_107219_ = false;
		// The velocity is copied from the spawn arguments, so a spawn with zero speeds stays put.
		this.f_107215_ = vx;
		this.f_107216_ = vy;
		this.f_107217_ = vz;
		this.m_108335_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}
}
