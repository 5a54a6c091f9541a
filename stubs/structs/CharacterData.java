// Stand-in for the game's API: written from what JuperdogAI calls, not the game's own code.
package structs;

import enumerate.Action;
import enumerate.State;

/**
 * One fighter in one frame.
 */
public class CharacterData {

	private int x;
	private int speedX;
	private int energy;
	private State state;
	private Action action;
	/**
	 * Always an empty Attack here; the game's holds the fighter's current attack.
	 */
	private Attack attack = new Attack();

	public CharacterData(int x, int speedX, int energy, State state, Action action) {
		this.x = x;
		this.speedX = speedX;
		this.energy = energy;
		this.state = state;
		this.action = action;
	}

	public int getX() {
		return x;
	}

	public int getSpeedX() {
		return speedX;
	}

	public int getEnergy() {
		return energy;
	}

	public State getState() {
		return state;
	}

	public Action getAction() {
		return action;
	}

	public Attack getAttack() {
		return attack;
	}
}
