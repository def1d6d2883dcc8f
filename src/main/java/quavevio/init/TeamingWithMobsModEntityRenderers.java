/*
 * Client-only hook that pairs the Chroma entity type with ChromaRenderer during renderer
 * registration. Dist.CLIENT keeps this subscriber, and with it the renderer class, from loading on
 * a dedicated server.
 */
package quavevio.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import quavevio.client.renderer.ChromaRenderer;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TeamingWithMobsModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(TeamingWithMobsModEntities.CHROMA.get(), ChromaRenderer::new);
	}
}
