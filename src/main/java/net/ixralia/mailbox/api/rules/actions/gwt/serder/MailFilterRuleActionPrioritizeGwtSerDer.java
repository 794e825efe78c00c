/*
 * Converts MailFilterRuleActionPrioritize objects to and from GWT JSON objects by handing all work
 * to the add-headers serializer, since this class reads and writes no fields of its own. The
 * public entry points deserialize and serialize return null for null input, and deserialize also
 * when the JSON value is not an object. Otherwise they create the target and fill it through the
 * two-argument methods, which pass an ignore set on to the parent.
 */
package net.ixralia.mailbox.api.rules.actions.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.mailbox.api.rules.actions.MailFilterRuleActionPrioritize;

public class MailFilterRuleActionPrioritizeGwtSerDer implements GwtSerDer<MailFilterRuleActionPrioritize> {

	/**
	 * One parent instance per serializer, used on every read and write, so the JSON keys are
	 * exactly those the add-headers serializer handles.
	 */
	private MailFilterRuleActionAddHeadersGwtSerDer parent = new MailFilterRuleActionAddHeadersGwtSerDer();

	public MailFilterRuleActionPrioritize deserialize(JSONValue v) {
		if (v == null) {
			return null;
		}

		JSONObject json = v.isObject();
		if (json == null) {
			return null;
		}

		MailFilterRuleActionPrioritize ret = new MailFilterRuleActionPrioritize();
		deserializeTo(ret, json);
		return ret;
	}

	public void deserializeTo(MailFilterRuleActionPrioritize ret, JSONObject json) {
		Set<String> propertiesToIgnore = propertiesToIgnore();

		parent.deserializeTo(ret, json, propertiesToIgnore);
	}

	/**
	 * The caller's names are copied into a fresh set, so the set passed in is left unchanged.
	 */
	public void deserializeTo(MailFilterRuleActionPrioritize ret, JSONObject json, Set<String> ignoredProperties) {
		Set<String> propertiesToIgnore = propertiesToIgnore();
		propertiesToIgnore.addAll(ignoredProperties);

		parent.deserializeTo(ret, json, propertiesToIgnore);
	}

	public JSONValue serialize(MailFilterRuleActionPrioritize value) {
		if (value == null) {
			return null;
		}

		JSONObject ret = new JSONObject();
		serializeTo(value, ret);
		return ret;
	}

	public void serializeTo(MailFilterRuleActionPrioritize value, JSONObject ret) {
		Set<String> propertiesToIgnore = propertiesToIgnore();

		parent.serializeTo(value, ret, propertiesToIgnore);
	}

	public void serializeTo(MailFilterRuleActionPrioritize value, JSONObject ret, Set<String> ignoredProperties) {
		Set<String> propertiesToIgnore = propertiesToIgnore();
		propertiesToIgnore.addAll(ignoredProperties);

		parent.serializeTo(value, ret, propertiesToIgnore);
	}

	public Set<String> propertiesToIgnore() {
		return new HashSet<String>();
	}

}
