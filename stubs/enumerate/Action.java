// Stand-in for the game's API: written from what JuperdogAI calls, not the game's own code.
package enumerate;

/**
 * The actions that the AI sends by name, and STAND for a fighter standing idle.
 */
public enum Action {
	/**
	 * Far fewer constants than the game's Action enum.
	 */
	STAND,
	STAND_A,
	STAND_B,
	STAND_FA,
	CROUCH_A,
	CROUCH_B,
	CROUCH_FA,
	CROUCH_FB;
}
