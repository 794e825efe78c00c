/*
 * Converts a discard action to and from a GWT JSONObject only by delegating to a
 * MailFilterRuleActionGwtSerDer, because the action adds no keys. Both overloads in each direction
 * reach the same parent method; the three-argument form passes along the caller's toForceKeep
 * names as the ignore set.
 */
package net.ixralia.mailbox.api.rules.actions.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.mailbox.api.rules.actions.MailFilterRuleActionDiscard;

public class MailFilterRuleActionDiscardGwtSerDer implements GwtSerDer<MailFilterRuleActionDiscard> {

	/**
	 * One parent instance per serializer, made in the constructor.
	 */
	private MailFilterRuleActionGwtSerDer parent;

	public MailFilterRuleActionDiscardGwtSerDer() {
		parent = new MailFilterRuleActionGwtSerDer();
	}

	@Override
	public MailFilterRuleActionDiscard deserialize(JSONValue value) {
		// Null or non-object JSON returns null rather than an empty discard action.
		if (value == null) {
			return null;
		}

		JSONObject object = value.isObject();
		if (object == null) {
			return null;
		}

		MailFilterRuleActionDiscard instance = new MailFilterRuleActionDiscard();
		deserializeTo(instance, object);
		return instance;

	}

	public void deserializeTo(MailFilterRuleActionDiscard instance, JSONObject object) {
		Set<String> toIgnore = propertiesToIgnore();

		parent.deserializeTo(instance, object, toIgnore);

	}

	public void deserializeTo(MailFilterRuleActionDiscard instance, JSONObject object, Set<String> toForceKeep) {
		Set<String> toIgnore = propertiesToIgnore();
		toIgnore.addAll(toForceKeep);
		parent.deserializeTo(instance, object, toIgnore);

	}

	@Override
	public JSONValue serialize(MailFilterRuleActionDiscard instance) {
		if (instance == null) {
			return null;
		}

		JSONObject object = new JSONObject();
		serializeTo(instance, object);
		return object;
	}

	public void serializeTo(final MailFilterRuleActionDiscard instance, final JSONObject object) {
		Set<String> toIgnore = propertiesToIgnore();

		parent.serializeTo(instance, object, toIgnore);
	}

	/**
	 * The caller's names are copied into a local set before the call, so the parent never receives
	 * the caller's own set.
	 */
	public void serializeTo(final MailFilterRuleActionDiscard instance, final JSONObject object, Set<String> toForceKeep) {
		Set<String> toIgnore = propertiesToIgnore();
		toIgnore.addAll(toForceKeep);
		parent.serializeTo(instance, object, toIgnore);

	}

	/**
	 * Returns a fresh set each time, because the three-argument methods add to it.
	 */
	public Set<String> propertiesToIgnore() {
		return new HashSet<String>();
	}

}
