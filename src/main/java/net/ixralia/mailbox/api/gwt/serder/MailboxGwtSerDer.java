/*
 * Converts a Mailbox to and from a GWT JSONObject with nine keys: name, system, hidden, archived,
 * type, routing, emails, dataLocation and quota. Plain values go through the shared GwtSerDerUtils
 * serializers. type and routing go through MailboxTypeGwtSerDer and MailboxRoutingGwtSerDer, and
 * emails goes through a CollectionSerDer wrapping EmailGwtSerDer. deserialize returns null for
 * null or non-object input and serialize returns null for a null mailbox; otherwise they build the
 * result and delegate to deserializeTo or serializeTo. The overloads that take a set of names
 * leave the listed keys untouched, and propertiesToIgnore() supplies an empty set.
 */
package net.ixralia.mailbox.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.api.gwt.serder.EmailGwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.mailbox.api.Mailbox;

public class MailboxGwtSerDer implements GwtSerDer<Mailbox> {
	public MailboxGwtSerDer() {
	}

	/**
	 * Also returns null for a non-object value, so a JSON array or string given as a mailbox is
	 * dropped without an error.
	 */
	public Mailbox deserialize(JSONValue jsonValue) {
		if (jsonValue == null)
			return null;

		JSONObject jsonObject = jsonValue.isObject();
		if (jsonObject == null)
			return null;

		Mailbox instance = new Mailbox();
		deserializeTo(instance, jsonObject);
		return instance;
	}

	/**
	 * Each key is read independently. A key absent from jsonObject comes back from JSONObject.get
	 * as null and is passed to its serializer as such, so the field's value then depends on that
	 * serializer.
	 */
	public void deserializeTo(Mailbox instance, JSONObject jsonObject) {
		JSONValue nameJsonValue = jsonObject.get("name");
		instance.name = GwtSerDerUtils.STRING.deserialize(nameJsonValue);

		JSONValue systemJsonValue = jsonObject.get("system");
		instance.system = GwtSerDerUtils.BOOLEAN.deserialize(systemJsonValue);

		JSONValue hiddenJsonValue = jsonObject.get("hidden");
		instance.hidden = GwtSerDerUtils.BOOLEAN.deserialize(hiddenJsonValue);

		JSONValue archivedJsonValue = jsonObject.get("archived");
		instance.archived = GwtSerDerUtils.BOOLEAN.deserialize(archivedJsonValue);

		// A new type serializer is created on each call, as is the routing serializer below; no
		// instance is kept between calls.
		JSONValue typeJsonValue = jsonObject.get("type");
		instance.type = new MailboxTypeGwtSerDer().deserialize(typeJsonValue);

		JSONValue routingJsonValue = jsonObject.get("routing");
		instance.routing = new MailboxRoutingGwtSerDer().deserialize(routingJsonValue);

		// emails is the only collection field, and each element goes through EmailGwtSerDer. The
		// raw CollectionSerDer carries no element type, so the compiler does not check its result
		// against the field.
		JSONValue emailsJsonValue = jsonObject.get("emails");
		instance.emails = new GwtSerDerUtils.CollectionSerDer(new EmailGwtSerDer())
				.deserialize(emailsJsonValue);

		JSONValue dataLocationJsonValue = jsonObject.get("dataLocation");
		instance.dataLocation = GwtSerDerUtils.STRING.deserialize(dataLocationJsonValue);

		JSONValue quotaJsonValue = jsonObject.get("quota");
		instance.quota = GwtSerDerUtils.INT.deserialize(quotaJsonValue);

	}

