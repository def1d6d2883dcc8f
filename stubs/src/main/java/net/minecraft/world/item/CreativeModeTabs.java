// Stand-in for the game's CreativeModeTabs: the tabs the stand-in builds.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> f_256731_ = key("spawn_eggs"), f_256839_ = key("food_and_drinks"), COMBAT = key("combat");
	/**
	 * Only these three tabs, far fewer than the game has.
	 */
	public static final List<ResourceKey<CreativeModeTab>> ALL = List.of(COMBAT, f_256839_, f_256731_);

	private static ResourceKey<CreativeModeTab> key(String name) {
		return new ResourceKey<>(new ResourceLocation(name));
	}
}
