/*
 * Maps MailFilterRuleFilterContains.Modifier to a JSON string holding its name(), and back through
 * GwtSerDerUtils.deserializeEnum. Null input returns null in each direction.
 */
package net.ixralia.mailbox.api.rules.conditions.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.json.client.JSONValue;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.mailbox.api.rules.conditions.MailFilterRuleFilterContains;

public class MailFilterRuleFilterContainsModifierGwtSerDer implements GwtSerDer<MailFilterRuleFilterContains.Modifier> {

	public MailFilterRuleFilterContains.Modifier deserialize(JSONValue value) {
		if (value == null) {
			return null;
		}

		return GwtSerDerUtils.deserializeEnum(MailFilterRuleFilterContains.Modifier.class, value);
	}

	/**
	 * No-op, matching serializeTo: a modifier is a single string in JSON, so there is no object
	 * whose properties could be filled.
	 */
	public void deserializeTo(net.ixralia.mailbox.api.rules.conditions.MailFilterRuleFilterContains.Modifier instance, JSONObject obj) {
	}

	public JSONValue serialize(MailFilterRuleFilterContains.Modifier value) {
		if (value == null) {
			return null;
		}

		return new JSONString(value.name());
	}

	public void serializeTo(net.ixralia.mailbox.api.rules.conditions.MailFilterRuleFilterContains.Modifier value, JSONObject obj) {
	}

}
