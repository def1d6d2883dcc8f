// Stand-in for the game's CreativeModeTab; the tabs' contents are kept by the stand-in loader.
package net.minecraft.world.item;

public class CreativeModeTab {
}
