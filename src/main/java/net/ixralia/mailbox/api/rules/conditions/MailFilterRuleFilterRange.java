package net.ixralia.mailbox.api.rules.conditions;

/**
 * Holds when a field lies between the bounds, kept as text; inclusive says whether the bounds
 * count.
 */
public class MailFilterRuleFilterRange extends MailFilterRuleFilter {
	public String lowerBound;
	public String upperBound;
	public Boolean inclusive;

	public MailFilterRuleFilterRange() {
		operator = MailFilterRuleOperatorName.RANGE;
	}
}
