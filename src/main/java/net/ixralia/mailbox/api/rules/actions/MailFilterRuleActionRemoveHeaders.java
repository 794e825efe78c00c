package net.ixralia.mailbox.api.rules.actions;

import java.util.List;

/**
 * Removes the headers named in headerNames from the message.
 */
public class MailFilterRuleActionRemoveHeaders extends MailFilterRuleAction {
	public List<String> headerNames;

	public MailFilterRuleActionRemoveHeaders() {
		name = MailFilterRuleActionName.REMOVE_HEADERS;
	}
}
