/*
 * Declares three particle types in a deferred register under the timber_frames namespace; they
 * exist only once REGISTRY has been attached to the mod event bus, and TimberFramesModParticles
 * pairs each with a client provider.
 */
package net.selvabex.timberframes.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TimberFramesModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "timber_frames");
	/**
	 * The true argument lets these particles bypass the client's particle limiter.
	 */
	public static final RegistryObject<ParticleType<?>> FRAME_INDICATOR = REGISTRY.register("frame_indicator", () -> new SimpleParticleType(true));
	public static final RegistryObject<ParticleType<?>> FRAME_INDICATOR_ALT = REGISTRY.register("frame_indicator_alt", () -> new SimpleParticleType(true));
	public static final RegistryObject<ParticleType<?>> FRAME_INDICATOR_ISO = REGISTRY.register("frame_indicator_iso", () -> new SimpleParticleType(true));
}
