/*
 * A rule action with no fields of its own, marked by the DISCARD name.
 */
package net.ixralia.mailbox.api.rules.actions;

/**
 * Drops the message.
 */
public class MailFilterRuleActionDiscard extends MailFilterRuleAction {
	public MailFilterRuleActionDiscard() {
		name = MailFilterRuleActionName.DISCARD;
	}
}
