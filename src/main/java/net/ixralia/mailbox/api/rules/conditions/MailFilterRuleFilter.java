package net.ixralia.mailbox.api.rules.conditions;

import java.util.List;

/**
 * Tests the message fields named in fields. Each subclass sets its operator, by which the
 * serializer picks the subclass back.
 */
public class MailFilterRuleFilter {
	public List<String> fields;
	public MailFilterRuleOperatorName operator;
}
