// Stand-in for Forge's RegisterParticleProvidersEvent: reads each sprite set from assets/<ns>/particles/<name>.json.
package net.minecraftforge.client.event;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.ForgeRegistries;

public class RegisterParticleProvidersEvent extends Event {
	public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
		ResourceLocation name = ForgeRegistries.PARTICLE_TYPES.getKey(type);
		String json;
		// Reads the JSON at once and throws if it is absent, while Forge only records the
		// registration.
		try (InputStream in = new ResourceLocation(name.namespace, "particles/" + name.path + ".json").asset().openStream()) {
			json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		// Takes the strings in the first textures array by regex, not by full JSON parsing.
		Matcher list = Pattern.compile("\"textures\"\\s*:\\s*\\[([^\\]]*)]").matcher(json);
		Matcher entry = Pattern.compile("\"([^\"]+)\"").matcher(list.find() ? list.group(1) : "");
		List<ResourceLocation> textures = new ArrayList<>();
		while (entry.find()) {
			ResourceLocation texture = new ResourceLocation(entry.group(1));
			new ResourceLocation(texture.namespace, "textures/particle/" + texture.path + ".png").asset();
			textures.add(texture);
		}
		if (textures.isEmpty())
			throw new IllegalStateException("No textures in particle " + name);
		Minecraft.m_91087_().particleProviders.put(type, registration.m_107419_(random -> textures.get(random.m_188503_(textures.size()))));
	}
}
