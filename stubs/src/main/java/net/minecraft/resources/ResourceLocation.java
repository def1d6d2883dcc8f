// Stand-in for the game's ResourceLocation.
package net.minecraft.resources;

import java.net.URL;
import java.util.Objects;

public class ResourceLocation {
	public final String namespace, path;

	public ResourceLocation(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	/**
	 * The game rejects invalid characters in the namespace or path, but this stub accepts any
	 * text.
	 */
	public ResourceLocation(String location) {
		this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft", location.substring(location.indexOf(':') + 1));
	}

	public URL asset() {
		URL url = ResourceLocation.class.getResource("/assets/" + namespace + "/" + path);
		if (url == null)
			throw new IllegalArgumentException("Missing resource assets/" + namespace + "/" + path);
		return url;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ResourceLocation location && location.namespace.equals(namespace) && location.path.equals(path);
	}

	@Override
	public int hashCode() {
		return Objects.hash(namespace, path);
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
