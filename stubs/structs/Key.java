// Stand-in for the game's API: written from what JuperdogAI calls, not the game's own code.
package structs;

/**
 * The keys pressed in one frame: buttons A, B, C and directions up, down, left, right.
 */
public class Key {

	public boolean A;
	public boolean B;
	public boolean C;
	public boolean U;
	public boolean D;
	public boolean L;
	public boolean R;

	public void empty() {
		A = false;
		B = false;
		C = false;
		U = false;
		D = false;
		L = false;
		R = false;
	}
}
