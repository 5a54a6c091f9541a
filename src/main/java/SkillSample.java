/**
 * Pairs a Skill with its copy count in a weighted sample list.
 */
class SkillSample {
	public Skill skill;
	public int sample;
}
