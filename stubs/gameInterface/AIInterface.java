// Stand-in for the game's API: written from what JuperdogAI calls, not the game's own code.
package gameInterface;

import structs.FrameData;
import structs.GameData;
import structs.Key;

/**
 * What the game calls on an AI: initialize once, then getInformation, processing and input each
 * frame, and close at the end.
 */
public interface AIInterface {

	int initialize(GameData gameData, boolean playerNumber);

	void getInformation(FrameData frameData);

	void processing();

	Key input();

	String getCharacter();

	void close();
}
