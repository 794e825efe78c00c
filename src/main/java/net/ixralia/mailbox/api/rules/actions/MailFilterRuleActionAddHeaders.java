package net.ixralia.mailbox.api.rules.actions;

import java.util.Map;

/**
 * Adds the headers, name to value, to the message.
 */
public class MailFilterRuleActionAddHeaders extends MailFilterRuleAction {
	public Map<String, String> headers;

	public MailFilterRuleActionAddHeaders() {
		name = MailFilterRuleActionName.ADD_HEADERS;
	}
}
