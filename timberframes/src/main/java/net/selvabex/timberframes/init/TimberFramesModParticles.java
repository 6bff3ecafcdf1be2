/*
 * On the client, ties each of the three frame-indicator particle types to the provider method of
 * its particle class when particle factories are registered.
 */
package net.selvabex.timberframes.init;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.selvabex.timberframes.client.particle.FrameIndicatorAltParticle;
import net.selvabex.timberframes.client.particle.FrameIndicatorIsoParticle;
import net.selvabex.timberframes.client.particle.FrameIndicatorParticle;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TimberFramesModParticles {
	@SubscribeEvent
	public static void registerParticles(ParticleFactoryRegisterEvent event) {
		// The cast to SimpleParticleType holds because each type is built as one in
		// TimberFramesModParticleTypes; get() throws if the deferred entry has not been registered
		// yet, so this must run after registry population.
		Minecraft.m_91087_().f_91061_.m_107378_((SimpleParticleType) TimberFramesModParticleTypes.FRAME_INDICATOR.get(), FrameIndicatorParticle::provider);
		Minecraft.m_91087_().f_91061_.m_107378_((SimpleParticleType) TimberFramesModParticleTypes.FRAME_INDICATOR_ALT.get(), FrameIndicatorAltParticle::provider);
		Minecraft.m_91087_().f_91061_.m_107378_((SimpleParticleType) TimberFramesModParticleTypes.FRAME_INDICATOR_ISO.get(), FrameIndicatorIsoParticle::provider);
	}
}
