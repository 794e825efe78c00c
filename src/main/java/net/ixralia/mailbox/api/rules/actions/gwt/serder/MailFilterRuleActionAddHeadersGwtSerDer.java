/*
 * Converts a mail filter rule action that adds headers to and from a GWT JSONObject, carrying the
 * "headers" key as a string-to-string map. Each direction first passes the object and an ignore
 * set to a MailFilterRuleActionGwtSerDer, then reads or writes "headers" itself. The overloads
 * that take toForceKeep let a caller, such as a serializer for a subtype, name keys that this
 * class must leave alone and that the parent receives as names to ignore.
 */
package net.ixralia.mailbox.api.rules.actions.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.mailbox.api.rules.actions.MailFilterRuleActionAddHeaders;

public class MailFilterRuleActionAddHeadersGwtSerDer implements GwtSerDer<MailFilterRuleActionAddHeaders> {

	/**
	 * Built once in the constructor and reused on every call; it sees each object before this
	 * class touches the headers key.
	 */
	private MailFilterRuleActionGwtSerDer parent;

	public MailFilterRuleActionAddHeadersGwtSerDer() {
		parent = new MailFilterRuleActionGwtSerDer();
	}

	@Override
	public MailFilterRuleActionAddHeaders deserialize(JSONValue value) {
		// A null value, or JSON that is not an object, yields null rather than an empty action.
		if (value == null) {
			return null;
		}

		JSONObject object = value.isObject();
		if (object == null) {
			return null;
		}

		MailFilterRuleActionAddHeaders instance = new MailFilterRuleActionAddHeaders();
		deserializeTo(instance, object);
		return instance;

	}

	public void deserializeTo(MailFilterRuleActionAddHeaders instance, JSONObject object) {
		Set<String> toIgnore = propertiesToIgnore();

		parent.deserializeTo(instance, object, toIgnore);

		JSONValue headers = object.get("headers");
		instance.headers = new GwtSerDerUtils.MapSerDer<String, String>(GwtSerDerUtils.STRING, GwtSerDerUtils.STRING)
				.deserialize(headers);

	}

	/**
	 * Names in toForceKeep are merged into the ignore set given to the parent and also gate the
	 * headers step, so with {"headers"} the instance keeps whatever map it already had.
	 */
	public void deserializeTo(MailFilterRuleActionAddHeaders instance, JSONObject object, Set<String> toForceKeep) {
		Set<String> toIgnore = propertiesToIgnore();
		toIgnore.addAll(toForceKeep);
		parent.deserializeTo(instance, object, toIgnore);

		if (!toForceKeep.contains("headers")) {
			JSONValue headers = object.get("headers");
			instance.headers = new GwtSerDerUtils.MapSerDer<String, String>(GwtSerDerUtils.STRING,
					GwtSerDerUtils.STRING).deserialize(headers);
		}

	}

	@Override
	public JSONValue serialize(MailFilterRuleActionAddHeaders instance) {
		if (instance == null) {
			return null;
		}

		JSONObject object = new JSONObject();
		serializeTo(instance, object);
		return object;
	}

	public void serializeTo(final MailFilterRuleActionAddHeaders instance, final JSONObject object) {
		Set<String> toIgnore = propertiesToIgnore();

		parent.serializeTo(instance, object, toIgnore);
		// This put runs after the parent's call, so if the parent also wrote a "headers" key, this
		// value replaces it.
		object.put("headers", new GwtSerDerUtils.MapSerDer<String, String>(GwtSerDerUtils.STRING,
				GwtSerDerUtils.STRING).serialize(instance.headers));
	}

	public void serializeTo(final MailFilterRuleActionAddHeaders instance, final JSONObject object,
			Set<String> toForceKeep) {
		Set<String> toIgnore = propertiesToIgnore();
		toIgnore.addAll(toForceKeep);
		parent.serializeTo(instance, object, toIgnore);

		if (!toForceKeep.contains("headers")) {
			object.put("headers", new GwtSerDerUtils.MapSerDer<String, String>(GwtSerDerUtils.STRING,
					GwtSerDerUtils.STRING).serialize(instance.headers));
		}
	}

	/**
	 * Returns a new set on every call because the three-argument methods add to it, and a shared
	 * set would collect names across calls.
	 */
	public Set<String> propertiesToIgnore() {
		return new HashSet<String>();
	}

}
