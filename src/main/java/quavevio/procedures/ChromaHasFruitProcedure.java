package quavevio.procedures;

import net.minecraft.world.entity.Entity;

public class ChromaHasFruitProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Returns the fruit flag; a null entity gives false.
		return entity.getPersistentData().m_128471_("TM_CA_Chroma_Fruit");
	}
}
