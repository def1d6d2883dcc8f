/*
 * Draws the Chroma mob in two passes. The first pass is the base model with a fixed fruitless
 * texture. The second is an extra render layer that draws the fruit texture on the same model
 * whenever ChromaHasFruitProcedure returns true for that entity. The constructor gives the parent
 * renderer a ModelChroma and a 0.8 shadow size, then registers the layer. The layer is handed the
 * same per-frame animation inputs as the parent, so the overlay moves in step with the base pass.
 */
package quavevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

import quavevio.client.model.ModelChroma;
import quavevio.entity.ChromaEntity;
import quavevio.procedures.ChromaHasFruitProcedure;

public class ChromaRenderer extends MobRenderer<ChromaEntity, ModelChroma<ChromaEntity>> {
	public ChromaRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelChroma(context.m_174023_(ModelChroma.LAYER_LOCATION)), 0.8f);
		// Overlay layer that draws the fruit texture while the procedure allows it
		this.m_115326_(new RenderLayer<ChromaEntity, ModelChroma<ChromaEntity>>(this) {
			// The overlay uses the same model class as the base pass, so this texture has to fit
			// the same UV layout as the fruitless one.
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("quavevio:textures/entities/chroma_texture_fruit.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, ChromaEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (ChromaHasFruitProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					// A new model is built from the ModelChroma layer on each call. The parent
					// model's properties are copied into it, and both animation setup calls run
					// before drawing, so the overlay's pose matches the base pass for this frame.
					EntityModel model = new ModelChroma(Minecraft.m_91087_().m_167973_().m_171103_(ModelChroma.LAYER_LOCATION));
					this.m_117386_().m_102624_(model);
					model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					// Rendered at full brightness
					model.m_7695_(poseStack, vertexConsumer, 15728640, LivingEntityRenderer.m_115338_(entity, 0.0F), 1f, 1f, 1f, 1f);
				}
			}
		});
	}

	@Override
	public ResourceLocation m_5478_(ChromaEntity entity) {
		// This is the same for every entity and never changes, so the fruit look comes only from
		// the layer drawn over it.
		return new ResourceLocation("quavevio:textures/entities/chroma_texture_fruitless.png");
	}
}
