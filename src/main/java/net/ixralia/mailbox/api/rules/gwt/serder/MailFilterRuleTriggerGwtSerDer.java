package net.ixralia.mailbox.api.rules.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.json.client.JSONValue;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.mailbox.api.rules.MailFilterRule;

/**
 * Maps MailFilterRule.Trigger to and from a JSON string of the constant name.
 */
public class MailFilterRuleTriggerGwtSerDer implements GwtSerDer<MailFilterRule.Trigger> {
	@Override
	public MailFilterRule.Trigger deserialize(JSONValue __gwt_obj) {
		if (__gwt_obj == null) {
			return null;
		}
		MailFilterRule.Trigger __java_obj = (MailFilterRule.Trigger) GwtSerDerUtils.deserializeEnum(MailFilterRule.Trigger.class, __gwt_obj);
		return __java_obj;
	}

	/**
	 * Left empty: an enum constant has no fields to fill.
	 */
	public void deserializeTo(MailFilterRule.Trigger instance, JSONObject __gwt_obj) {
	}

	@Override
	public JSONValue serialize(MailFilterRule.Trigger value) {
		if (value == null) {
			return null;
		}
		// Uses name(), so renaming a constant changes the JSON text.
		return new JSONString(value.name());
	}
	
	public void serializeTo(MailFilterRule.Trigger instance, JSONObject __gwt_obj) {
	}
}
