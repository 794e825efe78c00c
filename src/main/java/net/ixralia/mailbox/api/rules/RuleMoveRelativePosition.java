package net.ixralia.mailbox.api.rules;

/**
 * Where a rule moves relative to another rule.
 */
public enum RuleMoveRelativePosition {
	BEFORE, AFTER
}
