/*
 * A rule action carrying two flag lists, flags and internalFlags, tagged SET_FLAGS by its
 * constructor.
 */
package net.ixralia.mailbox.api.rules.actions;

import java.util.List;

/**
 * Sets flags on the message.
 */
public class MailFilterRuleActionSetFlags extends MailFilterRuleAction {
	public List<String> flags;
	public List<String> internalFlags;

	public MailFilterRuleActionSetFlags() {
		name = MailFilterRuleActionName.SET_FLAGS;
	}
}
