package net.ixralia.mailbox.api;

import java.util.Date;
import java.util.List;
import java.util.Set;

import net.ixralia.mailbox.api.rules.MailFilterRule;

/**
 * The mail filter of a mailbox: its rules, its forwarding and its vacation reply.
 */
public class MailFilter {

	public static class Forwarding {
		public Boolean enabled;
		public Boolean localCopy;
		public Set<String> emails;
	}

	public static class Vacation {
		public Boolean enabled;
		public Date start;
		public Date end;
		public String text;
		public String textHtml;
		public String subject;
	}

	/**
	 * The older form of a rule, read and written by gwt.serder.MailFilterRuleGwtSerDer.
	 */
	public static class Rule {
		public String name;
		public String criteria;
		public Boolean star;
		public Boolean read;
		public Boolean delete;
		public Boolean discard;
		public Forwarding forward;
		public String deliver;
		public Boolean active;
		public Boolean stop;
	}

	public List<MailFilterRule> rules;
	public Forwarding forwarding;
	public Vacation vacation;
}
