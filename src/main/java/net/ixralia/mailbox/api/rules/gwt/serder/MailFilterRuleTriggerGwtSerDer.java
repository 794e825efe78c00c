/*
 * Maps MailFilterRule.Trigger constants to and from GWT JSON: serialize emits the constant's name
 * as a JSONString, deserialize delegates to GwtSerDerUtils.deserializeEnum, and null maps to null
 * in both directions.
 */
package net.ixralia.mailbox.api.rules.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.json.client.JSONValue;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.mailbox.api.rules.MailFilterRule;

public class MailFilterRuleTriggerGwtSerDer implements GwtSerDer<MailFilterRule.Trigger> {
	@Override
	public MailFilterRule.Trigger deserialize(JSONValue value) {
		// A null input returns before the enum lookup is reached.
		if (value == null) {
			return null;
		}
		return GwtSerDerUtils.deserializeEnum(MailFilterRule.Trigger.class, value);
	}

	public void deserializeTo(MailFilterRule.Trigger instance, JSONObject obj) {
	}

	@Override
	public JSONValue serialize(MailFilterRule.Trigger value) {
		if (value == null) {
			return null;
		}
		// The constant's name is written rather than its ordinal, so renaming a constant changes
		// this JSON text.
		return new JSONString(value.name());
	}
	
	public void serializeTo(MailFilterRule.Trigger instance, JSONObject obj) {
	}
}
