/*
 * Tests the client side of the chroma: the renderer's textures, cube counts and pose, and the leaf
 * particles' spin, lifetime and landing. render captures drawing by giving the renderer a buffer
 * whose cube calls are grouped under each render type's texture, so the assertions count boxes per
 * texture.
 */
package quavevio.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

import quavevio.Host;
import quavevio.client.model.ModelChroma;
import quavevio.client.renderer.ChromaRenderer;
import quavevio.entity.ChromaEntity;
import quavevio.init.TeamingWithMobsModEntities;
import quavevio.init.TeamingWithMobsModParticleTypes;

class ClientTest {
	static final ResourceLocation FRUITLESS = new ResourceLocation("quavevio:textures/entities/chroma_texture_fruitless.png");
	static final ResourceLocation FRUIT = new ResourceLocation("quavevio:textures/entities/chroma_texture_fruit.png");
	ClientLevel level;

	@BeforeEach
	void load() throws Exception {
		// The returned ServerLevel is dropped; only the mod load behind it is needed here.
		Host.level();
		level = new ClientLevel();
	}

	Map<ResourceLocation, List<float[]>> render(ChromaRenderer renderer, ChromaEntity chroma) {
		Map<ResourceLocation, List<float[]>> drawn = new HashMap<>();
		// computeIfAbsent starts a list the first time a texture gets a cube, so a texture that is
		// never drawn has no key at all, which the last assertion of the first test depends on.
		renderer.render(chroma, 0, 1, 0, 0, 90, 0, null, type -> box -> drawn.computeIfAbsent(type.texture, texture -> new ArrayList<>()).add(box));
		return drawn;
	}

	@Test
	void theRendererDrawsTheFruitLayerOnlyWhileTheChromaHoldsIt() {
		ChromaRenderer renderer = (ChromaRenderer) Minecraft.m_91087_().renderers.get(TeamingWithMobsModEntities.CHROMA.get());
		ChromaEntity chroma = TeamingWithMobsModEntities.CHROMA.get().create(level);
		chroma.getPersistentData().m_128379_("TM_CA_Chroma_Fruit", true);
		Map<ResourceLocation, List<float[]>> drawn = render(renderer, chroma);
		// Four legs, the stem's two boxes and BushLeaf, in each pass.
		assertEquals(7, drawn.get(FRUITLESS).size());
		assertEquals(7, drawn.get(FRUIT).size());
		// Index 6 is the seventh and last cube of the fruit pass, and index 3 of a cube array is
		// its width, so the last fruit-layer box is 24 wide.
		assertEquals(24, drawn.get(FRUIT).get(6)[3]);

		ModelChroma<ChromaEntity> model = renderer.m_7200_();
		// Rendering has posed the model: diagonal legs share a value, with BLleg and FRleg at 1,
		// and BRleg and FLleg at -1.
		assertEquals(1, model.BLleg.f_104203_);
		assertEquals(1, model.FRleg.f_104203_);
		assertEquals(-1, model.BRleg.f_104203_);
		assertEquals(-1, model.FLleg.f_104203_);
		assertEquals(Math.PI / 2, model.BaseStem.f_104204_, 1e-6);
		assertEquals(0.4, model.BaseStem.f_104203_, 1e-6);

		chroma.getPersistentData().m_128379_("TM_CA_Chroma_Fruit", false);
		assertEquals(List.of(FRUITLESS), List.copyOf(render(renderer, chroma).keySet()));
	}

	Particle particle(SimpleParticleType type, double y) {
		level.m_7106_(type, 0.5, y, 0.5, 0, 0, 0);
		// Relies on m_7106_ appending to particles, so the last entry is the particle just added.
		return level.particles.get(level.particles.size() - 1);
	}

	@Test
	void leafParticlesSpinFallAndExpire() {
		List<SimpleParticleType> types = List.of(TeamingWithMobsModParticleTypes.TM_PARTICLE_LEAF_1.get(), TeamingWithMobsModParticleTypes.TM_PARTICLE_LEAF_2.get(), TeamingWithMobsModParticleTypes.TM_PARTICLE_LEAF_3.get());
		float[] spins = {0.25f, -0.25f, 0.25f};
		for (int i = 0; i < 3; i++) {
			Particle leaf = particle(types.get(i), 100);
			assertEquals(new ResourceLocation("quavevio:tm_particle_leaf_" + (i + 1)), ((TextureSheetParticle) leaf).sprite);
			leaf.m_5989_();
			leaf.m_5989_();
			// Two ticks give twice the spin, so roll grows from 0 by the spin each tick. For leaf
			// 1 that is roll 0.5 and oRoll, the value before the last tick, 0.25; leaf 2 turns the
			// other way.
			assertEquals(2 * spins[i], leaf.roll());
			assertEquals(spins[i], leaf.oRoll());
			// Counting on from the two updates already made, ticks ends as the total number of
			// updates the particle lived through.
			int ticks = 2;
			for (; leaf.isAlive(); ticks++)
				leaf.m_5989_();
			assertTrue(ticks >= 41 && ticks <= 80, "removed after " + ticks);
		}

		level.blocks.put(new BlockPos(0, 9, 0), new BlockState());
		Particle leaf = particle(types.get(0), 10.05);
		int ticks = 0;
		for (; leaf.isAlive(); ticks++)
			leaf.m_5989_();
		// Gravity 0.15 takes it below y 10 on the fourth tick, where it lands and goes.
		assertEquals(4, ticks);
	}
}
