package net.ixralia.mailbox.api.rules.conditions;

import java.util.List;
import java.util.Map;

/**
 * A node of a rule's condition tree: a filter, and sub-conditions joined by the operator. negate
 * turns the result over.
 */
public class MailFilterRuleCondition {

	public enum Operator {
		OR, AND
	}

	public Operator operator;
	public MailFilterRuleFilter filter;
	public List<MailFilterRuleCondition> conditions;
	/**
	 * Free properties a client keeps with the condition, for its own display.
	 */
	public Map<String, String> clientProperties;
	public Boolean negate;
}
