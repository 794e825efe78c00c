/*
 * Converts a MailboxConfig to and from a GWT JSONObject that holds two integer keys, "quota" and
 * "messageMaxSize", both mapped through GwtSerDerUtils.INT. deserialize returns null for null or
 * non-object input and serialize returns null for a null config. Otherwise they delegate to
 * deserializeTo or serializeTo, whose overloads with a set of names skip the listed keys.
 */
package net.ixralia.mailbox.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.mailbox.api.MailboxConfig;

public class MailboxConfigGwtSerDer implements GwtSerDer<MailboxConfig> {
	public MailboxConfigGwtSerDer() {
	}

	/**
	 * A JSON array or primitive given here yields null rather than an empty MailboxConfig.
	 */
	public MailboxConfig deserialize(JSONValue jsonValue) {
		if (jsonValue == null)
			return null;

		JSONObject jsonObject = jsonValue.isObject();
		if (jsonObject == null)
			return null;

		MailboxConfig instance = new MailboxConfig();
		deserializeTo(instance, jsonObject);
		return instance;
	}

	public void deserializeTo(MailboxConfig instance, JSONObject jsonObject) {
		JSONValue quotaJsonValue = jsonObject.get("quota");
		instance.quota = GwtSerDerUtils.INT.deserialize(quotaJsonValue);

		JSONValue messageMaxSizeJsonValue = jsonObject.get("messageMaxSize");
		instance.messageMaxSize = GwtSerDerUtils.INT.deserialize(messageMaxSizeJsonValue);

	}

	/**
	 * Example: given {"quota": 100, "messageMaxSize": 10} and the set {"quota"}, only
	 * messageMaxSize is read, and instance.quota keeps its previous value. The set must not be
	 * null.
	 */
	public void deserializeTo(MailboxConfig instance, JSONObject jsonObject, Set<String> propertiesToIgnore) {
		if (!propertiesToIgnore.contains("quota")) {
			JSONValue quotaJsonValue = jsonObject.get("quota");
			instance.quota = GwtSerDerUtils.INT.deserialize(quotaJsonValue);
		}
		if (!propertiesToIgnore.contains("messageMaxSize")) {
			JSONValue messageMaxSizeJsonValue = jsonObject.get("messageMaxSize");
			instance.messageMaxSize = GwtSerDerUtils.INT.deserialize(messageMaxSizeJsonValue);
		}
	}

	public JSONValue serialize(MailboxConfig instance) {
		if (instance == null)
			return null;

		JSONObject jsonObject = new JSONObject();
		serializeTo(instance, jsonObject);
		return jsonObject;
	}

	/**
	 * instance must be non-null, since its fields are read without a check.
	 */
	public void serializeTo(MailboxConfig instance, JSONObject jsonObject) {
		jsonObject.put("quota", GwtSerDerUtils.INT.serialize(instance.quota));

		jsonObject.put("messageMaxSize", GwtSerDerUtils.INT.serialize(instance.messageMaxSize));

	}

	public void serializeTo(MailboxConfig instance, JSONObject jsonObject, Set<String> propertiesToIgnore) {
		if (!propertiesToIgnore.contains("quota")) {
			jsonObject.put("quota", GwtSerDerUtils.INT.serialize(instance.quota));
		}
		if (!propertiesToIgnore.contains("messageMaxSize")) {
			jsonObject.put("messageMaxSize", GwtSerDerUtils.INT.serialize(instance.messageMaxSize));
		}
	}

	/**
	 * Each call returns a new empty set, so passing it skips no key.
	 */
	public Set<String> propertiesToIgnore() {
		return new HashSet<String>();
	}
}
