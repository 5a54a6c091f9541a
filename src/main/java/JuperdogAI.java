/*
 * Drives one fighting-game character frame by frame. initialize creates the CommandCenter, and
 * getInformation passes it each frame's data. processing then either keeps a command that is still
 * being input or picks new keys or a new command, mostly by horizontal distance to the enemy. Its
 * random picks come from Skill's weighted sample lists. forward, backward and jumpForward set
 * direction keys relative to the enemy's side. inputKey is the state shared between processing,
 * which fills it, and input, which returns it.
 */
import commandcenter.CommandCenter;

import enumerate.Action;
import enumerate.State;

import gameInterface.AIInterface;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Random;
import java.util.concurrent.LinkedBlockingDeque;

import structs.CharacterData;
import structs.FrameData;
import structs.GameData;
import structs.Key;

public class JuperdogAI implements AIInterface {

	private CharacterData my;// 自分のキャラ
	private CharacterData enemy;// 敵キャラ
	private FrameData frameData;// 画面情報

	private CommandCenter cc;

	private boolean playerNumber; // プレイヤー番号。P1ならtrue

	private Random rd = new Random();

	@Override
	public void close() {
	}

	@Override
	public String getCharacter() {
		return "ZEN";
	}

	@Override
	public void getInformation(FrameData frameData) {
		this.frameData = frameData;
		// cc exists only after initialize has run, so this needs initialize called first.
		cc.setFrameData(this.frameData, playerNumber);
	}

	@Override
	public int initialize(GameData gameData, boolean playerNumber) {
		this.playerNumber = playerNumber;
		cc = new CommandCenter();
		return 0;
	}

	/**
	 * input creates this lazily when it is null. processing either replaces it with the
	 * CommandCenter's key or clears it and sets presses on it.
	 */
	private Key inputKey;

	@Override
	public Key input() {
		inputKey = inputKey == null ? new Key() : inputKey;
		return inputKey;
	}

	/**
	 * Counts processed frames so the debug line prints once per 60 frames.
	 */
	private long runningFrame = 0;
	Map<String, Key> keyMap = null;

	/**
	 * Starts as the damage-weighted sample of all ground skills. Every frame without an active
	 * skill replaces it with the sample filtered by current energy.
	 */
	List<Skill> onGroundSkillList = Skill.getOnGroundSkillSample();
	List<Skill> projectileSkillList = Skill.getProjectileSkillList();
	int actionCount = 0;
	Map<Action, Integer> actionCountMap = new HashMap<Action, Integer>();

	State state = null;
	Map<String, Skill> skillMap = Skill.getSkillMap();
	Action lastAction = null;
	Queue<Boolean> q = new LinkedBlockingDeque<Boolean>();

