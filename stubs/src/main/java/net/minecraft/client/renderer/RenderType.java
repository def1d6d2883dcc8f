// Stand-in for the game's RenderType: names the texture drawn with, which must exist in the assets.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
	public final ResourceLocation texture;

	private RenderType(ResourceLocation texture) {
		this.texture = texture;
	}

	public static RenderType m_110458_(ResourceLocation texture) {
		texture.asset();
		return new RenderType(texture);
	}
}
