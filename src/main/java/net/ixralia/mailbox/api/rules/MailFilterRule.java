package net.ixralia.mailbox.api.rules;

import java.util.List;

import net.ixralia.mailbox.api.rules.actions.MailFilterRuleAction;
import net.ixralia.mailbox.api.rules.conditions.MailFilterRuleCondition;

/**
 * A rule of a mail filter: when its conditions hold for a message, its actions run.
 */
public class MailFilterRule {

	/**
	 * Whether the rule applies to incoming or to outgoing mail.
	 */
	public enum Trigger {
		IN, OUT
	}

	public enum Type {
		GENERIC, FORWARD, VACATION
	}

	public Trigger trigger;
	public Type type;
	public String name;
	public Boolean active;
	/**
	 * When true, no later rule runs after this one matched.
	 */
	public Boolean stop;
	public List<MailFilterRuleCondition> conditions;
	public List<MailFilterRuleAction> actions;
}
