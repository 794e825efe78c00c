/*
 * Converts a MailboxQuota to and from a GWT JSONObject with the keys "used", "quota" and "uid".
 * The first two go through GwtSerDerUtils.INT and "uid" goes through STRING. deserialize returns
 * null for null or non-object input and serialize returns null for a null instance. Otherwise
 * deserializeTo and serializeTo copy the fields, and their overloads with a set of names skip the
 * listed keys.
 */
package net.ixralia.mailbox.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.mailbox.api.MailboxQuota;

public class MailboxQuotaGwtSerDer implements GwtSerDer<MailboxQuota> {
	public MailboxQuotaGwtSerDer() {
	}

	public MailboxQuota deserialize(JSONValue jsonValue) {
		if (jsonValue == null)
			return null;

		JSONObject jsonObject = jsonValue.isObject();
		if (jsonObject == null)
			return null;

		MailboxQuota instance = new MailboxQuota();
		deserializeTo(instance, jsonObject);
		return instance;
	}

	/**
	 * used and quota are read separately and not compared with each other, so a used value above
	 * quota is kept as given.
	 */
	public void deserializeTo(MailboxQuota instance, JSONObject jsonObject) {
		JSONValue usedJsonValue = jsonObject.get("used");
		instance.used = GwtSerDerUtils.INT.deserialize(usedJsonValue);

		JSONValue quotaJsonValue = jsonObject.get("quota");
		instance.quota = GwtSerDerUtils.INT.deserialize(quotaJsonValue);

		JSONValue uidJsonValue = jsonObject.get("uid");
		instance.uid = GwtSerDerUtils.STRING.deserialize(uidJsonValue);

	}

	/**
	 * Example: ignoring {"uid"} refreshes used and quota from jsonObject, while instance.uid keeps
	 * its earlier value. A null set throws on the first contains.
	 */
	public void deserializeTo(MailboxQuota instance, JSONObject jsonObject, Set<String> propertiesToIgnore) {
		if (!propertiesToIgnore.contains("used")) {
			JSONValue usedJsonValue = jsonObject.get("used");
			instance.used = GwtSerDerUtils.INT.deserialize(usedJsonValue);
		}
		if (!propertiesToIgnore.contains("quota")) {
			JSONValue quotaJsonValue = jsonObject.get("quota");
			instance.quota = GwtSerDerUtils.INT.deserialize(quotaJsonValue);
		}
		if (!propertiesToIgnore.contains("uid")) {
			JSONValue uidJsonValue = jsonObject.get("uid");
			instance.uid = GwtSerDerUtils.STRING.deserialize(uidJsonValue);
		}
	}

	public JSONValue serialize(MailboxQuota instance) {
		if (instance == null)
			return null;

		JSONObject jsonObject = new JSONObject();
		serializeTo(instance, jsonObject);
		return jsonObject;
	}

	/**
	 * instance must be non-null. put replaces any value already in jsonObject under the same key.
	 */
	public void serializeTo(MailboxQuota instance, JSONObject jsonObject) {
		jsonObject.put("used", GwtSerDerUtils.INT.serialize(instance.used));

		jsonObject.put("quota", GwtSerDerUtils.INT.serialize(instance.quota));

		jsonObject.put("uid", GwtSerDerUtils.STRING.serialize(instance.uid));

	}

	/**
	 * Ignored keys are not written, so an ignored "uid" already present in jsonObject stays there
	 * unchanged.
	 */
	public void serializeTo(MailboxQuota instance, JSONObject jsonObject, Set<String> propertiesToIgnore) {
		if (!propertiesToIgnore.contains("used")) {
			jsonObject.put("used", GwtSerDerUtils.INT.serialize(instance.used));
		}
		if (!propertiesToIgnore.contains("quota")) {
			jsonObject.put("quota", GwtSerDerUtils.INT.serialize(instance.quota));
		}
		if (!propertiesToIgnore.contains("uid")) {
			jsonObject.put("uid", GwtSerDerUtils.STRING.serialize(instance.uid));
		}
	}

	/**
	 * A fresh empty set, which makes the filtered overloads behave like the plain ones.
	 */
	public Set<String> propertiesToIgnore() {
		return new HashSet<String>();
	}
}
