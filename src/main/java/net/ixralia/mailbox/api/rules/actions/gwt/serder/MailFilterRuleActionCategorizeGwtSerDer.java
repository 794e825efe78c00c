/*
 * Converts a categorize action to and from a GWT JSONObject by handing all of the work to a
 * MailFilterRuleActionAddHeadersGwtSerDer, because this action adds no keys of its own. The
 * headers map, and whatever that serializer's parent writes, come out exactly as they would for an
 * add-headers action.
 */
package net.ixralia.mailbox.api.rules.actions.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.mailbox.api.rules.actions.MailFilterRuleActionCategorize;

public class MailFilterRuleActionCategorizeGwtSerDer implements GwtSerDer<MailFilterRuleActionCategorize> {

	/**
	 * Typed as the add-headers serializer rather than the base one; this compiles only because a
	 * categorize instance is accepted where an add-headers action is expected.
	 */
	private MailFilterRuleActionAddHeadersGwtSerDer parent;

	public MailFilterRuleActionCategorizeGwtSerDer() {
		parent = new MailFilterRuleActionAddHeadersGwtSerDer();
	}

	@Override
	public MailFilterRuleActionCategorize deserialize(JSONValue value) {
		if (value == null) {
			return null;
		}

		JSONObject object = value.isObject();
		if (object == null) {
			return null;
		}

		MailFilterRuleActionCategorize instance = new MailFilterRuleActionCategorize();
		deserializeTo(instance, object);
		return instance;

	}

	public void deserializeTo(MailFilterRuleActionCategorize instance, JSONObject object) {
		Set<String> toIgnore = propertiesToIgnore();

		parent.deserializeTo(instance, object, toIgnore);

	}

	/**
	 * Passing {"headers"} here reaches the add-headers serializer as toForceKeep, which then skips
	 * that key and leaves the instance's map as it was.
	 */
	public void deserializeTo(MailFilterRuleActionCategorize instance, JSONObject object, Set<String> toForceKeep) {
		Set<String> toIgnore = propertiesToIgnore();
		toIgnore.addAll(toForceKeep);
		parent.deserializeTo(instance, object, toIgnore);

	}

	@Override
	public JSONValue serialize(MailFilterRuleActionCategorize instance) {
		if (instance == null) {
			return null;
		}

		JSONObject object = new JSONObject();
		serializeTo(instance, object);
		return object;
	}

	public void serializeTo(final MailFilterRuleActionCategorize instance, final JSONObject object) {
		Set<String> toIgnore = propertiesToIgnore();

		parent.serializeTo(instance, object, toIgnore);
	}

	public void serializeTo(final MailFilterRuleActionCategorize instance, final JSONObject object,
			Set<String> toForceKeep) {
		Set<String> toIgnore = propertiesToIgnore();
		toIgnore.addAll(toForceKeep);
		parent.serializeTo(instance, object, toIgnore);

	}

	/**
	 * Returns a fresh set on each call, because the three-argument overloads add to it.
	 */
	public Set<String> propertiesToIgnore() {
		return new HashSet<String>();
	}

}
