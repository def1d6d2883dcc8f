/*
 * On the client, attaches a sprite-set provider to each of the three leaf particle types, so their
 * particles are drawn from the sprites loaded for that type. The types are read with get(), which
 * requires particle type registration to have fired already. Each provider method comes from its
 * own particle class.
 */
package quavevio.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import quavevio.client.particle.TMParticleLeaf1Particle;
import quavevio.client.particle.TMParticleLeaf2Particle;
import quavevio.client.particle.TMParticleLeaf3Particle;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TeamingWithMobsModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		event.registerSpriteSet(TeamingWithMobsModParticleTypes.TM_PARTICLE_LEAF_1.get(), TMParticleLeaf1Particle::provider);
		event.registerSpriteSet(TeamingWithMobsModParticleTypes.TM_PARTICLE_LEAF_2.get(), TMParticleLeaf2Particle::provider);
		event.registerSpriteSet(TeamingWithMobsModParticleTypes.TM_PARTICLE_LEAF_3.get(), TMParticleLeaf3Particle::provider);
	}
}
