/*
 * Maps remove-headers rule actions to and from GWT JSON objects, letting the base action
 * serializer process the inherited fields and then handling the headerNames list of strings
 * itself. Null input yields null, and so does a JSON value that is not an object when reading;
 * other calls create the target and fill it via the two-argument methods. The three-argument
 * methods accept names to skip, which are both passed down to the parent and checked for
 * headerNames.
 */
package net.ixralia.mailbox.api.rules.actions.gwt.serder;

import static net.ixralia.core.commons.gwt.GwtSerDerUtils.STRING;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils.ListSerDer;
import net.ixralia.mailbox.api.rules.actions.MailFilterRuleActionRemoveHeaders;

public class MailFilterRuleActionRemoveHeadersGwtSerDer implements GwtSerDer<MailFilterRuleActionRemoveHeaders> {

	/**
	 * Base serializer for the inherited fields; it runs before headerNames on every read and
	 * write.
	 */
	private MailFilterRuleActionGwtSerDer parent = new MailFilterRuleActionGwtSerDer();

	public MailFilterRuleActionRemoveHeaders deserialize(JSONValue v) {
		if (v == null) {
			return null;
		}

		JSONObject json = v.isObject();
		if (json == null) {
			return null;
		}

		MailFilterRuleActionRemoveHeaders ret = new MailFilterRuleActionRemoveHeaders();
		deserializeTo(ret, json);
		return ret;
	}

	public void deserializeTo(MailFilterRuleActionRemoveHeaders ret, JSONObject json) {
		Set<String> propertiesToIgnore = propertiesToIgnore();

		parent.deserializeTo(ret, json, propertiesToIgnore);
		JSONValue headerNames = json.get("headerNames");
		ret.headerNames = new ListSerDer<String>(STRING).deserialize(headerNames);

	}

	public void deserializeTo(MailFilterRuleActionRemoveHeaders ret, JSONObject json, Set<String> ignoredProperties) {
		Set<String> propertiesToIgnore = propertiesToIgnore();
		propertiesToIgnore.addAll(ignoredProperties);

		parent.deserializeTo(ret, json, propertiesToIgnore);
		// With ignoredProperties = {"headerNames"}, the key is not read and ret.headerNames keeps
		// its prior value; the name still reaches the parent through the merged set.
		if (!ignoredProperties.contains("headerNames")) {
			JSONValue headerNames = json.get("headerNames");
			ret.headerNames = new ListSerDer<String>(STRING).deserialize(headerNames);
		}

	}

	public JSONValue serialize(MailFilterRuleActionRemoveHeaders value) {
		if (value == null) {
			return null;
		}

		JSONObject ret = new JSONObject();
		serializeTo(value, ret);
		return ret;
	}

	public void serializeTo(MailFilterRuleActionRemoveHeaders value, JSONObject ret) {
		Set<String> propertiesToIgnore = propertiesToIgnore();

		parent.serializeTo(value, ret, propertiesToIgnore);
		ret.put("headerNames", new ListSerDer<String>(STRING).serialize(value.headerNames));

	}

	public void serializeTo(MailFilterRuleActionRemoveHeaders value, JSONObject ret, Set<String> ignoredProperties) {
		Set<String> propertiesToIgnore = propertiesToIgnore();
		propertiesToIgnore.addAll(ignoredProperties);

		parent.serializeTo(value, ret, propertiesToIgnore);
		if (!ignoredProperties.contains("headerNames")) {
			ret.put("headerNames", new ListSerDer<String>(STRING).serialize(value.headerNames));
		}

	}

	public Set<String> propertiesToIgnore() {
		return new HashSet<String>();
	}

}
