package net.ixralia.mailbox.api.rules.actions;

/**
 * Puts the message in categories, through headers.
 */
public class MailFilterRuleActionCategorize extends MailFilterRuleActionAddHeaders {
	public MailFilterRuleActionCategorize() {
		name = MailFilterRuleActionName.CATEGORIZE;
	}
}
