// Stand-in for the game's DamageSource: a hit's cause, which the mod passes on without reading.
package net.minecraft.world.damagesource;

public class DamageSource {
}
