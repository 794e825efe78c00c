package net.ixralia.mailbox.api;

import java.util.Collection;

import net.ixralia.core.api.Email;

/**
 * A mailbox: a user's, a shared one or a group's.
 */
public class Mailbox {

	public enum Type {
		USER, MAILSHARE, GROUP
	}

	/**
	 * Where the mailbox's mail is delivered.
	 */
	public enum Routing {
		INTERNAL, EXTERNAL, NONE
	}

	public String name;
	public Boolean system;
	public Boolean hidden;
	public Boolean archived;
	public Type type;
	public Routing routing;
	public Collection<Email> emails;
	public String dataLocation;
	public Integer quota;
}
