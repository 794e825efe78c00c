package net.ixralia.mailbox.api.rules.conditions;

import java.util.List;

/**
 * Holds when a field equals one of the values.
 */
public class MailFilterRuleFilterEquals extends MailFilterRuleFilter {
	public List<String> values;

	public MailFilterRuleFilterEquals() {
		operator = MailFilterRuleOperatorName.EQUALS;
	}
}
