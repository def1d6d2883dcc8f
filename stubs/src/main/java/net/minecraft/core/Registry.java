// Stand-in for the game's Registry; the stand-in's registries are Forge's IForgeRegistry.
package net.minecraft.core;

public interface Registry<T> {
}
