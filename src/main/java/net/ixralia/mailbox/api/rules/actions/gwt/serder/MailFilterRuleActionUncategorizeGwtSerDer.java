/*
 * Converts uncategorize rule actions to and from GWT JSON objects by delegating everything to the
 * remove-headers serializer, so the resulting JSON holds the base action fields plus headerNames
 * and nothing more. deserialize and serialize return null for null input, and deserialize also
 * when the value is not a JSON object; otherwise they build the target and fill it through the
 * two-argument methods.
 */
package net.ixralia.mailbox.api.rules.actions.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.mailbox.api.rules.actions.MailFilterRuleActionUncategorize;

public class MailFilterRuleActionUncategorizeGwtSerDer implements GwtSerDer<MailFilterRuleActionUncategorize> {

	private MailFilterRuleActionRemoveHeadersGwtSerDer parent = new MailFilterRuleActionRemoveHeadersGwtSerDer();

	public MailFilterRuleActionUncategorize deserialize(JSONValue v) {
		if (v == null) {
			return null;
		}

		JSONObject json = v.isObject();
		if (json == null) {
			return null;
		}

		MailFilterRuleActionUncategorize ret = new MailFilterRuleActionUncategorize();
		deserializeTo(ret, json);
		return ret;
	}

	public void deserializeTo(MailFilterRuleActionUncategorize ret, JSONObject json) {
		Set<String> propertiesToIgnore = propertiesToIgnore();

		parent.deserializeTo(ret, json, propertiesToIgnore);
	}

	public void deserializeTo(MailFilterRuleActionUncategorize ret, JSONObject json, Set<String> ignoredProperties) {
		Set<String> propertiesToIgnore = propertiesToIgnore();
		// The caller's names are merged into a new set before delegation, so passing
		// {"headerNames"} here makes the parent skip that key on read.
		propertiesToIgnore.addAll(ignoredProperties);

		parent.deserializeTo(ret, json, propertiesToIgnore);
	}

	public JSONValue serialize(MailFilterRuleActionUncategorize value) {
		if (value == null) {
			return null;
		}

		JSONObject ret = new JSONObject();
		serializeTo(value, ret);
		return ret;
	}

	public void serializeTo(MailFilterRuleActionUncategorize value, JSONObject ret) {
		Set<String> propertiesToIgnore = propertiesToIgnore();

		parent.serializeTo(value, ret, propertiesToIgnore);
	}

	public void serializeTo(MailFilterRuleActionUncategorize value, JSONObject ret, Set<String> ignoredProperties) {
		Set<String> propertiesToIgnore = propertiesToIgnore();
		// Likewise, names given here are kept out of the written object by the parent.
		propertiesToIgnore.addAll(ignoredProperties);

		parent.serializeTo(value, ret, propertiesToIgnore);
	}

	public Set<String> propertiesToIgnore() {
		return new HashSet<String>();
	}

}
