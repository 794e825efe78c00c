/*
 * A rule action holding a subject, a plain body and an HTML body, tagged REPLY.
 */
package net.ixralia.mailbox.api.rules.actions;

/**
 * Answers the message.
 */
public class MailFilterRuleActionReply extends MailFilterRuleAction {
	public String subject;
	public String plainBody;
	public String htmlBody;

	public MailFilterRuleActionReply() {
		name = MailFilterRuleActionName.REPLY;
	}
}
