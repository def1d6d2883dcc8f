// Stand-in for the game's Block; a stand-in BlockState carries its block's tags itself.
package net.minecraft.world.level.block;

public class Block {
}
