/*
 * Converts an unfollow rule action to and from a GWT JSON object by delegating all field handling
 * to the remove-headers serializer held in a field. The public deserialize and serialize entry
 * points reject null input, and deserialize also rejects non-object JSON, by returning null. The
 * entry points then create the target and hand off to deserializeTo or serializeTo. Those methods
 * build the set of property names to skip and pass it down, so callers can suppress fields they
 * write themselves.
 */
package net.ixralia.mailbox.api.rules.actions.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.mailbox.api.rules.actions.MailFilterRuleActionUnfollow;

public class MailFilterRuleActionUnfollowGwtSerDer implements GwtSerDer<MailFilterRuleActionUnfollow> {
	/**
	 * Performs the actual per-property reading and writing for both directions; this class adds no
	 * properties of its own.
	 */
	private MailFilterRuleActionRemoveHeadersGwtSerDer parent = new MailFilterRuleActionRemoveHeadersGwtSerDer();

	@Override
	public MailFilterRuleActionUnfollow deserialize(JSONValue jsonValue) {
		if (jsonValue == null) {
			return null;
		}

		// isObject yields null for arrays, strings, numbers and other non-object JSON, so those
		// inputs also produce null rather than an exception.
		JSONObject jsonObject = jsonValue.isObject();
		if (jsonObject == null) {
			return null;
		}

		MailFilterRuleActionUnfollow valueObject = new MailFilterRuleActionUnfollow();
		deserializeTo(valueObject, jsonObject);
		return valueObject;
	}

	public void deserializeTo(MailFilterRuleActionUnfollow valueObject, JSONObject jsonObject) {
		Set<String> propertiesToIgnore = propertiesToIgnore();
		parent.deserializeTo(valueObject, jsonObject, propertiesToIgnore);
	}

	public void deserializeTo(MailFilterRuleActionUnfollow valueObject, JSONObject jsonObject,
			Set<String> propertiesToIgnore) {
		// The set is built fresh from propertiesToIgnore, so adding the caller's names never
		// modifies the caller's set. For example, passing {"x"} here sends {"x"} to the parent.
		Set<String> allPropertiesToIgnore = this.propertiesToIgnore();
		allPropertiesToIgnore.addAll(propertiesToIgnore);
		parent.deserializeTo(valueObject, jsonObject, allPropertiesToIgnore);
	}

	@Override
	public JSONValue serialize(MailFilterRuleActionUnfollow valueObject) {
		if (valueObject == null) {
			return null;
		}

		JSONObject jsonObject = new JSONObject();
		serializeTo(valueObject, jsonObject);
		return jsonObject;
	}

	public void serializeTo(MailFilterRuleActionUnfollow valueObject, JSONObject jsonObject) {
		Set<String> propertiesToIgnore = propertiesToIgnore();
		parent.serializeTo(valueObject, jsonObject, propertiesToIgnore);
	}

	public void serializeTo(MailFilterRuleActionUnfollow valueObject, JSONObject jsonObject,
			Set<String> propertiesToIgnore) {
		Set<String> allPropertiesToIgnore = this.propertiesToIgnore();
		allPropertiesToIgnore.addAll(propertiesToIgnore);
		parent.serializeTo(valueObject, jsonObject, allPropertiesToIgnore);
	}

	/**
	 * Returns a new empty set on every call, so the two-argument methods ignore nothing and the
	 * merge in the three-argument methods can safely mutate it.
	 */
	public Set<String> propertiesToIgnore() {
		return new HashSet<>();
	}
}
