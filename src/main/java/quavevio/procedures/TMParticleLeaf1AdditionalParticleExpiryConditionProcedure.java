/*
 * Returns onGround unchanged, so the expiry condition equals the value passed in.
 */
package quavevio.procedures;

public class TMParticleLeaf1AdditionalParticleExpiryConditionProcedure {
	public static boolean execute(boolean onGround) {
		return onGround;
	}
}