	@Override
	public void processing() {
		// Skips frames without data and frames once the round timer has reached zero.
		if (!frameData.getEmptyFlag() && frameData.getRemainingTimeMilliseconds() > 0) {
			enemy = cc.getEnemyCharacter();
			my = cc.getMyCharacter();
			state = enemy.getState();

			String s = "EState : " + enemy.getState().toString() + " ," +
					" EAttackType : " + enemy.getAttack().getAttackType() +
					", EAttackActive : " + enemy.getAttack().getActive() +
					", EAction : " + enemy.getAction().toString() +
					", distanceX : " + cc.getDistanceX() +
					", checkProjectile : " + enemy.getAttack().checkProjectile() +
					", x : " + enemy.getX() +
					", speedX : " + enemy.getSpeedX();

			// With the pre-increment, the first print falls on the 60th processed frame, then the
			// 120th and so on. s is still built every frame.
			if (++runningFrame % 60 == 0) {
				System.out.println(s);
			}

			// While the CommandCenter is still inputting a command, its key state is passed on as
			// is and no new choice is made.
			if (cc.getSkillFlag()) {
				inputKey = cc.getSkillKey();
			} else {
				// Clearing first stops direction presses from the previous frame carrying into
				// this one. skillCancel drops any pending command before a new one is called.
				inputKey.empty();
				cc.skillCancel();

				//自分のエネルギー量に応じたスキルのサンプルを選択
				onGroundSkillList = Skill.getOnGroundSkillSampleByEnergy(my.getEnergy());

				// Distance bands are below 65, below 80, below 140, below 175, below 300, and 300
				// or more. Each later lower bound is already implied by the branch before it.
				if (cc.getDistanceX() < 65) {
					//A > FA
					int index  = rd.nextInt(10);
					// Values 0 to 8 of 10 give STAND_A 90% of the time, and 9 gives STAND_FA.
					if (index < 9) {
						cc.commandCall(Action.STAND_A.toString());
					} else {
						cc.commandCall(Action.STAND_FA.toString());
					}
				} else if (cc.getDistanceX() < 80) {
					//近距離スキル
					SkillUtil.sendCommandAndSelectNearSkillSample(cc);
				} else if (cc.getDistanceX() >= 80 && cc.getDistanceX() < 140) {
					//ランダムに地上スキルをTRYコマンド
					int index = rd.nextInt(onGroundSkillList.size() + 1);
					// Index 0 of size + 1 values walks back and 1..size maps to list entries. With
					// the roughly 100-entry sample that is about a 1% chance of walking back, and
					// an empty sample always walks back.
					if (index == 0) {
						backward();
					} else {
						cc.commandCall(onGroundSkillList.get(index - 1).getKeys());
					}
				} else if (cc.getDistanceX() >= 140 && cc.getDistanceX() < 175) {
					//B > CFB > CB > 後方歩き > 前方歩き > 前方ジャンプ
					int index = rd.nextInt(8);
					// Of 8 values, 0 to 4 each pick one action, and 5, 6 and 7 all jump forward,
					// so jumping takes 3 in 8.
					if (index == 0) {
						cc.commandCall(Action.STAND_B.toString());
					} else if (index == 1) {
						cc.commandCall(Action.CROUCH_FB.toString());
					} else if (index == 2) {
						cc.commandCall(Action.CROUCH_B.toString());
					} else if (index == 3) {
						backward();
					} else if (index == 4) {
						forward();
					} else {
						jumpForward();
					}
				} else if (cc.getDistanceX() >= 175 && cc.getDistanceX() < 300) {
					// One value in three walks forward and the other two jump forward.
					int index = rd.nextInt(3);
					if (index == 0) {
						forward();
					} else {
						jumpForward();
					}
				} else if (cc.getDistanceX() >= 300) { //ジャンプガードを使う場合継続時間短縮を考慮いれること

					// A projectile needs index 0 and a standing character. Index 0 while not
					// standing falls to the last branch, so jumping then takes 5 in 6.
					int index = rd.nextInt(6);
					if (index == 0 && my.getState() == State.STAND) {
						// Reuses index for a uniform pick over the three projectile entries.
						index = rd.nextInt(projectileSkillList.size());
						cc.commandCall(projectileSkillList.get(index).getKeys());
					} else if (index == 1) {
						forward();
					} else {
						jumpForward();
					}
				}
			}
		}
	}

	public void forward() {
		// Presses R when my X is left of the enemy's, otherwise L, so equal X counts as the enemy
		// being on the left.
		if (cc.getMyX() < cc.getEnemyX()) {
			inputKey.R = true;
		} else {
			inputKey.L = true;
		}
	}

	public void jumpForward() {
		// Adds U to the direction forward picks, giving a jump toward the enemy.
		inputKey.U = true;
		forward();
	}

	public void backward() {
		// The mirror of forward: presses the key pointing away from the enemy.
		if (cc.getMyX() < cc.getEnemyX()) {
			inputKey.L = true;
		} else {
			inputKey.R = true;
		}
	}

	int selectedCombos = 0;
	Action[][] combos = { { Action.STAND_A, Action.STAND_A, Action.STAND_A, Action.STAND_A }
			, { Action.STAND_A, Action.STAND_A, Action.STAND_A, Action.STAND_FA }
			, { Action.CROUCH_A, Action.CROUCH_A, Action.CROUCH_A, Action.CROUCH_FA }
			, { Action.CROUCH_A, Action.CROUCH_A, Action.CROUCH_B, Action.CROUCH_FB }
			};
	int comboFrame = 0;
	//コンボ実行 選び方がランダムのためほぼ確定コンボができない
	public void doCombo() {
		// Every fourth call picks a new row and resets comboFrame, so a row runs all 4 steps
		// before the next pick. For example, row 3 gives CROUCH_A, CROUCH_A, CROUCH_B, then
		// CROUCH_FB.
		if (comboFrame % 4 == 0) {
			selectedCombos = rd.nextInt(4);
			comboFrame = 0;
		}

		cc.commandCall(combos[selectedCombos][comboFrame % 4].toString());
		comboFrame++;
	}

	int comboState = 0;

}
