// Stand-in for the game's client entry point: loads the mod as a client, then a player spawns a Chroma and feeds it.
package net.minecraft.client.main;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	/**
	 * Unlike the game's Main, which parses launch options and starts the client, this runs a fixed
	 * scene; args[0], when given, only names the player.
	 */
	public static void main(String[] args) throws Exception {
		ModLoader.load(Dist.CLIENT);
		ServerLevel level = new ServerLevel(new MinecraftServer());
		BlockPos grass = new BlockPos(0, 63, 0);
		level.blocks.put(grass, new BlockState(BlockTags.f_184228_));
		Player player = new Player(level, args.length > 0 ? args[0] : "Steve");
		level.m_7967_(player);
		ForgeSpawnEggItem egg = (ForgeSpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("quavevio:chroma_spawn_egg"));
		Mob chroma = egg.spawn(level, new BlockPos(0, 64, 0));
		System.out.println("Spawned " + ForgeRegistries.ENTITY_TYPES.getKey(chroma.getType()) + " with health " + chroma.m_21223_() + ": " + chroma.getPersistentData());
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("quavevio:chroma_fruit")), 3));
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, chroma));
		for (int tick = 0; tick < 60; tick++)
			level.tick();
		System.out.println("Fed by " + player.m_7755_().getString() + ", fruit left " + player.m_21205_().m_41613_() + ": " + chroma.getPersistentData());
		level.m_7654_().m_129892_().teams.forEach((team, members) -> System.out.println("Team " + team + ": " + members.stream().map(member -> member.m_7755_().getString()).toList()));
		for (ServerLevel.Sent sent : level.sent)
			System.out.println("Sent " + sent.count() + " x " + ForgeRegistries.PARTICLE_TYPES.getKey((ParticleType<?>) sent.type()) + " at y " + sent.y());
	}
}
