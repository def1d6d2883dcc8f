/*
 * Handles an entity right-click through one private execute that checks two held items in turn. A
 * Chroma Fruit on a living, not yet teamed target consumes one fruit and saves the feeder's
 * display name plus a set flag in the target's data. It then runs /team add and two /team join
 * commands, so both share a team of that name. Items.f_42437_ on a Chroma with TM_CA_Chroma_Fruit
 * set consumes one, clears that flag, sets TM_CA_Staying and a timer, and drops a fruit.
 */
package quavevio.procedures;

import javax.annotation.Nullable;

import com.mojang.brigadier.StringReader;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import quavevio.entity.ChromaEntity;
import quavevio.init.TeamingWithMobsModItems;

@Mod.EventBusSubscriber
public class ChromaFruitUseProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// The event can fire once per hand. Only the hand equal to m_7655_() is handled, so one
		// click does not run the branches twice.
		if (event.getHand() != event.getEntity().m_7655_()) {
			return;
		}
		// The block position is widened to doubles and used only as the origin of the /team add
		// command source.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getTarget(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it delegates with a null event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Feeding a Chroma Fruit puts the mob on a team named after the feeding entity
		if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == TeamingWithMobsModItems.CHROMA_FRUIT.get()) && entity instanceof LivingEntity && !(entity.getPersistentData().m_128461_("TM_CA_Teamed_Player").equals(sourceentity.m_5446_().getString()))
				&& !entity.getPersistentData().m_128471_("TM_CA_Teamed_Player_Set")) {
			// Reached only if all four conditions hold: the main-hand item is the fruit, the
			// target is living, its stored name differs from the feeder's, and
			// TM_CA_Teamed_Player_Set is false. A non-living source counts as holding the empty
			// stack. Since the set flag is only ever written true here, each target is teamed at
			// most once.
			if (sourceentity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if (sourceentity instanceof Player _player)
				_player.m_36335_().m_41524_((TeamingWithMobsModItems.CHROMA_FRUIT.get()), 100);
			// The held stack is replaced by a new fruit stack whose count is the old count minus
			// one. Holding 5 leaves 4, and holding 1 leaves a count of 0. m_6596_ is then called
			// on the player's inventory.
			if (sourceentity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(TeamingWithMobsModItems.CHROMA_FRUIT.get());
				_setstack.m_41764_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_() - 1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			// Dividing by 1.333... places the particle at 0.75 of m_20206_() above m_20186_().
			world.m_7106_(ParticleTypes.f_123750_, entity.m_20185_(), (entity.m_20186_() + (entity.m_20206_() / 1.333333333333333)), entity.m_20189_(), 0, 0.5, 0);
			// The name is written before the commands run, because each command reads it back from
			// persistent data.
			entity.getPersistentData().m_128359_("TM_CA_Teamed_Player", (sourceentity.m_5446_().getString()));
			entity.getPersistentData().m_128379_("TM_CA_Teamed_Player_Set", true);
			// Each command runs at permission level 4 and is gated by isCommandWord. A display
			// name containing a space skips all three commands, yet the stored name and flag stay
			// set. /team add comes first because a join needs the team to exist.
			if (world instanceof ServerLevel _level && isCommandWord(entity.getPersistentData().m_128461_("TM_CA_Teamed_Player")))
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("/team add " + entity.getPersistentData().m_128461_("TM_CA_Teamed_Player")));
			// The join source is built from the feeder itself, so @s selects the feeder. The next
			// command does the same with the target, so @s selects the mob.
			if (!sourceentity.m_9236_().m_5776_() && sourceentity.m_20194_() != null && isCommandWord(entity.getPersistentData().m_128461_("TM_CA_Teamed_Player")))
				sourceentity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, sourceentity.m_20182_(), sourceentity.m_20155_(), sourceentity.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, sourceentity.m_7755_().getString(), sourceentity.m_5446_(), sourceentity.m_9236_().m_7654_(),
								sourceentity),
						("/team join " + entity.getPersistentData().m_128461_("TM_CA_Teamed_Player") + " @s"));
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null && isCommandWord(entity.getPersistentData().m_128461_("TM_CA_Teamed_Player")))
				entity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
						("/team join " + entity.getPersistentData().m_128461_("TM_CA_Teamed_Player") + " @s"));
		}
		// Using an enchanted golden apple on a fruit-holding Chroma makes it drop the fruit and stay
		if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42437_) && entity.getPersistentData().m_128471_("TM_CA_Chroma_Fruit") && entity instanceof ChromaEntity) {
			// Requires the main-hand item to be Items.f_42437_, TM_CA_Chroma_Fruit to be set and
			// the target to be a ChromaEntity.
			if (sourceentity instanceof Player _player)
				_player.m_36335_().m_41524_(Items.f_42437_, 20);
			if (sourceentity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			// Uses the same one-smaller stack replacement as the fruit branch: holding 1 leaves a
			// count of 0.
			if (sourceentity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(Items.f_42437_);
				_setstack.m_41764_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_() - 1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			// With the flag cleared, ChromaEntityDiesProcedure finds it false and drops no second
			// fruit. With TM_CA_Staying set, ChromaEntityIsHurtProcedure stores TM_CA_Recover
			// instead of setting TM_CA_Chroma_Flea.
			entity.getPersistentData().m_128379_("TM_CA_Chroma_Fruit", false);
			entity.getPersistentData().m_128379_("TM_CA_Staying", true);
			entity.getPersistentData().m_128347_("TM_CA_Chroma_Fruit_Time", 72000);
			// The fruit is dropped at half of m_20206_(), matching the death drop, and only on a
			// ServerLevel.
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), (entity.m_20186_() + (entity.m_20206_() / 2)), entity.m_20189_(), new ItemStack(TeamingWithMobsModItems.CHROMA_FRUIT.get()));
				entityToSpawn.m_32010_(20);
				entityToSpawn.m_149678_();
				_level.m_7967_(entityToSpawn);
			}
		}
	}

	/**
	 * Returns true only for a non-empty string in which Brigadier allows every character in an
	 * unquoted word, so the name fits into a command as one argument. For example, "abc_1" passes
	 * and "abc 1" fails at the space.
	 */
	private static boolean isCommandWord(String text) {
		if (text == null || text.isEmpty())
			return false;
		for (int i = 0; i < text.length(); i++) {
			if (!StringReader.isAllowedInUnquotedString(text.charAt(i)))
				return false;
		}
		return true;
	}
}
