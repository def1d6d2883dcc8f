// Stand-in for the game's Particle: ages, falls and lands, but is never drawn.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Particle {
	protected final ClientLevel level;
	protected double x, y, z;
	protected float f_107204_;
	protected float f_107231_;
	protected double f_107215_, f_107216_, f_107217_;
	protected boolean f_107218_;
	protected boolean f_107219_ = true;
	protected final RandomSource f_107223_ = RandomSource.m_216327_();
	protected int f_107225_;
	protected float f_107226_;
	private int age;
	private boolean removed;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.level = level;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	// A particle lands by its position alone, so its size is not kept.
	public void m_107250_(float width, float height) {
	}

	public void m_107274_() {
		removed = true;
	}

	/**
	 * Unlike the game's tick, no friction or ground drag slows the speeds, and landing tests only
	 * the block at the next step, not collision boxes.
	 */
	public void m_5989_() {
		if (age++ >= f_107225_) {
			m_107274_();
			return;
		}
		f_107216_ -= 0.04 * f_107226_;
		if (f_107219_ && f_107216_ < 0 && level.m_8055_(BlockPos.containing(x, y + f_107216_, z)) != BlockState.AIR) {
			f_107218_ = true;
			f_107216_ = 0;
		}
		x += f_107215_;
		y += f_107216_;
		z += f_107217_;
	}

	public abstract ParticleRenderType m_7556_();

	public boolean isAlive() {
		return !removed;
	}

	public float roll() {
		return f_107231_;
	}

	public float oRoll() {
		return f_107204_;
	}
}
