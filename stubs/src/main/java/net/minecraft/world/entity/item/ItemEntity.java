// Stand-in for the game's ItemEntity: the dropped stack, never picked up nor despawned.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private static final EntityType<ItemEntity> TYPE = EntityType.Builder.<ItemEntity>m_20704_(null, MobCategory.MISC).m_20699_(0.25f, 0.25f).m_20712_("item");
	public final ItemStack stack;

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		super(TYPE, level);
		setPos(x, y, z);
		this.stack = stack;
	}

	/**
	 * The delay argument is ignored here, while the game keeps it.
	 */
	public void m_32010_(int pickupDelay) {
	}

	public void m_149678_() {
	}
}
