/*
 * Tests the chroma's server-side behaviour, each test on a fresh level with one chroma hatched
 * from the spawn egg at (0, 64, 0). Its state lives in persistent data under TM_CA_ keys, which
 * the tests read and set directly, while level.sent records particle sends so their heights and
 * timing can be checked.
 */
package quavevio.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.PlayMessages;

import quavevio.Host;
import quavevio.init.TeamingWithMobsModEntities;
import quavevio.init.TeamingWithMobsModItems;
import quavevio.init.TeamingWithMobsModParticleTypes;

class ChromaEntityTest {
	ServerLevel level;
	ChromaEntity chroma;

	@BeforeEach
	void spawn() throws Exception {
		level = Host.level();
		chroma = Host.spawn(level);
	}

	/**
	 * Reads whichever chroma the field holds, so after a test spawns a second chroma, it reads and
	 * writes that one's tag.
	 */
	CompoundTag data() {
		return chroma.getPersistentData();
	}

	/**
	 * Ten damage takes the starting 150 health to 140, which the regrowth test relies on.
	 */
	void hit() {
		chroma.m_6469_(new DamageSource(), 10);
	}

	List<Double> heights(ParticleOptions type) {
		// Rounds each height to one decimal: for example, 65.19999 becomes 652 / 10.0 = 65.2, so
		// float error does not break list equality.
		return level.sent.stream().filter(sent -> sent.type() == type).map(sent -> Math.round(sent.y() * 10) / 10.0).toList();
	}

	@Test
	void spawnEggMakesAChromaWithItsStartingState() {
		assertEquals(List.of(chroma), level.entities);
		assertEquals(150, chroma.m_21223_());
		assertTrue(data().m_128471_("TM_CA_Chroma_Fruit"));
		assertFalse(data().m_128471_("TM_CA_Chroma_Flea"));
		assertFalse(data().m_128471_("TM_CA_Staying"));
		assertEquals(0, data().m_128459_("TM_CA_Chroma_Fruit_Time"));
		double fleeTime = data().m_128459_("TM_CA_Chroma_Flea_Time");
		assertTrue(fleeTime >= 100 && fleeTime <= 200, "flee time " + fleeTime);
	}

	@Test
	void spawnRuleWantsAnAnimalBlockAndLightAbove8() {
		BlockPos pos = new BlockPos(5, 64, 5);
		level.light = 9;
		// Light 9 fails without the tagged block below, passes with it, and light 8 fails again,
		// so both the block and light above 8 are needed.
		assertFalse(SpawnPlacements.check(chroma.getType(), level, MobSpawnType.NATURAL, pos, null));
		level.blocks.put(pos.m_7495_(), new BlockState(BlockTags.f_184228_));
		assertTrue(SpawnPlacements.check(chroma.getType(), level, MobSpawnType.NATURAL, pos, null));
		level.light = 8;
		assertFalse(SpawnPlacements.check(chroma.getType(), level, MobSpawnType.NATURAL, pos, null));
	}

	@Test
	void leavesFallEvery21stTickAtThreeQuartersOfTheHeight() {
		Set<ParticleOptions> types = new HashSet<>();
		// 21 × 60 = 1260 ticks, sixty full cycles.
		for (int tick = 0; tick < 21 * 60; tick++) {
			int before = level.sent.size();
			level.tick();
			for (ServerLevel.Sent sent : level.sent.subList(before, level.sent.size())) {
				assertEquals(0, tick % 21, "sent on tick " + tick);
				// 64 + 1.8 is three quarters of the registered 2.4 height, measured from the feet
				// at y 64.
				assertEquals(64 + 1.8, sent.y(), 1e-6);
				assertTrue(sent.count() == 1 || sent.count() == 2);
				types.add(sent.type());
			}
		}
		assertEquals(Set.of(TeamingWithMobsModParticleTypes.TM_PARTICLE_LEAF_1.get(), TeamingWithMobsModParticleTypes.TM_PARTICLE_LEAF_2.get(), TeamingWithMobsModParticleTypes.TM_PARTICLE_LEAF_3.get()), types);
	}

	@Test
	void aHitChromaFleesThenBurstsAndIsRemoved() {
		hit();
		assertTrue(data().m_128471_("TM_CA_Chroma_Flea"));
		// The bound is read once, so the loop ticks exactly the starting flee time, leaving the
		// countdown at 0 with the chroma still present.
		for (int tick = (int) data().m_128459_("TM_CA_Chroma_Flea_Time"); tick > 0; tick--)
			level.tick();
		assertEquals(0, data().m_128459_("TM_CA_Chroma_Flea_Time"));
		assertEquals(List.of(), heights(ParticleTypes.f_123759_));
		assertFalse(chroma.isRemoved());
		// The tick after the countdown reaches 0 removes the chroma and sends one f_123759_ at
		// 65.2, half the height above the feet.
		level.tick();
		assertTrue(chroma.isRemoved());
		assertEquals(List.of(), level.entities);
		assertEquals(List.of(65.2), heights(ParticleTypes.f_123759_));
		// Feet, top and middle, beside the ambient leaves at 65.8.
		assertEquals(List.of(64.0, 66.4, 65.2), heights(TeamingWithMobsModParticleTypes.TM_PARTICLE_LEAF_3.get()).stream().filter(y -> y != 65.8).toList());
	}

