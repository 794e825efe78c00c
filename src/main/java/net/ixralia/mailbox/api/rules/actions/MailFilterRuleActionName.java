package net.ixralia.mailbox.api.rules.actions;

/**
 * The kind of an action; each names one MailFilterRuleAction subclass.
 */
public enum MailFilterRuleActionName {
	ADD_HEADERS, CATEGORIZE, COPY, CUSTOM, DEFERRED_ACTION, DISCARD, PRIORITIZE, REDIRECT, REMOVE_HEADERS, REPLY,
	SET_FLAGS, TRANSFER, UNCATEGORIZE, UNFOLLOW
}
