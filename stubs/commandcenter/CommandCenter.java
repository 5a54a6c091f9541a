// Stand-in for the game's API: written from what JuperdogAI and SkillUtil call, not the game's
// own code.
package commandcenter;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import structs.CharacterData;
import structs.FrameData;
import structs.Key;

/**
 * Turns an action name or a key command into one Key a step, queued for the frames to come.
 */
public class CommandCenter {

	// The key command that each action name stands for.
	private static final Map<String, String> ACTION_KEYS = new HashMap<String, String>();
	static {
		// Only seven action names are mapped here, and any other name is read as a key command,
		// unlike the game's CommandCenter, which knows every action.
		ACTION_KEYS.put("STAND_A", "A");
		ACTION_KEYS.put("STAND_B", "B");
		ACTION_KEYS.put("STAND_FA", "6 _ A");
		ACTION_KEYS.put("CROUCH_A", "2 _ A");
		ACTION_KEYS.put("CROUCH_B", "2 _ B");
		ACTION_KEYS.put("CROUCH_FA", "3 _ A");
		ACTION_KEYS.put("CROUCH_FB", "3 _ B");
	}

	private FrameData frameData;
	private boolean playerNumber;
	private LinkedList<Key> skillKeys = new LinkedList<Key>();

	/**
	 * True for playerNumber means this AI is P1.
	 */
	public void setFrameData(FrameData frameData, boolean playerNumber) {
		this.frameData = frameData;
		this.playerNumber = playerNumber;
	}

	public CharacterData getMyCharacter() {
		return frameData.getCharacter(playerNumber);
	}

	public CharacterData getEnemyCharacter() {
		return frameData.getCharacter(!playerNumber);
	}

	public int getMyX() {
		return getMyCharacter().getX();
	}

	public int getEnemyX() {
		return getEnemyCharacter().getX();
	}

	public int getDistanceX() {
		return Math.abs(getMyX() - getEnemyX());
	}

	/**
	 * Queues the steps of an action name or of a key command such as "2 3 6 _ A": digits are
	 * numpad directions seen facing the enemy, A B C the buttons, and "_" joins the next token to
	 * the same step.
	 */
	public void commandCall(String command) {
		if (ACTION_KEYS.containsKey(command)) {
			command = ACTION_KEYS.get(command);
		}
		boolean forwardIsRight = getMyX() < getEnemyX();
		Key step = null;
		boolean join = false;
		for (String token : command.split(" ")) {
			if (token.equals("_")) {
				join = true;
				continue;
			}
			if (!join) {
				step = new Key();
				skillKeys.add(step);
			}
			join = false;
			press(step, token, forwardIsRight);
		}
	}

	private static void press(Key key, String token, boolean forwardIsRight) {
		if (token.equals("A")) {
			key.A = true;
		} else if (token.equals("B")) {
			key.B = true;
		} else if (token.equals("C")) {
			key.C = true;
		} else {
			// Numpad: 1 2 3 down, 7 8 9 up; 3 6 9 forward, 1 4 7 back.
			int digit = Integer.parseInt(token);
			key.D = digit <= 3;
			key.U = digit >= 7;
			boolean forward = digit % 3 == 0;
			boolean back = digit % 3 == 1;
			key.R = forwardIsRight ? forward : back;
			key.L = forwardIsRight ? back : forward;
		}
	}

	public boolean getSkillFlag() {
		return !skillKeys.isEmpty();
	}

	public Key getSkillKey() {
		return skillKeys.poll();
	}

	public void skillCancel() {
		skillKeys.clear();
	}
}
