package net.ixralia.mailbox.api.rules.actions;

/**
 * Copies the message into a folder, given by its id or its name in the subtree.
 */
public class MailFilterRuleActionCopy extends MailFilterRuleAction {
	public String subtree;
	public Long id;
	public String folder;

	public MailFilterRuleActionCopy() {
		name = MailFilterRuleActionName.COPY;
	}
}
