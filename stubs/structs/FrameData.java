// Stand-in for the game's API: written from what JuperdogAI calls, not the game's own code.
package structs;

/**
 * One frame as the game hands it on: both fighters and the time left in the round. An empty
 * frame carries no fight data.
 */
public class FrameData {

	private CharacterData p1;
	private CharacterData p2;
	private long remainingTimeMilliseconds;
	private boolean emptyFlag;

	/**
	 * An empty frame.
	 */
	public FrameData() {
		emptyFlag = true;
	}

	public FrameData(CharacterData p1, CharacterData p2, long remainingTimeMilliseconds) {
		this.p1 = p1;
		this.p2 = p2;
		this.remainingTimeMilliseconds = remainingTimeMilliseconds;
	}

	/**
	 * True gives P1, false P2.
	 */
	public CharacterData getCharacter(boolean playerNumber) {
		return playerNumber ? p1 : p2;
	}

	public long getRemainingTimeMilliseconds() {
		return remainingTimeMilliseconds;
	}

	public boolean getEmptyFlag() {
		return emptyFlag;
	}
}
