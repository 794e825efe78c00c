/*
 * Converts the MailFilterRuleCondition.Operator enum to and from a bare JSON string holding the
 * constant's name(), and maps null to null in both directions.
 */
package net.ixralia.mailbox.api.rules.conditions.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.json.client.JSONValue;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.mailbox.api.rules.conditions.MailFilterRuleCondition;

public class MailFilterRuleConditionOperatorGwtSerDer implements GwtSerDer<MailFilterRuleCondition.Operator> {

	public MailFilterRuleCondition.Operator deserialize(JSONValue value) {
		if (value == null) {
			return null;
		}

		return GwtSerDerUtils.deserializeEnum(MailFilterRuleCondition.Operator.class, value);
	}

	/**
	 * Empty, like serializeTo below: the enum is written as a single string rather than an object,
	 * so there are no properties to copy.
	 */
	public void deserializeTo(net.ixralia.mailbox.api.rules.conditions.MailFilterRuleCondition.Operator instance, JSONObject obj) {
	}

	public JSONValue serialize(MailFilterRuleCondition.Operator value) {
		if (value == null) {
			return null;
		}

		return new JSONString(value.name());
	}

	public void serializeTo(net.ixralia.mailbox.api.rules.conditions.MailFilterRuleCondition.Operator value, JSONObject obj) {
	}

}
