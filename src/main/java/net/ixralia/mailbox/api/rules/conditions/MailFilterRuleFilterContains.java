package net.ixralia.mailbox.api.rules.conditions;

import java.util.List;

/**
 * Holds when a field contains one of the values, as the comparator and modifier say.
 */
public class MailFilterRuleFilterContains extends MailFilterRuleFilter {

	public enum Comparator {
		FULLSTRING, SUBSTRING, PREFIX
	}

	public enum Modifier {
		NONE, CASE_INSENSITIVE, IGNORE_NONSPACING_MARK, LOOSE
	}

	public Comparator comparator;
	public Modifier modifier;
	public List<String> values;

	public MailFilterRuleFilterContains() {
		operator = MailFilterRuleOperatorName.CONTAINS;
	}
}
