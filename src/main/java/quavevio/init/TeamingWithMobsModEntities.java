/*
 * Registers the Chroma entity type under the "quavevio" namespace. On the mod event bus, it
 * supplies the type's attributes and queues its setup. CHROMA.get() resolves only after REGISTRY
 * has fired, so registerAttributes depends on the attribute event arriving after entity
 * registration.
 */
package quavevio.init;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import quavevio.entity.ChromaEntity;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TeamingWithMobsModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "quavevio");
	public static final RegistryObject<EntityType<ChromaEntity>> CHROMA = register("chroma",
			EntityType.Builder.<ChromaEntity>m_20704_(ChromaEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ChromaEntity::new).m_20699_(1f, 2.4f));

	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The builder is captured and finished only inside the supplier. The type is therefore
		// built with its registry name when the deferred register runs, not when the class loads.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers ChromaEntity.init to the main thread after the parallel setup phase,
		// instead of running it on the event's own thread.
		event.enqueueWork(() -> {
			ChromaEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(CHROMA.get(), ChromaEntity.createAttributes().m_22265_());
	}
}
