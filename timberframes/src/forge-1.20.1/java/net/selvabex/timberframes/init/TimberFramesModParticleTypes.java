/*
 * Registers three simple particle types, beta, alpha and gamma, in the "timber_frames" namespace.
 * TimberFramesModParticles gives each one a client-side provider through these same RegistryObject
 * fields.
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
	 * Each type is constructed with true as its only argument. A SimpleParticleType carries no
	 * extra data, so spawning one needs only a position and speeds.
	 */
	public static final RegistryObject<SimpleParticleType> TIMBER_FRAMES_PARTICLE_BETA = REGISTRY.register("timber_frames_particle_beta", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> TIMBER_FRAMES_PARTICLE_ALPHA = REGISTRY.register("timber_frames_particle_alpha", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> TIMBER_FRAMES_PARTICLE_GAMMA = REGISTRY.register("timber_frames_particle_gamma", () -> new SimpleParticleType(true));
}
