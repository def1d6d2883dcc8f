/*
 * Declares three leaf particle types in a deferred particle register under "quavevio". Each is a
 * SimpleParticleType built with the same constructor flag. Their client-side sprite providers are
 * attached in TeamingWithMobsModParticles.
 */
package quavevio.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TeamingWithMobsModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "quavevio");
	public static final RegistryObject<SimpleParticleType> TM_PARTICLE_LEAF_1 = REGISTRY.register("tm_particle_leaf_1", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> TM_PARTICLE_LEAF_2 = REGISTRY.register("tm_particle_leaf_2", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> TM_PARTICLE_LEAF_3 = REGISTRY.register("tm_particle_leaf_3", () -> new SimpleParticleType(true));
}
