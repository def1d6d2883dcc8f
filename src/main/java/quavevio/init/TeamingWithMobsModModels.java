/*
 * Client-only listener that registers ModelChroma's body layer under its LAYER_LOCATION.
 * createBodyLayer is passed as a method reference, so the layer definition is built only when the
 * event asks for it.
 */
package quavevio.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import quavevio.client.model.ModelChroma;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TeamingWithMobsModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(ModelChroma.LAYER_LOCATION, ModelChroma::createBodyLayer);
	}
}
