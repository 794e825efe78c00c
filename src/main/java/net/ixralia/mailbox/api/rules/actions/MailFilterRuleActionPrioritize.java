package net.ixralia.mailbox.api.rules.actions;

/**
 * Sets the message's priority, through headers.
 */
public class MailFilterRuleActionPrioritize extends MailFilterRuleActionAddHeaders {
	public MailFilterRuleActionPrioritize() {
		name = MailFilterRuleActionName.PRIORITIZE;
	}
}
