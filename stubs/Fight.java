// Example that plays the game's part, so that JuperdogAI can be started and watched; not the
// game itself.
import enumerate.Action;
import enumerate.State;

import structs.CharacterData;
import structs.FrameData;
import structs.GameData;
import structs.Key;

/**
 * Hands JuperdogAI a few empty frames, then FRAMES frames with both fighters standing, and prints
 * the keys that it presses in each.
 */
public class Fight {

	private static final int EMPTY_FRAMES = 3;

	public static void main(String[] args) {
		int myX;
		int enemyX;
		int energy;
		int frames;
		try {
			myX = Integer.parseInt(args[0]);
			enemyX = Integer.parseInt(args[1]);
			energy = Integer.parseInt(args[2]);
			frames = Integer.parseInt(args[3]);
		} catch (RuntimeException e) {
			System.out.println("usage: java -cp target/classes Fight MY_X ENEMY_X ENERGY FRAMES");
			System.exit(1);
			return;
		}

		JuperdogAI ai = new JuperdogAI();
		System.out.println(ai.getCharacter());
		ai.initialize(new GameData(), true);
		for (int frame = 0; frame < EMPTY_FRAMES + frames; frame++) {
			FrameData frameData = new FrameData();
			if (frame >= EMPTY_FRAMES) {
				// The time left reaches 0 at the last frame, at 60 frames a second.
				long remaining = (EMPTY_FRAMES + frames - 1 - frame) * 1000L / 60;
				frameData = new FrameData(new CharacterData(myX, 0, energy, State.STAND, Action.STAND),
						new CharacterData(enemyX, 0, 0, State.STAND, Action.STAND), remaining);
			}
			ai.getInformation(frameData);
			ai.processing();
			System.out.println(frame + " " + keys(ai.input()));
		}
		ai.close();
	}

	/**
	 * The pressed keys in the order A B C U D L R, or "-" for none.
	 */
	private static String keys(Key key) {
		String s = (key.A ? " A" : "") + (key.B ? " B" : "") + (key.C ? " C" : "") + (key.U ? " U" : "")
				+ (key.D ? " D" : "") + (key.L ? " L" : "") + (key.R ? " R" : "");
		return s.isEmpty() ? "-" : s.substring(1);
	}
}
