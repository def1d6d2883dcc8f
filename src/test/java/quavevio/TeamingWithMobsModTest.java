/*
 * Checks in one pass that loading the mod puts every part in place. It covers the chroma entity
 * type with its category, size and attribute values, and the spawn egg, fruit and three leaf
 * particle types in the Forge registries. It also covers the spawn placement rule, the creative
 * tab contents, and the renderer, model layer and particle providers held by the Minecraft
 * instance. Every lookup depends on the mod load that Host.level runs first.
 */
package quavevio;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import quavevio.client.model.ModelChroma;
import quavevio.client.particle.TMParticleLeaf1Particle;
import quavevio.client.particle.TMParticleLeaf2Particle;
import quavevio.client.particle.TMParticleLeaf3Particle;
import quavevio.client.renderer.ChromaRenderer;
import quavevio.init.TeamingWithMobsModItems;
import quavevio.init.TeamingWithMobsModParticleTypes;

class TeamingWithMobsModTest {
	@Test
	void loadingRegistersEveryPart() throws Exception {
		ServerLevel level = Host.level();
		EntityType<?> chroma = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("quavevio:chroma"));
		assertEquals(MobCategory.CREATURE, chroma.category);
		assertEquals(1f, chroma.width);
		assertEquals(2.4f, chroma.height);
		assertInstanceOf(ForgeSpawnEggItem.class, ForgeRegistries.ITEMS.getValue(new ResourceLocation("quavevio:chroma_spawn_egg")));
		// assertSame rather than assertEquals, because the item behind the CHROMA_FRUIT holder
		// must be the very object registered under quavevio:chroma_fruit.
		assertSame(TeamingWithMobsModItems.CHROMA_FRUIT.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("quavevio:chroma_fruit")));
		// Builds the ids quavevio:tm_particle_leaf_1 to _3 from the loop index.
		for (int i = 1; i <= 3; i++)
			assertNotNull(ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("quavevio:tm_particle_leaf_" + i)));

		// The values come from the supplier stored on the registered type, so they are what every
		// new chroma starts with; f_22276_ at 150 matches the starting health read in
		// ChromaEntityTest.
		AttributeSupplier attributes = chroma.attributes;
		assertEquals(150, attributes.getValue(Attributes.f_22276_));
		assertEquals(5, attributes.getValue(Attributes.f_22284_));
		assertEquals(0.3, attributes.getValue(Attributes.f_22279_));
		assertEquals(0.5, attributes.getValue(Attributes.f_22278_));
		assertEquals(16, attributes.getValue(Attributes.f_22277_));
		assertEquals(0, attributes.getValue(Attributes.f_22281_));

		// An unregistered type spawns anywhere, so a refused dark position shows the rule is set.
		level.blocks.put(new BlockPos(0, 63, 0), new BlockState(BlockTags.f_184228_));
		assertFalse(SpawnPlacements.check(chroma, level, MobSpawnType.NATURAL, new BlockPos(0, 64, 0), null));

		// Each tab must hold exactly the listed items in this order; the empty COMBAT list shows
		// nothing lands in a tab the mod does not use.
		assertEquals(List.of(TeamingWithMobsModItems.CHROMA_SPAWN_EGG.get()), ModLoader.TABS.get(CreativeModeTabs.f_256731_));
		assertEquals(List.of(TeamingWithMobsModItems.CHROMA_FRUIT.get()), ModLoader.TABS.get(CreativeModeTabs.f_256839_));
		assertEquals(List.of(), ModLoader.TABS.get(CreativeModeTabs.COMBAT));

		Minecraft minecraft = Minecraft.m_91087_();
		assertInstanceOf(ChromaRenderer.class, minecraft.renderers.get(chroma));
		// m_171103_ throws for a layer with no definition, so reaching the assertion already shows
		// ModelChroma's layer was registered.
		assertNotNull(minecraft.m_167973_().m_171103_(ModelChroma.LAYER_LOCATION));
		assertInstanceOf(TMParticleLeaf1Particle.TMParticleLeaf1ParticleProvider.class, minecraft.particleProviders.get(TeamingWithMobsModParticleTypes.TM_PARTICLE_LEAF_1.get()));
		assertInstanceOf(TMParticleLeaf2Particle.TMParticleLeaf2ParticleProvider.class, minecraft.particleProviders.get(TeamingWithMobsModParticleTypes.TM_PARTICLE_LEAF_2.get()));
		assertInstanceOf(TMParticleLeaf3Particle.TMParticleLeaf3ParticleProvider.class, minecraft.particleProviders.get(TeamingWithMobsModParticleTypes.TM_PARTICLE_LEAF_3.get()));
	}
}