	/**
	 * Example: with {"emails", "quota"}, the other seven keys are read and overwrite their fields,
	 * while instance.emails and instance.quota keep their earlier values. The set must not be
	 * null.
	 */
	public void deserializeTo(Mailbox instance, JSONObject jsonObject, Set<String> propertiesToIgnore) {
		if (!propertiesToIgnore.contains("name")) {
			JSONValue nameJsonValue = jsonObject.get("name");
			instance.name = GwtSerDerUtils.STRING.deserialize(nameJsonValue);
		}
		if (!propertiesToIgnore.contains("system")) {
			JSONValue systemJsonValue = jsonObject.get("system");
			instance.system = GwtSerDerUtils.BOOLEAN.deserialize(systemJsonValue);
		}
		if (!propertiesToIgnore.contains("hidden")) {
			JSONValue hiddenJsonValue = jsonObject.get("hidden");
			instance.hidden = GwtSerDerUtils.BOOLEAN.deserialize(hiddenJsonValue);
		}
		if (!propertiesToIgnore.contains("archived")) {
			JSONValue archivedJsonValue = jsonObject.get("archived");
			instance.archived = GwtSerDerUtils.BOOLEAN.deserialize(archivedJsonValue);
		}
		if (!propertiesToIgnore.contains("type")) {
			JSONValue typeJsonValue = jsonObject.get("type");
			instance.type = new MailboxTypeGwtSerDer().deserialize(typeJsonValue);
		}
		if (!propertiesToIgnore.contains("routing")) {
			JSONValue routingJsonValue = jsonObject.get("routing");
			instance.routing = new MailboxRoutingGwtSerDer().deserialize(routingJsonValue);
		}
		if (!propertiesToIgnore.contains("emails")) {
			JSONValue emailsJsonValue = jsonObject.get("emails");
			instance.emails = new GwtSerDerUtils.CollectionSerDer(new EmailGwtSerDer())
					.deserialize(emailsJsonValue);
		}
		if (!propertiesToIgnore.contains("dataLocation")) {
			JSONValue dataLocationJsonValue = jsonObject.get("dataLocation");
			instance.dataLocation = GwtSerDerUtils.STRING.deserialize(dataLocationJsonValue);
		}
		if (!propertiesToIgnore.contains("quota")) {
			JSONValue quotaJsonValue = jsonObject.get("quota");
			instance.quota = GwtSerDerUtils.INT.deserialize(quotaJsonValue);
		}
	}

	public JSONValue serialize(Mailbox instance) {
		if (instance == null)
			return null;

		JSONObject jsonObject = new JSONObject();
		serializeTo(instance, jsonObject);
		return jsonObject;
	}

	/**
	 * Writes all nine keys, each through the same serializer that deserializeTo uses for it.
	 * instance must be non-null, since its fields are read without a check.
	 */
	public void serializeTo(Mailbox instance, JSONObject jsonObject) {
		jsonObject.put("name", GwtSerDerUtils.STRING.serialize(instance.name));

		jsonObject.put("system", GwtSerDerUtils.BOOLEAN.serialize(instance.system));

		jsonObject.put("hidden", GwtSerDerUtils.BOOLEAN.serialize(instance.hidden));

		jsonObject.put("archived", GwtSerDerUtils.BOOLEAN.serialize(instance.archived));

		jsonObject.put("type", new MailboxTypeGwtSerDer().serialize(instance.type));

		jsonObject.put("routing", new MailboxRoutingGwtSerDer().serialize(instance.routing));

		jsonObject.put("emails", new GwtSerDerUtils.CollectionSerDer(new EmailGwtSerDer())
				.serialize(instance.emails));

		jsonObject.put("dataLocation", GwtSerDerUtils.STRING.serialize(instance.dataLocation));

		jsonObject.put("quota", GwtSerDerUtils.INT.serialize(instance.quota));

	}

	/**
	 * Ignored keys are neither written nor removed, so values already in jsonObject under those
	 * names remain.
	 */
	public void serializeTo(Mailbox instance, JSONObject jsonObject, Set<String> propertiesToIgnore) {
		if (!propertiesToIgnore.contains("name")) {
			jsonObject.put("name", GwtSerDerUtils.STRING.serialize(instance.name));
		}
		if (!propertiesToIgnore.contains("system")) {
			jsonObject.put("system", GwtSerDerUtils.BOOLEAN.serialize(instance.system));
		}
		if (!propertiesToIgnore.contains("hidden")) {
			jsonObject.put("hidden", GwtSerDerUtils.BOOLEAN.serialize(instance.hidden));
		}
		if (!propertiesToIgnore.contains("archived")) {
			jsonObject.put("archived", GwtSerDerUtils.BOOLEAN.serialize(instance.archived));
		}
		if (!propertiesToIgnore.contains("type")) {
			jsonObject.put("type", new MailboxTypeGwtSerDer().serialize(instance.type));
		}
		if (!propertiesToIgnore.contains("routing")) {
			jsonObject.put("routing", new MailboxRoutingGwtSerDer().serialize(instance.routing));
		}
		if (!propertiesToIgnore.contains("emails")) {
			jsonObject.put("emails", new GwtSerDerUtils.CollectionSerDer(new EmailGwtSerDer())
					.serialize(instance.emails));
		}
		if (!propertiesToIgnore.contains("dataLocation")) {
			jsonObject.put("dataLocation", GwtSerDerUtils.STRING.serialize(instance.dataLocation));
		}
		if (!propertiesToIgnore.contains("quota")) {
			jsonObject.put("quota", GwtSerDerUtils.INT.serialize(instance.quota));
		}
	}

	/**
	 * Returns a new empty HashSet per call, so callers may add names to it freely.
	 */
	public Set<String> propertiesToIgnore() {
		return new HashSet<String>();
	}
}
