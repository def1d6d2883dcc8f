/*
 * Sets up the mod: when the loader constructs this class, it attaches the item, entity, particle
 * type and creative tab deferred registers to the mod event bus, which creates their entries
 * during registration.
 */
package quavevio;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import quavevio.init.TeamingWithMobsModEntities;
import quavevio.init.TeamingWithMobsModItems;
import quavevio.init.TeamingWithMobsModParticleTypes;
import quavevio.init.TeamingWithMobsModTabs;

@Mod("quavevio")
public class TeamingWithMobsMod {
	public TeamingWithMobsMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		TeamingWithMobsModItems.REGISTRY.register(bus);
		TeamingWithMobsModEntities.REGISTRY.register(bus);
		TeamingWithMobsModParticleTypes.REGISTRY.register(bus);
		TeamingWithMobsModTabs.REGISTRY.register(bus);
	}
}
