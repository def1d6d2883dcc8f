/*
 * Four-legged model with a stem topped by a large block. createBodyLayer builds the mesh, and the
 * constructor pulls the parts back out by the same names, so the two lists must stay in step.
 * m_6973_ writes rotation fields from the animation inputs, and m_7695_ draws the parts with
 * whatever rotations were last written.
 */
package quavevio.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class ModelChroma<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("quavevio", "model_chroma"), "main");
	public final ModelPart BRleg;
	public final ModelPart BLleg;
	public final ModelPart FRleg;
	public final ModelPart FLleg;
	public final ModelPart BaseStem;

	/**
	 * Each string must equal a name given in createBodyLayer. BushLeaf gets no field because it
	 * hangs under BaseStem, not the root.
	 */
	public ModelChroma(ModelPart root) {
		this.BRleg = root.m_171324_("BRleg");
		this.BLleg = root.m_171324_("BLleg");
		this.FRleg = root.m_171324_("FRleg");
		this.FLleg = root.m_171324_("FLleg");
		this.BaseStem = root.m_171324_("BaseStem");
	}

	/**
	 * Leg boxes are offset so the two sides mirror each other. BRleg, with its pivot at x -4.5,
	 * spans x -8 to -2, and BLleg, with its pivot at 4.5, spans 2 to 8. The front and back legs
	 * mirror the same way in z.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		partdefinition.m_171599_("BRleg", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-3.5F, -2.5F, -2.5F, 6.0F, 8.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.5F, 18.5F, 4.5F));

		partdefinition.m_171599_("BLleg", CubeListBuilder.m_171558_().m_171514_(40, 43).m_171488_(-2.5F, -2.5F, -2.5F, 6.0F, 8.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(4.5F, 18.5F, 4.5F));

		partdefinition.m_171599_("FRleg", CubeListBuilder.m_171558_().m_171514_(40, 57).m_171488_(-3.5F, -2.5F, -3.5F, 6.0F, 8.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.5F, 18.5F, -4.5F));

		partdefinition.m_171599_("FLleg", CubeListBuilder.m_171558_().m_171514_(64, 43).m_171488_(-2.5F, -2.5F, -3.5F, 6.0F, 8.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(4.5F, 18.5F, -4.5F));

		PartDefinition BaseStem = partdefinition.m_171599_("BaseStem", CubeListBuilder.m_171558_().m_171514_(0, 43).m_171488_(-5.0F, -12.0F, -5.0F, 10.0F, 18.0F, 10.0F, new CubeDeformation(0.0F))
		.m_171514_(64, 57).m_171488_(-3.0F, -20.0F, -3.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 12.0F, 0.0F));

		// BushLeaf is added to BaseStem rather than the root, so it turns with the stem when
		// m_6973_ rotates BaseStem.
		BaseStem.m_171599_("BushLeaf", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-12.0F, -11.5F, -12.0F, 24.0F, 19.0F, 24.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -14.5F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// All five top-level parts get identical light, overlay and colour. BushLeaf needs no call
		// of its own because it is drawn as a child of BaseStem.
		BRleg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		BLleg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		FRleg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		FLleg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		BaseStem.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

		// All four legs use one swing term, Mth.m_14089_(limbSwing) times limbSwingAmount. BLleg
		// and FRleg take it as is, and BRleg and FLleg take it negated, so diagonal legs move
		// together. A limbSwingAmount of 0 leaves every leg at 0.
		this.BLleg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		this.FRleg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		// Dividing by 180/π turns degrees into radians, so a yaw of 90 gives about 1.571.
		this.BaseStem.f_104204_ = (netHeadYaw / (180F / (float) Math.PI));
		// The leg swing term is added at 1/2.5 of its size, so a term of 0.5 tilts the stem by an
		// extra 0.2.
		this.BaseStem.f_104203_ = (headPitch / (180F / (float) Math.PI)) + Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount/2.5f;
		this.BRleg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		this.FLleg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;

	}
}
