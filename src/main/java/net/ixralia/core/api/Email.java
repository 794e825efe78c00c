package net.ixralia.core.api;

/**
 * An e-mail address of a mailbox.
 */
public class Email {
	public String address;
}
