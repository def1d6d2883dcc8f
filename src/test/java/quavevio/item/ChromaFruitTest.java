/*
 * Tests what a player's held items do to a chroma and what eating the fruit does. click posts the
 * same EntityInteract event a right-click on the chroma fires, and teams() reads the team map of
 * the server's m_129892_ object, keyed by team name.
 */
package quavevio.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import quavevio.Host;
import quavevio.entity.ChromaEntity;
import quavevio.init.TeamingWithMobsModItems;

class ChromaFruitTest {
	ServerLevel level;
	ChromaEntity chroma;
	Item fruit;

	@BeforeEach
	void spawn() throws Exception {
		level = Host.level();
		chroma = Host.spawn(level);
		fruit = TeamingWithMobsModItems.CHROMA_FRUIT.get();
	}

	void click(Player player, InteractionHand hand) {
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, hand, chroma));
	}

	Map<String, ?> teams() {
		return level.m_7654_().m_129892_().teams;
	}

	@Test
	void feedingAFruitTeamsTheMobWithThePlayerOnce() {
		Player player = Host.player(level, "Steve", fruit, 5);
		click(player, InteractionHand.MAIN_HAND);
		assertEquals(4, player.m_21205_().m_41613_());
		assertEquals(100, player.m_36335_().cooldowns.get(fruit));
		assertEquals("Steve", chroma.getPersistentData().m_128461_("TM_CA_Teamed_Player"));
		assertTrue(chroma.getPersistentData().m_128471_("TM_CA_Teamed_Player_Set"));
		assertEquals(Map.of("Steve", List.of(player, chroma)), teams());

		// A second click with fruit still in hand takes nothing and changes no team, so a chroma
		// is fed only once.
		click(player, InteractionHand.MAIN_HAND);
		assertEquals(4, player.m_21205_().m_41613_());
		assertEquals(Map.of("Steve", List.of(player, chroma)), teams());
	}

	@Test
	void aNameThatIsNoCommandWordSetsTheTagsButMakesNoTeam() {
		// The space in "Big Steve" is not among the characters an unquoted command word may hold
		// (letters, digits and _ - . +), so the tags are set but no team is made.
		click(Host.player(level, "Big Steve", fruit, 5), InteractionHand.MAIN_HAND);
		assertEquals("Big Steve", chroma.getPersistentData().m_128461_("TM_CA_Teamed_Player"));
		assertTrue(chroma.getPersistentData().m_128471_("TM_CA_Teamed_Player_Set"));
		assertEquals(Map.of(), teams());
	}

	@Test
	void theOffHandOrAnotherItemDoesNothing() {
		Player player = Host.player(level, "Steve", fruit, 5);
		// Neither fruit in the off hand nor a spawn egg in the main hand counts: the stack stays
		// at 5, and no tag or team appears.
		click(player, InteractionHand.OFF_HAND);
		click(Host.player(level, "Alex", TeamingWithMobsModItems.CHROMA_SPAWN_EGG.get(), 1), InteractionHand.MAIN_HAND);
		assertEquals(5, player.m_21205_().m_41613_());
		assertFalse(chroma.getPersistentData().m_128471_("TM_CA_Teamed_Player_Set"));
		assertEquals(Map.of(), teams());
	}

	@Test
	void anEnchantedGoldenAppleHarvestsTheFruitWhichRegrows() {
		Player player = Host.player(level, "Steve", Items.f_42437_, 3);
		click(player, InteractionHand.MAIN_HAND);
		// Items.f_42437_ loses one of 3 and gets a 20-tick cooldown; the fruit drops as the third
		// entity, after chroma and player.
		assertEquals(2, player.m_21205_().m_41613_());
		assertEquals(20, player.m_36335_().cooldowns.get(Items.f_42437_));
		ItemEntity drop = (ItemEntity) level.entities.get(2);
		assertSame(fruit, drop.stack.m_41720_());
		assertEquals(64 + 1.2, drop.m_20186_(), 1e-6);
		assertTrue(chroma.getPersistentData().m_128471_("TM_CA_Staying"));
		assertFalse(chroma.getPersistentData().m_128471_("TM_CA_Chroma_Fruit"));
		assertEquals(72000, chroma.getPersistentData().m_128459_("TM_CA_Chroma_Fruit_Time"));

		// The fruit is still missing after 72000 ticks and appears on the next, so regrowth comes
		// one tick after the countdown's length.
		for (int tick = 0; tick < 72000; tick++)
			level.tick();
		assertFalse(chroma.getPersistentData().m_128471_("TM_CA_Chroma_Fruit"));
		level.tick();
		assertTrue(chroma.getPersistentData().m_128471_("TM_CA_Chroma_Fruit"));

		chroma.getPersistentData().m_128379_("TM_CA_Chroma_Fruit", false);
		// With the fruit gone, the same click uses no item and drops nothing.
		click(player, InteractionHand.MAIN_HAND);
		assertEquals(2, player.m_21205_().m_41613_());
		assertEquals(3, level.entities.size());
	}

	@Test
	void eatingTheFruitGivesHiddenLuckOnTheServerOnly() {
		Player player = Host.player(level, "Steve", fruit, 2);
		ItemStack stack = player.m_21205_();
		// m_5922_ gives back the same stack, one smaller; on the ClientLevel below, it adds no
		// effect.
		assertSame(stack, fruit.m_5922_(stack, level, player));
		assertEquals(1, stack.m_41613_());
		MobEffectInstance luck = player.effects.get(0);
		assertSame(MobEffects.f_19621_, luck.effect);
		assertEquals(6010, luck.duration);
		assertEquals(4, luck.amplifier);
		assertFalse(luck.visible);

		ClientLevel client = new ClientLevel();
		Player clientPlayer = new Player(client, "Steve");
		fruit.m_5922_(new ItemStack(fruit), client, clientPlayer);
		assertEquals(List.of(), clientPlayer.effects);

		List<Component> tooltip = new ArrayList<>();
		fruit.m_7373_(stack, level, tooltip, null);
		// Only the last tooltip line is checked, so other lines may come before it.
		assertEquals("Befriend your Foes", tooltip.get(tooltip.size() - 1).getString());
	}
}
