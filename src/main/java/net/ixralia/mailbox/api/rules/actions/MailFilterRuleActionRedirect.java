package net.ixralia.mailbox.api.rules.actions;

import java.util.List;

/**
 * Sends the message on to the addresses in emails; keepCopy keeps it here too.
 */
public class MailFilterRuleActionRedirect extends MailFilterRuleAction {
	public List<String> emails;
	public Boolean keepCopy;

	public MailFilterRuleActionRedirect() {
		name = MailFilterRuleActionName.REDIRECT;
	}
}
