/*
 * Checks Skill's static table and the lists drawn from it, then SkillUtil sending one near skill
 * through a CommandCenter. The lists must hold the very Skill objects of getSkillMap, the samples
 * repeat skills to weight them, and the energy filter keeps only skills whose cost is at most the
 * energy given. The last test runs Skill.main with System.out captured.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import commandcenter.CommandCenter;

import enumerate.Action;
import enumerate.State;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

import structs.CharacterData;
import structs.FrameData;
import structs.Key;

public class SkillTest {

	private Map<String, Skill> skillMap = Skill.getSkillMap();

	private void assertFromMap(int size, List<Skill> list) {
		assertEquals(size, list.size());
		for (Skill skill : list) {
			// assertSame rather than assertEquals: each entry must be the map's own object for its
			// name.
			assertSame(skillMap.get(skill.getName()), skill);
		}
	}

	@Test
	public void skillTableAndItsLists() {
		assertEquals(17, skillMap.size());
		assertFromMap(5, Skill.getNearSkillList());
		assertFromMap(10, Skill.getOnGroundSkillList());
		assertFromMap(3, Skill.getProjectileSkillList());
	}

	@Test
	public void samplesWeighByDamageAndByFrames() {
		List<Skill> ground = Skill.getOnGroundSkillSample();
		assertEquals(102, ground.size());
		assertEquals(4, Collections.frequency(ground, skillMap.get("STAND_A")));
		assertEquals(31, Collections.frequency(ground, skillMap.get("STAND_F_D_DFB")));

		List<Skill> near = Skill.getNearSkillSample();
		assertEquals(100, near.size());
		// Copies of each near skill, in near-list order; 31 + 31 + 16 + 14 + 8 = 100, the sample's
		// size.
		int[] copies = { 31, 31, 16, 14, 8 };
		for (int i = 0; i < copies.length; i++) {
			assertEquals(copies[i], Collections.frequency(near, Skill.getNearSkillList().get(i)));
		}
	}

	@Test
	public void energyKeepsOnlySkillsItPaysFor() {
		// The set drops repeated copies, so 7 counts the distinct skills that cost nothing.
		Set<Skill> free = new HashSet<Skill>(Skill.getOnGroundSkillSampleByEnergy(0));
		assertEquals(7, free.size());
		for (Skill skill : free) {
			assertEquals(0, skill.getEnergy());
		}
		// THROW_A costs 5.
		Skill throwA = skillMap.get("THROW_A");
		assertTrue(Skill.getOnGroundSkillSampleByEnergy(5).contains(throwA));
		// A cost equal to the energy is payable; one point short is not.
		assertFalse(Skill.getOnGroundSkillSampleByEnergy(4).contains(throwA));
		// Negative energy pays for nothing, not even the free skills.
		assertTrue(Skill.getOnGroundSkillSampleByEnergy(-1).isEmpty());
	}

	@Test
	public void sendsTheStepsOfOneNearSkill() {
		CommandCenter cc = new CommandCenter();
		// AI as P1 at 100 with the enemy 70 to its right.
		cc.setFrameData(new FrameData(new CharacterData(100, 0, 0, State.STAND, Action.STAND),
				new CharacterData(170, 0, 0, State.STAND, Action.STAND), 1000), true);
		for (int i = 0; i < 50; i++) {
			SkillUtil.sendCommandAndSelectNearSkillSample(cc);
			int steps = 0;
			Key last = null;
			// Each getSkillKey takes one step off the queue, so the loop counts the steps of the
			// skill just sent, keeps the last and leaves the queue empty for the next round.
			while (cc.getSkillFlag()) {
				last = cc.getSkillKey();
				steps++;
			}
			// Four near skills are one step and STAND_F_D_DFA three; each ends pressing A.
			assertTrue(steps == 1 || steps == 3);
			assertTrue(last.A);
		}
	}

	@Test
	public void mainPrintsTheSeparator() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			Skill.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// trim drops surrounding whitespace such as the line ending.
		assertEquals("-------------------", printed.toString().trim());
	}
}
