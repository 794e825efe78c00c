package net.ixralia.mailbox.api.rules.actions;

/**
 * What a rule does to a message. Each subclass sets its name, by which the serializer picks the
 * subclass back.
 */
public class MailFilterRuleAction {
	public MailFilterRuleActionName name;
}
