/*
 * On the client only, when Forge asks for particle providers, binds each of the three particle
 * types to the provider factory of its matching particle class. Spawning a type then builds that
 * class with the sprite set loaded for the type.
 */
package net.selvabex.timberframes.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.selvabex.timberframes.client.particle.TimberFramesParticleAlphaParticle;
import net.selvabex.timberframes.client.particle.TimberFramesParticleBetaParticle;
import net.selvabex.timberframes.client.particle.TimberFramesParticleGammaParticle;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TimberFramesModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// Calling get() here depends on the particle types already being registered when this
		// event fires. Each method reference receives the sprite set for its type and returns a
		// provider that keeps it.
		event.registerSpriteSet(TimberFramesModParticleTypes.TIMBER_FRAMES_PARTICLE_BETA.get(), TimberFramesParticleBetaParticle::provider);
		event.registerSpriteSet(TimberFramesModParticleTypes.TIMBER_FRAMES_PARTICLE_ALPHA.get(), TimberFramesParticleAlphaParticle::provider);
		event.registerSpriteSet(TimberFramesModParticleTypes.TIMBER_FRAMES_PARTICLE_GAMMA.get(), TimberFramesParticleGammaParticle::provider);
	}
}
