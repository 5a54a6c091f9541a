/*
 * Sends one short-range move to the CommandCenter, chosen at random from Skill's frame-weighted
 * near sample.
 */
import commandcenter.CommandCenter;

import java.util.List;
import java.util.Random;

public class SkillUtil {

	public static Random rd = new Random();

	public static void sendCommandAndSelectNearSkillSample(CommandCenter cc) {
		List<Skill> nearSkill = Skill.getNearSkillSample();

		int index = rd.nextInt(nearSkill.size());
		Skill s = nearSkill.get(index);

		cc.commandCall(s.getKeys());
	}
}
