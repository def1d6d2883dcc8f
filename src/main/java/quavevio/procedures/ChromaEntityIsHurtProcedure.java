/*
 * On each call, sets TM_CA_Chroma_Flea if neither TM_CA_Chroma_Flea nor TM_CA_Staying is set.
 * Otherwise it stores 60 under TM_CA_Recover, so a second call, or any call while staying, only
 * refreshes that value.
 */
package quavevio.procedures;

import net.minecraft.world.entity.Entity;

public class ChromaEntityIsHurtProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!entity.getPersistentData().m_128471_("TM_CA_Chroma_Flea") && !entity.getPersistentData().m_128471_("TM_CA_Staying")) {
			entity.getPersistentData().m_128379_("TM_CA_Chroma_Flea", true);
		} else {
			entity.getPersistentData().m_128347_("TM_CA_Recover", 60);
		}
	}
}
