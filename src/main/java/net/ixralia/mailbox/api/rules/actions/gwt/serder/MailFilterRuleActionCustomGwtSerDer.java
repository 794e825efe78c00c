/*
 * Converts a custom action to and from a GWT JSONObject, where "kind" is a string and "parameters"
 * is a string-to-string map. Serialization and deserialization each run a
 * MailFilterRuleActionGwtSerDer over the same object first and then handle these two keys. A
 * caller that passes toForceKeep can exclude either key, and the same names are forwarded to the
 * parent as properties to ignore.
 */
package net.ixralia.mailbox.api.rules.actions.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.mailbox.api.rules.actions.MailFilterRuleActionCustom;

public class MailFilterRuleActionCustomGwtSerDer implements GwtSerDer<MailFilterRuleActionCustom> {

	/**
	 * Created once per serializer and shared by all of its calls.
	 */
	private MailFilterRuleActionGwtSerDer parent;

	public MailFilterRuleActionCustomGwtSerDer() {
		parent = new MailFilterRuleActionGwtSerDer();
	}

	@Override
	public MailFilterRuleActionCustom deserialize(JSONValue value) {
		if (value == null) {
			return null;
		}

		JSONObject object = value.isObject();
		if (object == null) {
			return null;
		}

		MailFilterRuleActionCustom instance = new MailFilterRuleActionCustom();
		deserializeTo(instance, object);
		return instance;

	}

	public void deserializeTo(MailFilterRuleActionCustom instance, JSONObject object) {
		Set<String> toIgnore = propertiesToIgnore();

		parent.deserializeTo(instance, object, toIgnore);

		JSONValue kind = object.get("kind");
		instance.kind = GwtSerDerUtils.STRING.deserialize(kind);

		// The underscore only names the local variable; the JSON key is "parameters".
		JSONValue _parameters = object.get("parameters");
		// A new MapSerDer is built on each call, with string serializers for both keys and values.
		instance.parameters = new GwtSerDerUtils.MapSerDer<String, String>(GwtSerDerUtils.STRING,
				GwtSerDerUtils.STRING).deserialize(_parameters);

	}

	/**
	 * Example: toForceKeep {"parameters"} reads only kind, leaves instance.parameters untouched,
	 * and gives the parent {"parameters"} to ignore.
	 */
	public void deserializeTo(MailFilterRuleActionCustom instance, JSONObject object, Set<String> toForceKeep) {
		Set<String> toIgnore = propertiesToIgnore();
		toIgnore.addAll(toForceKeep);
		parent.deserializeTo(instance, object, toIgnore);

		if (!toForceKeep.contains("kind")) {
			JSONValue kind = object.get("kind");
			instance.kind = GwtSerDerUtils.STRING.deserialize(kind);
		}

		if (!toForceKeep.contains("parameters")) {
			JSONValue _parameters = object.get("parameters");
			instance.parameters = new GwtSerDerUtils.MapSerDer<String, String>(GwtSerDerUtils.STRING,
					GwtSerDerUtils.STRING).deserialize(_parameters);
		}

	}

	/**
	 * Returns null for a null instance; otherwise returns a fresh JSONObject filled by
	 * serializeTo.
	 */
	@Override
	public JSONValue serialize(MailFilterRuleActionCustom instance) {
		if (instance == null) {
			return null;
		}

		JSONObject object = new JSONObject();
		serializeTo(instance, object);
		return object;
	}

	public void serializeTo(final MailFilterRuleActionCustom instance, final JSONObject object) {
		Set<String> toIgnore = propertiesToIgnore();

		parent.serializeTo(instance, object, toIgnore);
		object.put("kind", GwtSerDerUtils.STRING.serialize(instance.kind));

		object.put("parameters", new GwtSerDerUtils.MapSerDer<String, String>(GwtSerDerUtils.STRING,
				GwtSerDerUtils.STRING).serialize(instance.parameters));
	}

	public void serializeTo(final MailFilterRuleActionCustom instance, final JSONObject object, Set<String> toForceKeep) {
		Set<String> toIgnore = propertiesToIgnore();
		toIgnore.addAll(toForceKeep);
		parent.serializeTo(instance, object, toIgnore);

		if (!toForceKeep.contains("kind")) {
			object.put("kind", GwtSerDerUtils.STRING.serialize(instance.kind));
		}

		// Skipping this put leaves any "parameters" value that the parent or the caller already
		// placed in the object.
		if (!toForceKeep.contains("parameters")) {
			object.put("parameters", new GwtSerDerUtils.MapSerDer<String, String>(GwtSerDerUtils.STRING,
					GwtSerDerUtils.STRING).serialize(instance.parameters));
		}

	}

	/**
	 * Returns a fresh set, because the overloads above add the caller's names into it.
	 */
	public Set<String> propertiesToIgnore() {
		return new HashSet<String>();
	}

}
