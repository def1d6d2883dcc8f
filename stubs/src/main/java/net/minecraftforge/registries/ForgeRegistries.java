// Stand-in for Forge's ForgeRegistries; the sound registry holds the game's sounds that the mod asks for.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = registry();
	public static final IForgeRegistry<Item> ITEMS = registry();
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = registry();
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = registry();
	static {
		// Only these two game sounds are present, while the game's registry holds all of them.
		for (String sound : new String[] {"block.wood.hit", "block.wood.break"})
			SOUND_EVENTS.entries().put(new ResourceLocation(sound), new SoundEvent(new ResourceLocation(sound)));
	}

	static <V> IForgeRegistry<V> registry() {
		Map<ResourceLocation, V> entries = new LinkedHashMap<>();
		return () -> entries;
	}
}
