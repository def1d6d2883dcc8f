// Stand-in for the game's ServerLevel: records each particle send instead of sending it.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel extends Level implements ServerLevelAccessor {
	public record Sent(ParticleOptions type, double x, double y, double z, int count) {
	}

	public final List<Sent> sent = new ArrayList<>();
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	/**
	 * Unlike the game, every player counts whatever its distance, and spread and speed are
	 * dropped.
	 */
	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		sent.add(new Sent(type, x, y, z, count));
		return (int) entities.stream().filter(Player.class::isInstance).count();
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}
}
