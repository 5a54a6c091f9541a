/**
 * The attack heights a Skill can have, with throws as their own kind.
 */
public enum AttackType {
	High,
	Middle,
	Low,
	Throw;
}
