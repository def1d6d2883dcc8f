// Stand-in for the game's Attribute: a key compared by identity.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
}
