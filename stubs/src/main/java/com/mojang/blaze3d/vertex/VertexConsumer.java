// Stand-in for the game's VertexConsumer: it is handed each cube drawn instead of its vertices.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	void cube(float[] box);
}
