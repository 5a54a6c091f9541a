// Stand-in for the game's API: written from what JuperdogAI calls, not the game's own code.
package structs;

/**
 * A fighter's current attack; a new one is empty, as for a fighter that is not attacking.
 */
public class Attack {

	/**
	 * Nothing sets these fields, so the getters always give 0 or false, unlike the game's Attack.
	 */
	private int attackType;
	private boolean active;
	private boolean projectile;

	public int getAttackType() {
		return attackType;
	}

	public boolean getActive() {
		return active;
	}

	public boolean checkProjectile() {
		return projectile;
	}
}
