package net.ixralia.mailbox.api.rules.actions;

import java.util.List;

/**
 * Forwards the message to the addresses in emails, inline or as an attachment; keepCopy keeps it
 * here too.
 */
public class MailFilterRuleActionTransfer extends MailFilterRuleAction {
	public List<String> emails;
	public Boolean asAttachment;
	public Boolean keepCopy;

	public MailFilterRuleActionTransfer() {
		name = MailFilterRuleActionName.TRANSFER;
	}
}
