/*
 * Holds one move's data: key string, damage, attack height, startup, active and recovery frames,
 * and energy cost. A name-keyed map is built on first use, and the near, ground and projectile
 * lists take their Skill objects from it, so they all share the same instances. Sample lists
 * repeat each skill in proportion to a weight (damage, or 100 over total frames) scaled to about
 * 100 entries. A uniform random index into such a list then gives a weighted pick. The static
 * caches fill lazily on their first call and are returned unchanged afterwards.
 */
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Skill {

	/**
	 * Each cache is null until its getter first runs.
	 */
	private static List<Skill> onGroundSkillList;
	private static List<Skill> nearSkillList;
	private static List<Skill> projectileSkillList;
	private static Map<String, Skill> skillMap;

	private String name;
	private String keys;
	private int damage;
	private AttackType attackType;
	private boolean special;
	private int startup;
	private int active;
	private int recovery;
	private int energy;

	public Skill(String name, String keys, int damage, AttackType attackType, boolean special, int startup, int active, int recovery, int energy) {
		this.name = name;
		this.keys = keys;
		this.damage = damage;
		this.attackType = attackType;
		this.special = special;
		this.startup = startup;
		this.active = active;
		this.recovery = recovery;
		this.energy = energy;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getKeys() {
		return keys;
	}

	public void setKeys(String keys) {
		this.keys = keys;
	}

	public int getDamage() {
		return damage;
	}

	public void setDamage(int damage) {
		this.damage = damage;
	}

	public AttackType getAttackType() {
		return attackType;
	}

	public void setAttackType(AttackType attackType) {
		this.attackType = attackType;
	}

	public boolean isSpecial() {
		return special;
	}

	public void setSpecial(boolean special) {
		this.special = special;
	}

	public int getStartup() {
		return startup;
	}

	public void setStartup(int startup) {
		this.startup = startup;
	}

	public int getActive() {
		return active;
	}

	public void setActive(int active) {
		this.active = active;
	}

	public int getRecovery() {
		return recovery;
	}

	public void setRecovery(int recovery) {
		this.recovery = recovery;
	}

	/**
	 * Total frames a move takes; for example, STAND_A is 4 + 3 + 11 = 18.
	 */
	public int getFrame() {
		return startup + active + recovery;
	}

	public int getEnergy() {
		return energy;
	}

	public void setEnergy(int energy) {
		this.energy = energy;
	}

	// 評価値 攻撃力
	public double eval() {
		return damage;
	}


	// 評価値 硬直フレーム / 1フレーム硬直に100%として算出(行動間隔でデータを評価することができる)
	public double evalByFrame() {
		// STAND_A with 18 frames scores 100 / 18 ≈ 5.56, so shorter moves weigh more.
		return 100d / getFrame();
	}



	public static Map<String, Skill> getSkillMap() {
		// Built once, so later calls return the same map. Setters on its entries change the data
		// seen by every list holding them.
		if (skillMap != null) {
			return skillMap;
		}

		// Each key equals the name given to its Skill.
		skillMap = new HashMap<String, Skill>();

		// スロー
		skillMap.put("THROW_A", new Skill("THROW_A", "4 _ A", 10, AttackType.Throw, false, 5, 1, 24, 5));
		skillMap.put("THROW_B", new Skill("THROW_B", "4 _ B", 20, AttackType.Throw, false, 20, 1, 9, 20));
		// 通常技
		skillMap.put("STAND_A", new Skill("STAND_A", "A", 5, AttackType.High, false, 4, 3, 11, 0));
		skillMap.put("STAND_B", new Skill("STAND_B", "B", 10, AttackType.High, false, 5, 3, 15, 0));
		skillMap.put("CROUCH_A", new Skill("CROUCH_A", "2 _ A", 5, AttackType.Low, false, 3, 3, 12, 0));
		skillMap.put("CROUCH_B", new Skill("CROUCH_B", "2 _ B", 10, AttackType.Low, false, 11, 3, 6, 0));

		// 回転技
		skillMap.put("STAND_FA", new Skill("STAND_FA", "6 _ A", 5, AttackType.High, false, 5, 3, 28, 0));
		skillMap.put("STAND_FB", new Skill("STAND_FB", "6 _ B", 15, AttackType.Middle, false, 12, 3, 28, 0));
		skillMap.put("CROUCH_FA", new Skill("CROUCH_FA", "3 _ A", 5, AttackType.Low, false, 4, 4, 31, 0));
		skillMap.put("CROUCH_FB", new Skill("CROUCH_FB", "3 _ B", 10, AttackType.Low, false, 12, 3, 45, 0));

		// 必殺技(気功)
		skillMap.put("STAND_D_DF_FA", new Skill("STAND_D_DF_FA", "2 3 6 _ A", 10, AttackType.High, true, 20, 0, 40, 2));
		skillMap.put("STAND_D_DF_FB", new Skill("STAND_D_DF_FB", "2 3 6 _ B", 40, AttackType.High, true, 15, 0, 45, 30));
		skillMap.put("STAND_D_DF_FC", new Skill("STAND_D_DF_FC", "2 3 6 _ C", 300, AttackType.High, true, 15, 0, 33, 150));
		// 必殺技(金縛り)
		skillMap.put("STAND_F_D_DFA", new Skill("STAND_F_D_DFA", "6 2 3 _ A", 10, AttackType.High, false, 10, 20, 40, 0));
		skillMap.put("STAND_F_D_DFB", new Skill("STAND_F_D_DFB", "6 2 3 _ B", 40, AttackType.Low, false, 10, 10, 40, 50));
		// 必殺技(カウンター)
		skillMap.put("STAND_D_DB_BA", new Skill("STAND_D_DB_BA", "2 1 4 _ A", 10, AttackType.Middle, false, 30, 5, 20, 0));
		skillMap.put("STAND_D_DB_BB", new Skill("STAND_D_DB_BB", "2 1 4 _ B", 20, AttackType.Middle, false, 5, 10, 45, 50));
		return skillMap;
	}

	public static List<Skill> getNearSkillList() {
		if (nearSkillList != null) {
			return nearSkillList;
		}

		Map<String, Skill> skillMap = getSkillMap();

		// Short-range moves, weighted by frames in getNearSkillSample.
		nearSkillList = new ArrayList<Skill>();
		nearSkillList.add(skillMap.get("STAND_A"));
		nearSkillList.add(skillMap.get("CROUCH_A"));
		nearSkillList.add(skillMap.get("STAND_FA"));
		nearSkillList.add(skillMap.get("CROUCH_FA"));
		nearSkillList.add(skillMap.get("STAND_F_D_DFA"));

		return nearSkillList;
	}

	public static List<Skill> getOnGroundSkillList() {
		if (onGroundSkillList != null) {
			return onGroundSkillList;
		}

		Map<String, Skill> skillMap = getSkillMap();

		// Ten ground moves, the source for both the cached sample and the energy-filtered sample.
		onGroundSkillList = new ArrayList<Skill>();
		onGroundSkillList.add(skillMap.get("THROW_A"));
		onGroundSkillList.add(skillMap.get("THROW_B"));
		onGroundSkillList.add(skillMap.get("STAND_A"));
		onGroundSkillList.add(skillMap.get("STAND_B"));
		onGroundSkillList.add(skillMap.get("CROUCH_A"));
		onGroundSkillList.add(skillMap.get("CROUCH_B"));
		onGroundSkillList.add(skillMap.get("STAND_FB"));
		onGroundSkillList.add(skillMap.get("CROUCH_FA"));
		onGroundSkillList.add(skillMap.get("CROUCH_FB"));
		onGroundSkillList.add(skillMap.get("STAND_F_D_DFB"));

		return onGroundSkillList;
	}

	public static List<Skill> getProjectileSkillList() {
		if (projectileSkillList != null) {
			return projectileSkillList;
		}

		Map<String, Skill> skillMap = getSkillMap();

		// JuperdogAI picks from these uniformly at long range.
		projectileSkillList = new ArrayList<Skill>();
		projectileSkillList.add(skillMap.get("STAND_D_DF_FA"));
		projectileSkillList.add(skillMap.get("STAND_D_DF_FB"));
		projectileSkillList.add(skillMap.get("STAND_D_DF_FC"));

		return projectileSkillList;
	}

	private static List<Skill> onGroundSkillSample = null;
	private static List<Skill> nearSkillSample = null;

	public static List<Skill> getOnGroundSkillSample() {
		if (onGroundSkillSample != null) {
			return onGroundSkillSample;
		}

		// Damages here sum to 130, so THROW_A (10) gets round(7.69) = 8 copies and STAND_F_D_DFB
		// (40) gets 31. Rounding makes the whole list 102 entries, not exactly 100.
		SkillSample[] samples = countSamplesByDamage(getOnGroundSkillList());

		onGroundSkillSample = new ArrayList<Skill>();
		// Each skill's copies sit together in list order, which does not affect a uniform index
		// pick.
		for (SkillSample s : samples) {
			for (int i = 0; i < s.sample; i++) {
				onGroundSkillSample.add(s.skill);
			}
		}
		return onGroundSkillSample;
	}

	public static List<Skill> getNearSkillSample() {
		if (nearSkillSample != null) {
			return nearSkillSample;
		}

		// Weights by short total frames instead of damage.
		SkillSample[] samples = countSamplesByFrame(getNearSkillList());

		nearSkillSample = new ArrayList<Skill>();
		for (SkillSample s : samples) {
			for (int i = 0; i < s.sample; i++) {
				nearSkillSample.add(s.skill);
			}
		}
		return nearSkillSample;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Skill [name=").append(name).append("]");
		return builder.toString();
	}

	// 自分のエネルギー量によってサンプルの選択をかえる
	static List<Skill> affordableSkills = new ArrayList<Skill>();
	/**
	 * Builds a new sample on every call and caches nothing. The static affordableSkills is cleared
	 * and refilled each time, so it reflects only the latest call. With energy 0, the three moves
	 * that cost energy drop out and the remaining damages sum to 60. STAND_FB then gets 25 copies,
	 * STAND_B 17 and STAND_A 8, for 100 in all.
	 */
	public static List<Skill> getOnGroundSkillSampleByEnergy(int energy) {
		List<Skill> ground = getOnGroundSkillList();

		// energy以下の技のみを選択
		affordableSkills.clear();
		// Energy equal to the cost is enough.
		for (Skill g : ground) {
			if (g.getEnergy() <= energy) {
				affordableSkills.add(g);
			}
		}

		SkillSample[] samples = countSamplesByDamage(affordableSkills);

		// A new list, so callers can keep it even though affordableSkills is reused.
		List<Skill> out = new ArrayList<Skill>();
		for (SkillSample s : samples) {
			for (int i = 0; i < s.sample; i++) {
				out.add(s.skill);
			}
		}
		return out;
	}

	//サンプルの作成(ダメージで評価値を算出)
	public static SkillSample[] countSamplesByDamage(List<Skill> skills) {
		// One entry per skill, even when its count rounds to 0.
		SkillSample[] samples = new SkillSample[skills.size()];
		//評価値の合計
		double sum = 0;
		for (Skill sk : skills) {
			// An empty list leaves sum at 0 and yields an empty array, so the sample is empty.
			sum += sk.eval();
		}

		//サンプル数に変換
		int i = 0;
		for (Skill sk : skills) {
			// The skill's share of the damage total as a percent, rounded half up. A skill under
			// 0.5% gets 0 copies and can never be drawn.
			int sample = (int) Math.round(sk.eval() / sum * 100);

			samples[i] = new SkillSample();
			samples[i].sample = sample;
			samples[i].skill = sk;
			i++;
		}
		return samples;
	}

	//サンプルの作成(フレーム数で評価値を算出)
	public static SkillSample[] countSamplesByFrame(List<Skill> skills) {
		SkillSample[] samples = new SkillSample[skills.size()];
		//評価値の合計
		double sum = 0;
		for (Skill sk : skills) {
			sum += sk.evalByFrame();
		}

		//サンプル数に変換
		int i = 0;
		for (Skill sk : skills) {
			// Same scaling by evalByFrame: near-list frame totals of 18, 18, 36, 39 and 70 give
			// 31, 31, 16, 14 and 8 copies, 100 in all.
			int sample = (int) Math.round(sk.evalByFrame() / sum * 100);

			samples[i] = new SkillSample();
			samples[i].sample = sample;
			samples[i].skill = sk;
			i++;
		}
		return samples;
	}

	public static void main(String[] args) {
		// toArray copies into a new array, so sorting does not reorder the cached ground list.
		Skill[] skills = getOnGroundSkillList().toArray(new Skill[getOnGroundSkillList().size()]);
		Arrays.sort(skills, new Comparator<Skill>() {

			@Override
			public int compare(Skill o1, Skill o2) {
				// 降順
				return Double.compare(o2.eval(), o1.eval());
			}
		});

		System.out.println("-------------------");
		getOnGroundSkillSampleByEnergy(50);
	}

}
