// Stand-in for the game's ParticleType.
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> {
	// The limiter only caps how many particles are drawn, and the stand-in draws none.
	protected ParticleType(boolean overrideLimiter) {
	}
}
