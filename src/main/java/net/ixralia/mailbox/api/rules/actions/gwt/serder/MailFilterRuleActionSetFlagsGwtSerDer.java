/*
 * Reads and writes set-flags rule actions as GWT JSON objects, with the base action serializer
 * covering inherited fields and this class covering two string lists, flags and internalFlags,
 * each through a new string ListSerDer. Null input returns null, and so does a non-object JSON
 * value on the read side; otherwise the target is created and filled by the two-argument methods.
 * The three-argument methods let callers suppress either list by name, and they pass the merged
 * skip set to the parent so the same names apply to inherited keys.
 */
package net.ixralia.mailbox.api.rules.actions.gwt.serder;

import static net.ixralia.core.commons.gwt.GwtSerDerUtils.STRING;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils.ListSerDer;
import net.ixralia.mailbox.api.rules.actions.MailFilterRuleActionSetFlags;

public class MailFilterRuleActionSetFlagsGwtSerDer implements GwtSerDer<MailFilterRuleActionSetFlags> {

	/**
	 * One parent instance per serializer, used on every call and always before this class's own
	 * keys.
	 */
	private MailFilterRuleActionGwtSerDer parent = new MailFilterRuleActionGwtSerDer();

	public MailFilterRuleActionSetFlags deserialize(JSONValue v) {
		if (v == null) {
			return null;
		}

		JSONObject json = v.isObject();
		if (json == null) {
			return null;
		}

		MailFilterRuleActionSetFlags ret = new MailFilterRuleActionSetFlags();
		deserializeTo(ret, json);
		return ret;
	}

	public void deserializeTo(MailFilterRuleActionSetFlags ret, JSONObject json) {
		Set<String> propertiesToIgnore = propertiesToIgnore();

		parent.deserializeTo(ret, json, propertiesToIgnore);
		JSONValue flags = json.get("flags");
		ret.flags = new ListSerDer<String>(STRING).deserialize(flags);

		JSONValue internalFlags = json.get("internalFlags");
		ret.internalFlags = new ListSerDer<String>(STRING).deserialize(internalFlags);

	}

	public void deserializeTo(MailFilterRuleActionSetFlags ret, JSONObject json, Set<String> ignoredProperties) {
		Set<String> propertiesToIgnore = propertiesToIgnore();
		// propertiesToIgnore() returns a new set per call, so adding the caller's names here never
		// alters the caller's set or later calls.
		propertiesToIgnore.addAll(ignoredProperties);

		parent.deserializeTo(ret, json, propertiesToIgnore);
		if (!ignoredProperties.contains("flags")) {
			JSONValue flags = json.get("flags");
			ret.flags = new ListSerDer<String>(STRING).deserialize(flags);
		}

		// With ignoredProperties = {"flags"}, only internalFlags is read and ret.flags keeps its
		// previous list.
		if (!ignoredProperties.contains("internalFlags")) {
			JSONValue internalFlags = json.get("internalFlags");
			ret.internalFlags = new ListSerDer<String>(STRING).deserialize(internalFlags);
		}

	}

	public JSONValue serialize(MailFilterRuleActionSetFlags value) {
		if (value == null) {
			return null;
		}

		JSONObject ret = new JSONObject();
		serializeTo(value, ret);
		return ret;
	}

	public void serializeTo(MailFilterRuleActionSetFlags value, JSONObject ret) {
		Set<String> propertiesToIgnore = propertiesToIgnore();

		parent.serializeTo(value, ret, propertiesToIgnore);
		ret.put("flags", new ListSerDer<String>(STRING).serialize(value.flags));
		ret.put("internalFlags", new ListSerDer<String>(STRING).serialize(value.internalFlags));

	}

	public void serializeTo(MailFilterRuleActionSetFlags value, JSONObject ret, Set<String> ignoredProperties) {
		Set<String> propertiesToIgnore = propertiesToIgnore();
		propertiesToIgnore.addAll(ignoredProperties);

		parent.serializeTo(value, ret, propertiesToIgnore);
		if (!ignoredProperties.contains("flags")) {
			ret.put("flags", new ListSerDer<String>(STRING).serialize(value.flags));
		}

		if (!ignoredProperties.contains("internalFlags")) {
			ret.put("internalFlags", new ListSerDer<String>(STRING).serialize(value.internalFlags));
		}

	}

	public Set<String> propertiesToIgnore() {
		return new HashSet<String>();
	}

}
