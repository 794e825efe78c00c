/*
 * Converts a MailFilter.Vacation to and from a GWT JSONObject with six keys: "enabled", "start",
 * "end", "text", "textHtml" and "subject". deserialize returns null for null or non-object input,
 * and serialize returns null for a null instance. Otherwise the object is built or filled through
 * deserializeTo or serializeTo. Each field goes through a shared GwtSerDerUtils serializer:
 * BOOLEAN for enabled, DATE for start and end, and STRING for the three texts. The overloads that
 * take a set of names skip the listed keys, and propertiesToIgnore() hands out an empty set that
 * skips nothing.
 */
package net.ixralia.mailbox.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.mailbox.api.MailFilter;

public class MailFilterVacationGwtSerDer implements GwtSerDer<MailFilter.Vacation> {
	public MailFilterVacationGwtSerDer() {
	}

	/**
	 * The new Vacation starts with its own default field values, and deserializeTo then overwrites
	 * all six fields from jsonObject.
	 */
	public MailFilter.Vacation deserialize(JSONValue jsonValue) {
		if (jsonValue == null)
			return null;

		JSONObject jsonObject = jsonValue.isObject();
		if (jsonObject == null)
			return null;

		MailFilter.Vacation instance = new MailFilter.Vacation();
		deserializeTo(instance, jsonObject);
		return instance;
	}

	/**
	 * start and end are read independently, and no ordering between the two dates is checked here.
	 * An end earlier than start is stored as given.
	 */
	public void deserializeTo(MailFilter.Vacation instance, JSONObject jsonObject) {
		JSONValue enabledJsonValue = jsonObject.get("enabled");
		instance.enabled = GwtSerDerUtils.BOOLEAN.deserialize(enabledJsonValue);

		JSONValue startJsonValue = jsonObject.get("start");
		instance.start = GwtSerDerUtils.DATE.deserialize(startJsonValue);

		JSONValue endJsonValue = jsonObject.get("end");
		instance.end = GwtSerDerUtils.DATE.deserialize(endJsonValue);

		JSONValue textJsonValue = jsonObject.get("text");
		instance.text = GwtSerDerUtils.STRING.deserialize(textJsonValue);

		JSONValue textHtmlJsonValue = jsonObject.get("textHtml");
		instance.textHtml = GwtSerDerUtils.STRING.deserialize(textHtmlJsonValue);

		JSONValue subjectJsonValue = jsonObject.get("subject");
		instance.subject = GwtSerDerUtils.STRING.deserialize(subjectJsonValue);

	}

	/**
	 * Example: with {"text", "textHtml"}, only enabled, start, end and subject are read, so both
	 * message bodies on instance stay as they were. A null set throws on the first contains.
	 */
	public void deserializeTo(MailFilter.Vacation instance, JSONObject jsonObject, Set<String> propertiesToIgnore) {
		if (!propertiesToIgnore.contains("enabled")) {
			JSONValue enabledJsonValue = jsonObject.get("enabled");
			instance.enabled = GwtSerDerUtils.BOOLEAN.deserialize(enabledJsonValue);
		}
		if (!propertiesToIgnore.contains("start")) {
			JSONValue startJsonValue = jsonObject.get("start");
			instance.start = GwtSerDerUtils.DATE.deserialize(startJsonValue);
		}
		if (!propertiesToIgnore.contains("end")) {
			JSONValue endJsonValue = jsonObject.get("end");
			instance.end = GwtSerDerUtils.DATE.deserialize(endJsonValue);
		}
		if (!propertiesToIgnore.contains("text")) {
			JSONValue textJsonValue = jsonObject.get("text");
			instance.text = GwtSerDerUtils.STRING.deserialize(textJsonValue);
		}
		if (!propertiesToIgnore.contains("textHtml")) {
			JSONValue textHtmlJsonValue = jsonObject.get("textHtml");
			instance.textHtml = GwtSerDerUtils.STRING.deserialize(textHtmlJsonValue);
		}
		if (!propertiesToIgnore.contains("subject")) {
			JSONValue subjectJsonValue = jsonObject.get("subject");
			instance.subject = GwtSerDerUtils.STRING.deserialize(subjectJsonValue);
		}
	}

	public JSONValue serialize(MailFilter.Vacation instance) {
		if (instance == null)
			return null;

		JSONObject jsonObject = new JSONObject();
		serializeTo(instance, jsonObject);
		return jsonObject;
	}

	/**
	 * Writes the keys in the same order deserializeTo reads them. put on an existing key replaces
	 * its value, so reusing a jsonObject overwrites earlier entries. instance must be non-null.
	 */
	public void serializeTo(MailFilter.Vacation instance, JSONObject jsonObject) {
		jsonObject.put("enabled", GwtSerDerUtils.BOOLEAN.serialize(instance.enabled));

		jsonObject.put("start", GwtSerDerUtils.DATE.serialize(instance.start));

		jsonObject.put("end", GwtSerDerUtils.DATE.serialize(instance.end));

		jsonObject.put("text", GwtSerDerUtils.STRING.serialize(instance.text));

		jsonObject.put("textHtml", GwtSerDerUtils.STRING.serialize(instance.textHtml));

		jsonObject.put("subject", GwtSerDerUtils.STRING.serialize(instance.subject));

	}

	/**
	 * Ignored names are neither written nor removed. A jsonObject that already holds "subject"
	 * keeps that value when "subject" is ignored.
	 */
	public void serializeTo(MailFilter.Vacation instance, JSONObject jsonObject, Set<String> propertiesToIgnore) {
		if (!propertiesToIgnore.contains("enabled")) {
			jsonObject.put("enabled", GwtSerDerUtils.BOOLEAN.serialize(instance.enabled));
		}
		if (!propertiesToIgnore.contains("start")) {
			jsonObject.put("start", GwtSerDerUtils.DATE.serialize(instance.start));
		}
		if (!propertiesToIgnore.contains("end")) {
			jsonObject.put("end", GwtSerDerUtils.DATE.serialize(instance.end));
		}
		if (!propertiesToIgnore.contains("text")) {
			jsonObject.put("text", GwtSerDerUtils.STRING.serialize(instance.text));
		}
		if (!propertiesToIgnore.contains("textHtml")) {
			jsonObject.put("textHtml", GwtSerDerUtils.STRING.serialize(instance.textHtml));
		}
		if (!propertiesToIgnore.contains("subject")) {
			jsonObject.put("subject", GwtSerDerUtils.STRING.serialize(instance.subject));
		}
	}

	/**
	 * Returns a fresh empty HashSet, so callers can fill it without sharing state.
	 */
	public Set<String> propertiesToIgnore() {
		return new HashSet<String>();
	}
}
