/*
 * Client-side leaf particle. The nested provider builds one particle per spawn request from its
 * shared sprite set, and the constructor fixes the size, lifetime, gravity and a reversed launch
 * speed. Each tick, m_5989_ advances the spin and removes the particle once Leaf1's expiry
 * procedure returns true for f_107218_. It spins at -0.25 per tick, opposite to Leaf1 and Leaf3.
 */
package quavevio.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import quavevio.procedures.TMParticleLeaf1AdditionalParticleExpiryConditionProcedure;

@OnlyIn(Dist.CLIENT)
public class TMParticleLeaf2Particle extends TextureSheetParticle {

    private final SpriteSet spriteSet;
    private float angularVelocity;
    private float angularAcceleration;

    public static TMParticleLeaf2ParticleProvider provider(SpriteSet spriteSet) {
        return new TMParticleLeaf2ParticleProvider(spriteSet);
    }

    public static class TMParticleLeaf2ParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public TMParticleLeaf2ParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new TMParticleLeaf2Particle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
        }
    }

    /**
     * Lifetime is 60 plus (m_188503_(40) minus 20), floored at 1 by Math.max. A result of 0 from
     * the call gives 40, and 39 gives 79.
     */
    protected TMParticleLeaf2Particle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(0.2f, 0.2f);

        // Set lifetime of the particle
        f_107225_ = Math.max(1, 60 + (this.f_107223_.m_188503_(40) - 20));

        // Set the particle gravity
        f_107226_ = 0.15f;

        // Enable collision
        this.f_107219_ = true;

        // Set initial motion
        this.f_107215_ = vx * -0.3;
        // Spawn speed is reversed and cut to 30 percent, so vy 1.0 becomes -0.3.
        this.f_107216_ = vy * -0.3;
        this.f_107217_ = vz * -0.3;

        // Set the initial angular speed (spin around)
        this.angularVelocity = -0.25f;

        // Set the angular acceleration
        this.angularAcceleration = 0.0f;

        // Update the sprite
        this.m_108335_(this.spriteSet);

    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107430_;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();

        // Update the particle angle
        f_107204_ = f_107231_;
        // The old angle is saved before adding, so the two fields hold values from consecutive
        // ticks; swapping these lines would make them equal. With zero acceleration, the angle
        // reaches -2.5 after 10 ticks.
        f_107231_ += angularVelocity;

        // Update the angular speed
        angularVelocity += angularAcceleration;

        // Remove the particle once the expiry condition holds for its ground state
        if (TMParticleLeaf1AdditionalParticleExpiryConditionProcedure.execute(this.f_107218_)){
            this.m_107274_();
        }
    }
}