	@Test
	void aHitWhileFleeingOrStayingSetsRecoverInstead() {
		hit();
		// The first hit only starts fleeing; the second, landing while fleeing, sets TM_CA_Recover
		// to 60 instead.
		assertEquals(0, data().m_128459_("TM_CA_Recover"));
		hit();
		assertEquals(60, data().m_128459_("TM_CA_Recover"));
		assertTrue(data().m_128471_("TM_CA_Chroma_Flea"));

		// A second chroma in the same level, so data() now works on its tag; when staying, a hit
		// sets recover without fleeing.
		chroma = Host.spawn(level);
		data().m_128379_("TM_CA_Staying", true);
		hit();
		assertEquals(60, data().m_128459_("TM_CA_Recover"));
		assertFalse(data().m_128471_("TM_CA_Chroma_Flea"));
	}

	@Test
	void aStayingChromaRegrowsHealthOnceRecoverRunsOut() {
		data().m_128379_("TM_CA_Staying", true);
		hit();
		for (int tick = 0; tick < 60; tick++)
			level.tick();
		// Health holds at 140 while the 60-tick recover runs out, then grows by 1 each tick: 141,
		// then 142.
		assertEquals(140, chroma.m_21223_());
		level.tick();
		assertEquals(141, chroma.m_21223_());
		level.tick();
		assertEquals(142, chroma.m_21223_());
	}

	@Test
	void deathDropsTheFruitOnlyWhileTheChromaHoldsIt() {
		chroma.m_6469_(new DamageSource(), 1000);
		assertTrue(chroma.isRemoved());
		// Index 1, because the killed chroma stays in level.entities ahead of its drop; the fruit
		// appears at 64 + 1.2.
		ItemEntity fruit = (ItemEntity) level.entities.get(1);
		assertSame(TeamingWithMobsModItems.CHROMA_FRUIT.get(), fruit.stack.m_41720_());
		assertEquals(64 + 1.2, fruit.m_20186_(), 1e-6);

		chroma = Host.spawn(level);
		data().m_128379_("TM_CA_Chroma_Fruit", false);
		chroma.m_6469_(new DamageSource(), 1000);
		// The three entries are the first chroma, its fruit and the second chroma, so the
		// fruitless death dropped nothing.
		assertEquals(3, level.entities.size());
	}

	@Test
	void soundsAreTheGameWoodSounds() {
		assertEquals(new ResourceLocation("minecraft:block.wood.hit"), chroma.m_7975_(new DamageSource()).location);
		assertEquals(new ResourceLocation("minecraft:block.wood.break"), chroma.m_5592_().location);
	}

	@Test
	void saveAndLoadKeepEveryValue() {
		// Gives every synced value a non-starting value and adds a persistent key, then loads a
		// save into a fresh chroma and compares both, the tag by its string form.
		chroma.getEntityData().m_135381_(ChromaEntity.DATA_TM_CA_Chroma_Flea, true);
		chroma.getEntityData().m_135381_(ChromaEntity.DATA_TM_CA_Chroma_Flea_Time, 7);
		chroma.getEntityData().m_135381_(ChromaEntity.DATA_TM_CA_Chroma_Fruit_Time, 8);
		chroma.getEntityData().m_135381_(ChromaEntity.DATA_TM_CA_Chroma_Fruit, false);
		chroma.getEntityData().m_135381_(ChromaEntity.DATA_TM_CA_Leaf_Particle, 9);
		chroma.getEntityData().m_135381_(ChromaEntity.DATA_TM_CA_Staying, true);
		chroma.getEntityData().m_135381_(ChromaEntity.DATA_TM_CA_Recover, 10);
		data().m_128347_("TM_CA_Recover", 42);
		ChromaEntity loaded = TeamingWithMobsModEntities.CHROMA.get().create(level);
		loaded.load(chroma.save());
		for (EntityDataAccessor<?> key : List.<EntityDataAccessor<?>>of(ChromaEntity.DATA_TM_CA_Chroma_Flea, ChromaEntity.DATA_TM_CA_Chroma_Flea_Time, ChromaEntity.DATA_TM_CA_Chroma_Fruit_Time, ChromaEntity.DATA_TM_CA_Chroma_Fruit,
				ChromaEntity.DATA_TM_CA_Leaf_Particle, ChromaEntity.DATA_TM_CA_Staying, ChromaEntity.DATA_TM_CA_Recover))
			assertEquals(chroma.getEntityData().m_135370_(key), loaded.getEntityData().m_135370_(key));
		assertEquals(data().toString(), loaded.getPersistentData().toString());
	}

	@Test
	void theSpawnPacketMakesAClientChroma() {
		ClientLevel client = new ClientLevel();
		// A separate client level handles the packet from m_5654_ and must build a ChromaEntity
		// bound to itself and listed in it.
		Entity copy = client.handle((PlayMessages.SpawnEntity) chroma.m_5654_());
		assertInstanceOf(ChromaEntity.class, copy);
		assertSame(client, copy.m_9236_());
		assertEquals(List.of(copy), client.entities);
	}
}
