package quavevio.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import quavevio.item.ChromaFruitItem;

/**
 * Declares the mod's two items, a Chroma spawn egg and the Chroma Fruit, in a deferred item
 * register under "quavevio".
 */
public class TeamingWithMobsModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "quavevio");
	/**
	 * The egg is given the RegistryObject, not the entity type itself, because the type need not
	 * exist yet when this supplier runs.
	 */
	public static final RegistryObject<Item> CHROMA_SPAWN_EGG = REGISTRY.register("chroma_spawn_egg", () -> new ForgeSpawnEggItem(TeamingWithMobsModEntities.CHROMA, -9880038, -10900163, new Item.Properties()));
	public static final RegistryObject<Item> CHROMA_FRUIT = REGISTRY.register("chroma_fruit", ChromaFruitItem::new);
}
