package net.ixralia.mailbox.api.rules.conditions;

/**
 * The kind of a filter; each names one MailFilterRuleFilter subclass.
 */
public enum MailFilterRuleOperatorName {
	EXISTS, EQUALS, CONTAINS, MATCHES, RANGE
}
