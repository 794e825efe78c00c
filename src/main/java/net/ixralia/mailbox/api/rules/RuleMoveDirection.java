package net.ixralia.mailbox.api.rules;

/**
 * Where a rule moves in its filter's list.
 */
public enum RuleMoveDirection {
	UP, DOWN, TOP, BOTTOM
}
