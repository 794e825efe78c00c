/*
 * Turns Mailbox.Type into a JSON string of its constant name and back. The text must match
 * exactly: "GROUP" reads back as GROUP, while "group" makes deserializeEnum throw
 * IllegalArgumentException; a JSON null reads as null.
 */
package net.ixralia.mailbox.api.gwt.serder;

import com.google.gwt.json.client.JSONString;
import com.google.gwt.json.client.JSONValue;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.mailbox.api.Mailbox;

/**
 * Maps Mailbox.Type to and from a JSON string of the constant name.
 */
public class MailboxTypeGwtSerDer implements GwtSerDer<Mailbox.Type> {
	@Override
	public Mailbox.Type deserialize(JSONValue value) {
		if (value == null) {
			return null;
		}
		return GwtSerDerUtils.deserializeEnum(Mailbox.Type.class, value);
	}

	@Override
	public JSONValue serialize(Mailbox.Type value) {
		if (value == null) {
			return null;
		}
		return new JSONString(value.name());
	}
}
