/*
 * Spawns a single Chroma Fruit item entity when the boolean TM_CA_Chroma_Fruit is set in the
 * entity's persistent data. The item sits at the entity's x and z, raised by half of m_20206_().
 * Nothing happens for a null entity or a level that is not a ServerLevel.
 */
package quavevio.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

import quavevio.init.TeamingWithMobsModItems;

public class ChromaEntityDiesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A Chroma still holding its fruit drops it on death
		if (entity.getPersistentData().m_128471_("TM_CA_Chroma_Fruit")) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), (entity.m_20186_() + (entity.m_20206_() / 2)), entity.m_20189_(), new ItemStack(TeamingWithMobsModItems.CHROMA_FRUIT.get()));
				// Both settings are applied before m_7967_ adds the item to the level.
				entityToSpawn.m_32010_(20);
				entityToSpawn.m_149678_();
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
