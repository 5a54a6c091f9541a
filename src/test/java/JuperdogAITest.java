/*
 * Drives JuperdogAI the way the game does, one frame at a time through getInformation, processing
 * and input, and checks the keys it returns. Frames come from the frame helper, which puts the AI
 * as P1 at one x and an idle enemy at another, so the distance between them picks the case under
 * test. Each test gets a fresh AI that start has initialized and fed one empty frame. The tests
 * also read and call its combo members directly and capture System.out to see when it first
 * prints.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import enumerate.Action;
import enumerate.State;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Before;
import org.junit.Test;

import structs.CharacterData;
import structs.FrameData;
import structs.GameData;
import structs.Key;

public class JuperdogAITest {

	private JuperdogAI ai = new JuperdogAI();

	/**
	 * A fight frame with this AI as P1 and the enemy standing idle.
	 */
	private static FrameData frame(int myX, int enemyX, State myState, long remaining) {
		// Speed and energy are 0 for both fighters; the first CharacterData is the AI's own
		// because start passes true to initialize.
		return new FrameData(new CharacterData(myX, 0, 0, myState, Action.STAND),
				new CharacterData(enemyX, 0, 0, State.STAND, Action.STAND), remaining);
	}

	/**
	 * Hands the AI one frame as the game does and returns the keys that it presses.
	 */
	private Key step(FrameData frameData) {
		ai.getInformation(frameData);
		ai.processing();
		return ai.input();
	}

	private static String pressed(Key key) {
		// Booleans concatenate as true or false in the order A B C U D L R, so two keys give equal
		// strings only when all seven match.
		return "" + key.A + key.B + key.C + key.U + key.D + key.L + key.R;
	}

	@Before
	public void start() {
		ai.initialize(new GameData(), true);
		step(new FrameData());
	}

	@Test
	public void pressesAWithinTwoFramesOfACloseEnemy() {
		// Enemy 40 away; either frame may press A, since the AI can queue an attack on one frame
		// and press it on the next.
		boolean a = step(frame(100, 140, State.STAND, 1000)).A;
		a |= step(frame(100, 140, State.STAND, 1000)).A;
		assertTrue(a);
	}

	@Test
	public void doComboQueuesOneRowThenStartsANewOne() {
		// A frame with no time left gives the command center both fighters and queues nothing.
		step(frame(100, 140, State.STAND, 0));
		for (int i = 0; i < 4; i++) {
			ai.doCombo();
		}
		Action[] row = ai.combos[ai.selectedCombos];
		for (int i = 0; i < 4; i++) {
			Key key = step(frame(100, 140, State.STAND, 1000));
			// A row entry whose name ends in B, such as CROUCH_B, must press B and not A.
			assertEquals(row[i].name().endsWith("A"), key.A);
			assertEquals(row[i].name().endsWith("B"), key.B);
		}
		// With the four queued keys spent, a new doCombo is expected to restart at comboFrame 1
		// and press A next.
		ai.doCombo();
		assertEquals(1, ai.comboFrame);
		assertTrue(step(frame(100, 140, State.STAND, 1000)).A);
	}

	@Test
	public void distanceBandsChooseTheMove() {
		for (int i = 0; i < 100; i++) {
			// 175 to 299: walk or jump forward every frame.
			Key key = step(frame(100, 275, State.STAND, 1000));
			// 275 - 100 = 175, the low end of the band, with the enemy to the right, so R.
			assertTrue(key.R && !key.L);
			// 399 - 100 = 299, the top of the band, with the enemy to the left, so L.
			key = step(frame(399, 100, State.STAND, 1000));
			assertTrue(key.L && !key.R);
			// 300 and up: no projectile while not standing.
			assertFalse(step(frame(100, 400, State.AIR, 1000)).D);
		}
	}

	@Test
	public void skippedFramesKeepTheKeysAndAreNotCounted() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			for (int i = 1; i <= 60; i++) {
				// Nothing may be printed before 60 counted frames have passed.
				assertEquals(0, printed.size());
				// 40 apart the AI queues an attack on one frame and presses it on the next.
				String keys = pressed(step(frame(100, 140, State.STAND, 1000)));
				// An empty frame and a frame with 0 ms left must repeat the keys of the frame
				// before and not add to the count.
				assertEquals(keys, pressed(step(new FrameData())));
				assertEquals(keys, pressed(step(frame(100, 140, State.STAND, 0))));
			}
		} finally {
			// Restored in finally so a failed assertion does not leave later tests writing into
			// the buffer.
			System.setOut(out);
		}
		assertTrue(printed.toString().startsWith("EState : STAND"));
	}
}
