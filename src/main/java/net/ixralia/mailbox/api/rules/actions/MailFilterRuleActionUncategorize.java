package net.ixralia.mailbox.api.rules.actions;

/**
 * Takes the message out of its categories, by removing headers.
 */
public class MailFilterRuleActionUncategorize extends MailFilterRuleActionRemoveHeaders {
	public MailFilterRuleActionUncategorize() {
		name = MailFilterRuleActionName.UNCATEGORIZE;
	}
}
