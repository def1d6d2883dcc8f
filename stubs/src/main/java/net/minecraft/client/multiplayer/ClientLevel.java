// Stand-in for the game's ClientLevel.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class ClientLevel extends Level {
	public final List<Particle> particles = new ArrayList<>();

	public ClientLevel() {
		super(true);
	}

	@Override
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void m_7106_(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
		// The game hands each particle to its particle engine, but this stub builds it at once and
		// keeps it in a public list.
		ParticleProvider provider = Minecraft.m_91087_().particleProviders.get(options);
		if (provider != null)
			particles.add(provider.m_6966_(options, this, x, y, z, xd, yd, zd));
	}

	public Entity handle(PlayMessages.SpawnEntity packet) {
		Entity entity = packet.type.clientFactory.apply(packet, this);
		entity.setPos(packet.x, packet.y, packet.z);
		m_7967_(entity);
		return entity;
	}
}
