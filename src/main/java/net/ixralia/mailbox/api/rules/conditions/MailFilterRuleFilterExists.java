package net.ixralia.mailbox.api.rules.conditions;

/**
 * Holds when the fields exist.
 */
public class MailFilterRuleFilterExists extends MailFilterRuleFilter {
	public MailFilterRuleFilterExists() {
		operator = MailFilterRuleOperatorName.EXISTS;
	}
}
