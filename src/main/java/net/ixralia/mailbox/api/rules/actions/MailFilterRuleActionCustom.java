package net.ixralia.mailbox.api.rules.actions;

import java.util.Map;

/**
 * An action of a kind this API does not know, with its parameters.
 */
public class MailFilterRuleActionCustom extends MailFilterRuleAction {
	public String kind;
	public Map<String, String> parameters;

	public MailFilterRuleActionCustom() {
		name = MailFilterRuleActionName.CUSTOM;
	}
}
