/*
 * Runs per-call countdowns kept in the entity's persistent data and sends particles when the world
 * is a ServerLevel. Four independent blocks run in order on each call. A flea countdown, once it
 * reaches zero, sends a particle burst and then calls m_146870_ unless the level's m_5776_ is
 * true. A fruit countdown sets the fruit flag back to true on reaching zero. A leaf-particle timer
 * rearms to 20, and a recover countdown runs only while the staying flag is set. The spawn
 * procedure seeds these keys, and the has-fruit check reads the fruit flag.
 */
package quavevio.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

import quavevio.init.TeamingWithMobsModParticleTypes;

public class ChromaOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128471_("TM_CA_Chroma_Flea")) {
			// Once the flea timer is zero or below, this branch does not decrement it, so it stays
			// at or below zero.
			if (entity.getPersistentData().m_128459_("TM_CA_Chroma_Flea_Time") <= 0) {
				// Each particle call checks the level type again, so on any other LevelAccessor
				// the burst sends nothing but the final m_146870_ step still runs.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123759_, x, (y + (entity.m_20206_() / 2f)), z, 10, 0.2, 0.2, 0.2, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(TeamingWithMobsModParticleTypes.TM_PARTICLE_LEAF_1.get(), x, y, z, 2, 0.35, 0.25, 0.35, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(TeamingWithMobsModParticleTypes.TM_PARTICLE_LEAF_2.get(), x, y, z, 2, 0.35, 0.25, 0.35, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(TeamingWithMobsModParticleTypes.TM_PARTICLE_LEAF_3.get(), x, y, z, 2, 0.35, 0.25, 0.35, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(TeamingWithMobsModParticleTypes.TM_PARTICLE_LEAF_1.get(), x, (y + entity.m_20206_()), z, 2, 0.35, 0.25, 0.35, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(TeamingWithMobsModParticleTypes.TM_PARTICLE_LEAF_2.get(), x, (y + entity.m_20206_()), z, 2, 0.35, 0.25, 0.35, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(TeamingWithMobsModParticleTypes.TM_PARTICLE_LEAF_3.get(), x, (y + entity.m_20206_()), z, 2, 0.35, 0.25, 0.35, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(TeamingWithMobsModParticleTypes.TM_PARTICLE_LEAF_1.get(), x, (y + (entity.m_20206_() / 2f)), z, 5, 0.35, 0.25, 0.35, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(TeamingWithMobsModParticleTypes.TM_PARTICLE_LEAF_2.get(), x, (y + (entity.m_20206_() / 2f)), z, 5, 0.35, 0.25, 0.35, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(TeamingWithMobsModParticleTypes.TM_PARTICLE_LEAF_3.get(), x, (y + (entity.m_20206_() / 2f)), z, 5, 0.35, 0.25, 0.35, 0.1);
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			} else {
				entity.getPersistentData().m_128347_("TM_CA_Chroma_Flea_Time", (entity.getPersistentData().m_128459_("TM_CA_Chroma_Flea_Time") - 1));
			}
		}
		// The fruit timer only counts while the fruit flag is false; with the spawn value of 0, a
		// flag that has been cleared is set back to true on the next call.
		if (!entity.getPersistentData().m_128471_("TM_CA_Chroma_Fruit")) {
			if (entity.getPersistentData().m_128459_("TM_CA_Chroma_Fruit_Time") <= 0) {
				entity.getPersistentData().m_128379_("TM_CA_Chroma_Fruit", true);
			} else {
				entity.getPersistentData().m_128347_("TM_CA_Chroma_Fruit_Time", (entity.getPersistentData().m_128459_("TM_CA_Chroma_Fruit_Time") - 1));
			}
		}
		// At zero, each of the three leaf types has its own 0.28 chance to send a count from
		// Mth.m_216271_ between 1 and 2, placed at three quarters of the m_20206_ offset (divided
		// by 1.333...). The timer then resets to 20, so it counts 20 down to 0 over 20 calls and
		// rolls again on the 21st.
		if (entity.getPersistentData().m_128459_("TM_CA_Leaf_Particle") <= 0) {
			if ((Math.random() < 0.28)) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(TeamingWithMobsModParticleTypes.TM_PARTICLE_LEAF_1.get(), x, (y + (entity.m_20206_() / 1.333333333333333)), z, Mth.m_216271_(RandomSource.m_216327_(), 1, 2), 0.275, 0.275, 0.275, 0.1);
			}
			if ((Math.random() < 0.28)) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(TeamingWithMobsModParticleTypes.TM_PARTICLE_LEAF_2.get(), x, (y + (entity.m_20206_() / 1.333333333333333)), z, Mth.m_216271_(RandomSource.m_216327_(), 1, 2), 0.275, 0.275, 0.275, 0.1);
			}
			if ((Math.random() < 0.28)) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(TeamingWithMobsModParticleTypes.TM_PARTICLE_LEAF_3.get(), x, (y + (entity.m_20206_() / 1.333333333333333)), z, Mth.m_216271_(RandomSource.m_216327_(), 1, 2), 0.275, 0.275, 0.275, 0.1);
			}
			entity.getPersistentData().m_128347_("TM_CA_Leaf_Particle", 20);
		} else {
			entity.getPersistentData().m_128347_("TM_CA_Leaf_Particle", (entity.getPersistentData().m_128459_("TM_CA_Leaf_Particle") - 1));
		}
		if (entity.getPersistentData().m_128471_("TM_CA_Staying")) {
			// At zero or below, this branch runs on every call while staying is set: the value
			// from m_21223_ plus 1 goes back into m_21153_ when it is above 0. Non-living entities
			// read as -1 and are skipped.
			if (entity.getPersistentData().m_128459_("TM_CA_Recover") <= 0) {
				if ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1) > 0) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21223_() : -1) + 1);
				}
			} else {
				entity.getPersistentData().m_128347_("TM_CA_Recover", (entity.getPersistentData().m_128459_("TM_CA_Recover") - 1));
			}
		}
	}
}
