// Stand-in for the game's API: written from what JuperdogAI calls, not the game's own code.
package enumerate;

/**
 * A fighter's stance: standing, or not standing (in the air).
 */
public enum State {
	/**
	 * The game's State also has CROUCH and DOWN.
	 */
	STAND,
	AIR;
}
