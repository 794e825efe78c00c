package net.ixralia.mailbox.api;

/**
 * How much of its quota the mailbox uid uses.
 */
public class MailboxQuota {
	public Integer used;
	public Integer quota;
	public String uid;
}
