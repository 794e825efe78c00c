/*
 * Converts MailFilterRule.Type values to JSON strings holding the constant name and reads them
 * back through GwtSerDerUtils.deserializeEnum, returning null whenever the input is null.
 */
package net.ixralia.mailbox.api.rules.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.json.client.JSONValue;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.mailbox.api.rules.MailFilterRule;

public class MailFilterRuleTypeGwtSerDer implements GwtSerDer<MailFilterRule.Type> {
	@Override
	public MailFilterRule.Type deserialize(JSONValue value) {
		if (value == null) {
			return null;
		}
		// The Type class literal tells the shared helper which enum to resolve the JSON value
		// against.
		return GwtSerDerUtils.deserializeEnum(MailFilterRule.Type.class, value);
	}

	public void deserializeTo(MailFilterRule.Type instance, JSONObject obj) {
	}

	@Override
	public JSONValue serialize(MailFilterRule.Type value) {
		if (value == null) {
			return null;
		}
		// For example, a constant named X serializes to the JSON string "X".
		return new JSONString(value.name());
	}
	
	public void serializeTo(MailFilterRule.Type instance, JSONObject obj) {
	}
}
