package quavevio;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.ModLoader;

import quavevio.entity.ChromaEntity;
import quavevio.init.TeamingWithMobsModItems;

/**
 * The host's part for the tests: one client load of the mod a run, a server level, the spawn egg, a
 * player holding a stack.
 */
public final class Host {
	public static ServerLevel level() throws Exception {
		ModLoader.load(Dist.CLIENT);
		return new ServerLevel(new MinecraftServer());
	}

	public static ChromaEntity spawn(ServerLevel level) {
		return (ChromaEntity) ((ForgeSpawnEggItem) TeamingWithMobsModItems.CHROMA_SPAWN_EGG.get()).spawn(level, new BlockPos(0, 64, 0));
	}

	public static Player player(ServerLevel level, String name, Item held, int count) {
		Player player = new Player(level, name);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(held, count));
		level.m_7967_(player);
		return player;
	}
}
