// Stand-in for the game's Inventory; a change is only sent on to the client, and nothing is sent here.
package net.minecraft.world.entity.player;

public class Inventory {
	public void m_6596_() {
	}
}
