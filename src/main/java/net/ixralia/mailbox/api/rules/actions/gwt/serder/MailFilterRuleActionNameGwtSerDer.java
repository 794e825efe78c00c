/*
 * Reads and writes MailFilterRuleActionName as a JSON string of the constant name. The base action
 * serder uses it for each action's "name" key, and a string outside the enum, such as "MOVE",
 * makes deserialize throw IllegalArgumentException.
 */
package net.ixralia.mailbox.api.rules.actions.gwt.serder;

import com.google.gwt.json.client.JSONString;
import com.google.gwt.json.client.JSONValue;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.mailbox.api.rules.actions.MailFilterRuleActionName;

public class MailFilterRuleActionNameGwtSerDer implements GwtSerDer<MailFilterRuleActionName> {

	@Override
	public MailFilterRuleActionName deserialize(JSONValue value) {
		if (value == null) {
			return null;
		}
		return GwtSerDerUtils.deserializeEnum(MailFilterRuleActionName.class, value);
	}

	@Override
	public JSONValue serialize(MailFilterRuleActionName value) {
		if (value == null) {
			return null;
		}
		// Writes name(), so the text matches the case labels the base serializer dispatches on.
		return new JSONString(value.name());
	}

}
