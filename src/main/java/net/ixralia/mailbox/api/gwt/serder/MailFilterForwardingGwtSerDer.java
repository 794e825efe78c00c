/*
 * Converts a MailFilter.Forwarding to and from a GWT JSONObject with the keys "enabled",
 * "localCopy" and "emails". deserialize and serialize return null for null input, and deserialize
 * also returns null for non-object input. Otherwise they create the target and hand off to
 * deserializeTo or serializeTo, which copy each field through the shared GwtSerDerUtils
 * serializers; emails go through a SetSerDer of strings. The overloads that take a set of property
 * names skip each named key, and propertiesToIgnore() supplies an empty set, so passing it makes
 * them act like the plain overloads.
 */
package net.ixralia.mailbox.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.mailbox.api.MailFilter;

public class MailFilterForwardingGwtSerDer implements GwtSerDer<MailFilter.Forwarding> {
	public MailFilterForwardingGwtSerDer() {
	}

	/**
	 * Returns null both for a null value and for a JSON value that is not an object, such as an
	 * array or a string, so a caller cannot tell these two cases apart from the result.
	 */
	public MailFilter.Forwarding deserialize(JSONValue jsonValue) {
		if (jsonValue == null)
			return null;

		JSONObject jsonObject = jsonValue.isObject();
		if (jsonObject == null)
			return null;

		MailFilter.Forwarding instance = new MailFilter.Forwarding();
		deserializeTo(instance, jsonObject);
		return instance;
	}

	/**
	 * jsonObject must be non-null. A key absent from it reads as null from JSONObject.get, and
	 * that null is passed straight to the value serializer.
	 */
	public void deserializeTo(MailFilter.Forwarding instance, JSONObject jsonObject) {
		JSONValue enabledJsonValue = jsonObject.get("enabled");
		instance.enabled = GwtSerDerUtils.BOOLEAN.deserialize(enabledJsonValue);

		JSONValue localCopyJsonValue = jsonObject.get("localCopy");
		instance.localCopy = GwtSerDerUtils.BOOLEAN.deserialize(localCopyJsonValue);

		JSONValue emailsJsonValue = jsonObject.get("emails");
		instance.emails = new GwtSerDerUtils.SetSerDer<String>(GwtSerDerUtils.STRING).deserialize(emailsJsonValue);

	}

	/**
	 * A name in propertiesToIgnore leaves the matching field of instance unchanged. With
	 * {"emails"}, an existing emails set survives while enabled and localCopy are overwritten. The
	 * set itself must not be null, since contains is called on it.
	 */
	public void deserializeTo(MailFilter.Forwarding instance, JSONObject jsonObject, Set<String> propertiesToIgnore) {
		if (!propertiesToIgnore.contains("enabled")) {
			JSONValue enabledJsonValue = jsonObject.get("enabled");
			instance.enabled = GwtSerDerUtils.BOOLEAN.deserialize(enabledJsonValue);
		}
		if (!propertiesToIgnore.contains("localCopy")) {
			JSONValue localCopyJsonValue = jsonObject.get("localCopy");
			instance.localCopy = GwtSerDerUtils.BOOLEAN.deserialize(localCopyJsonValue);
		}
		if (!propertiesToIgnore.contains("emails")) {
			JSONValue emailsJsonValue = jsonObject.get("emails");
			instance.emails = new GwtSerDerUtils.SetSerDer<String>(GwtSerDerUtils.STRING)
					.deserialize(emailsJsonValue);
		}
	}

	public JSONValue serialize(MailFilter.Forwarding instance) {
		if (instance == null)
			return null;

		JSONObject jsonObject = new JSONObject();
		serializeTo(instance, jsonObject);
		return jsonObject;
	}

	/**
	 * Reads the fields of instance without a check, so instance must be non-null. put replaces any
	 * value already stored under the same key in jsonObject.
	 */
	public void serializeTo(MailFilter.Forwarding instance, JSONObject jsonObject) {
		jsonObject.put("enabled", GwtSerDerUtils.BOOLEAN.serialize(instance.enabled));

		jsonObject.put("localCopy", GwtSerDerUtils.BOOLEAN.serialize(instance.localCopy));

		jsonObject.put("emails",
				new GwtSerDerUtils.SetSerDer<String>(GwtSerDerUtils.STRING).serialize(instance.emails));

	}

	public void serializeTo(MailFilter.Forwarding instance, JSONObject jsonObject, Set<String> propertiesToIgnore) {
		if (!propertiesToIgnore.contains("enabled")) {
			jsonObject.put("enabled", GwtSerDerUtils.BOOLEAN.serialize(instance.enabled));
		}
		if (!propertiesToIgnore.contains("localCopy")) {
			jsonObject.put("localCopy", GwtSerDerUtils.BOOLEAN.serialize(instance.localCopy));
		}
		if (!propertiesToIgnore.contains("emails")) {
			jsonObject.put("emails",
					new GwtSerDerUtils.SetSerDer<String>(GwtSerDerUtils.STRING).serialize(instance.emails));
		}
	}

	/**
	 * Builds a new HashSet on each call, so a caller may add names to it without affecting other
	 * callers.
	 */
	public Set<String> propertiesToIgnore() {
		return new HashSet<String>();
	}
}
