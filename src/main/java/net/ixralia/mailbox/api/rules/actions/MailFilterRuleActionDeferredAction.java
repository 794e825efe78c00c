package net.ixralia.mailbox.api.rules.actions;

/**
 * Marks the message for an action that runs later.
 */
public class MailFilterRuleActionDeferredAction extends MailFilterRuleAction {
	public MailFilterRuleActionDeferredAction() {
		name = MailFilterRuleActionName.DEFERRED_ACTION;
	}
}
