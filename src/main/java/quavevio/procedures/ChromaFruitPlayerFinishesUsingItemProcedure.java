/*
 * For a living entity whose level's m_5776_() is false, adds an effect instance lasting 6010 ticks
 * at amplifier 4, with both flags false. Null and non-living entities are ignored.
 */
package quavevio.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ChromaFruitPlayerFinishesUsingItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19621_, 6010, 4, false, false));
	}
}
