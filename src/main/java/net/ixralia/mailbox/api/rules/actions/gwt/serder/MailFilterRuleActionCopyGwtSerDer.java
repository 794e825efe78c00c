/*
 * Converts a copy action to and from a GWT JSONObject with three keys of its own: "subtree" and
 * "folder" as strings and "id" as a long. Each direction first lets a
 * MailFilterRuleActionGwtSerDer process the same object with an ignore set, then handles these
 * three keys in a fixed order. The toForceKeep overloads skip any of the three keys named in the
 * set and pass the same names to the parent, so a subtype serializer can take over any of them.
 */
package net.ixralia.mailbox.api.rules.actions.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.mailbox.api.rules.actions.MailFilterRuleActionCopy;

public class MailFilterRuleActionCopyGwtSerDer implements GwtSerDer<MailFilterRuleActionCopy> {

	private MailFilterRuleActionGwtSerDer parent;

	public MailFilterRuleActionCopyGwtSerDer() {
		parent = new MailFilterRuleActionGwtSerDer();
	}

	@Override
	public MailFilterRuleActionCopy deserialize(JSONValue value) {
		// A null input and JSON that is not an object, such as a string or an array, both give
		// null.
		if (value == null) {
			return null;
		}

		JSONObject object = value.isObject();
		if (object == null) {
			return null;
		}

		MailFilterRuleActionCopy instance = new MailFilterRuleActionCopy();
		deserializeTo(instance, object);
		return instance;

	}

	public void deserializeTo(MailFilterRuleActionCopy instance, JSONObject object) {
		Set<String> toIgnore = propertiesToIgnore();

		parent.deserializeTo(instance, object, toIgnore);

		JSONValue subtree = object.get("subtree");
		instance.subtree = GwtSerDerUtils.STRING.deserialize(subtree);

		JSONValue id = object.get("id");
		instance.id = GwtSerDerUtils.LONG.deserialize(id);

		JSONValue folder = object.get("folder");
		instance.folder = GwtSerDerUtils.STRING.deserialize(folder);

	}

	/**
	 * Example: with toForceKeep {"id"}, subtree and folder are read from the object, instance.id
	 * keeps its earlier value, and the parent receives {"id"} as a name to ignore.
	 */
	public void deserializeTo(MailFilterRuleActionCopy instance, JSONObject object, Set<String> toForceKeep) {
		Set<String> toIgnore = propertiesToIgnore();
		toIgnore.addAll(toForceKeep);
		parent.deserializeTo(instance, object, toIgnore);

		if (!toForceKeep.contains("subtree")) {
			JSONValue subtree = object.get("subtree");
			instance.subtree = GwtSerDerUtils.STRING.deserialize(subtree);
		}

		if (!toForceKeep.contains("id")) {
			JSONValue id = object.get("id");
			instance.id = GwtSerDerUtils.LONG.deserialize(id);
		}

		if (!toForceKeep.contains("folder")) {
			JSONValue folder = object.get("folder");
			instance.folder = GwtSerDerUtils.STRING.deserialize(folder);
		}

	}

	@Override
	public JSONValue serialize(MailFilterRuleActionCopy instance) {
		if (instance == null) {
			return null;
		}

		JSONObject object = new JSONObject();
		serializeTo(instance, object);
		return object;
	}

	public void serializeTo(final MailFilterRuleActionCopy instance, final JSONObject object) {
		Set<String> toIgnore = propertiesToIgnore();

		// The parent writes first, so if it also writes any of the three keys, the puts below
		// overwrite them.
		parent.serializeTo(instance, object, toIgnore);
		object.put("subtree", GwtSerDerUtils.STRING.serialize(instance.subtree));

		object.put("id", GwtSerDerUtils.LONG.serialize(instance.id));

		object.put("folder", GwtSerDerUtils.STRING.serialize(instance.folder));

	}

	public void serializeTo(final MailFilterRuleActionCopy instance, final JSONObject object, Set<String> toForceKeep) {
		Set<String> toIgnore = propertiesToIgnore();
		toIgnore.addAll(toForceKeep);
		parent.serializeTo(instance, object, toIgnore);

		if (!toForceKeep.contains("subtree")) {
			object.put("subtree", GwtSerDerUtils.STRING.serialize(instance.subtree));
		}

		if (!toForceKeep.contains("id")) {
			object.put("id", GwtSerDerUtils.LONG.serialize(instance.id));
		}

		if (!toForceKeep.contains("folder")) {
			object.put("folder", GwtSerDerUtils.STRING.serialize(instance.folder));
		}

	}

	/**
	 * Returns a new set each time, because callers add to it.
	 */
	public Set<String> propertiesToIgnore() {
		return new HashSet<String>();
	}

}
