package net.ixralia.mailbox.api.rules.conditions;

import java.util.List;

/**
 * Holds when a field matches one of the values.
 */
public class MailFilterRuleFilterMatches extends MailFilterRuleFilter {
	public List<String> values;

	public MailFilterRuleFilterMatches() {
		operator = MailFilterRuleOperatorName.MATCHES;
	}
}
