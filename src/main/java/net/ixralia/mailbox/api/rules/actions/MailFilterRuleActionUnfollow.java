package net.ixralia.mailbox.api.rules.actions;

/**
 * Stops following up the message, by removing headers.
 */
public class MailFilterRuleActionUnfollow extends MailFilterRuleActionRemoveHeaders {
	public MailFilterRuleActionUnfollow() {
		name = MailFilterRuleActionName.UNFOLLOW;
	}
}
