// Stand-in for the game's API: written from what JuperdogAI calls, not the game's own code.
package structs;

/**
 * Handed to the AI's initialize; the AI reads nothing from it.
 */
public class GameData {
}
