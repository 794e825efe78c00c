/*
 * Converts the filter operator enum to and from a JSON string holding the constant's name, such as
 * "RANGE". The base filter serializer writes the operator through this class and reads that same
 * string to choose the subclass.
 */
package net.ixralia.mailbox.api.rules.conditions.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.json.client.JSONValue;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.mailbox.api.rules.conditions.MailFilterRuleOperatorName;

public class MailFilterRuleOperatorNameGwtSerDer implements GwtSerDer<MailFilterRuleOperatorName> {

	@Override
	public MailFilterRuleOperatorName deserialize(JSONValue value) {
		if (value == null) {
			return null;
		}
		return GwtSerDerUtils.deserializeEnum(MailFilterRuleOperatorName.class, value);
	}

	/**
	 * Empty because an enum value is a single JSON string, so there are no properties to copy into
	 * an object.
	 */
	public void deserializeTo(MailFilterRuleOperatorName obj, JSONObject js) {
	}

	@Override
	public JSONValue serialize(MailFilterRuleOperatorName value) {
		if (value == null) {
			return null;
		}
		return new JSONString(value.name());
	}

	public void serializeTo(MailFilterRuleOperatorName obj, JSONObject js) {
	}

}
