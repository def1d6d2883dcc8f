/*
 * Seeds the keys the tick procedure counts down. The flea timer comes from Mth.m_216271_ over 100
 * to 200, the fruit timer is 0 with the fruit flag true, and the flea and staying flags are false.
 */
package quavevio.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class ChromaOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("TM_CA_Chroma_Flea_Time", Mth.m_216271_(RandomSource.m_216327_(), 100, 200));
		entity.getPersistentData().m_128347_("TM_CA_Chroma_Fruit_Time", 0);
		entity.getPersistentData().m_128379_("TM_CA_Chroma_Fruit", true);
		entity.getPersistentData().m_128379_("TM_CA_Chroma_Flea", false);
		entity.getPersistentData().m_128379_("TM_CA_Staying", false);
	}
}
