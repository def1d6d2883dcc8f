/*
 * Defines the Chroma Fruit as an item whose properties include a FoodProperties value, plus one
 * tooltip line and a hook on m_5922_. In that override, the superclass result is computed first
 * and kept. ChromaFruitPlayerFinishesUsingItemProcedure then runs on the entity, and the kept
 * stack is returned unchanged.
 */
package quavevio.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import quavevio.procedures.ChromaFruitPlayerFinishesUsingItemProcedure;

public class ChromaFruitItem extends Item {
	public ChromaFruitItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC).m_41489_((new FoodProperties.Builder()).m_38760_(20).m_38758_(20f).m_38765_().m_38767_()));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// The literal line is appended after whatever the superclass already put in the list.
		list.add(Component.m_237113_("Befriend your Foes"));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		ChromaFruitPlayerFinishesUsingItemProcedure.execute(entity);
		return retval;
	}
}
