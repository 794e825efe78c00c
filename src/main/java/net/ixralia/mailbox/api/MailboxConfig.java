package net.ixralia.mailbox.api;

/**
 * The limits that apply to the mailboxes.
 */
public class MailboxConfig {
	public Integer quota;
	public Integer messageMaxSize;
}
