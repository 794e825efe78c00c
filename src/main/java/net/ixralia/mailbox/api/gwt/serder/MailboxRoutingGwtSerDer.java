/*
 * Turns Mailbox.Routing into a JSON string of its constant name and back. Reading goes through
 * GwtSerDerUtils.deserializeEnum, so a JSON null or a non-string gives null, and a string that
 * names no constant, such as "internal", throws IllegalArgumentException.
 */
package net.ixralia.mailbox.api.gwt.serder;

import com.google.gwt.json.client.JSONString;
import com.google.gwt.json.client.JSONValue;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.mailbox.api.Mailbox;

/**
 * Maps Mailbox.Routing to and from a JSON string of the constant name.
 */
public class MailboxRoutingGwtSerDer implements GwtSerDer<Mailbox.Routing> {
	@Override
	public Mailbox.Routing deserialize(JSONValue value) {
		if (value == null) {
			return null;
		}
		return GwtSerDerUtils.deserializeEnum(Mailbox.Routing.class, value);
	}

	@Override
	public JSONValue serialize(Mailbox.Routing value) {
		if (value == null) {
			return null;
		}
		return new JSONString(value.name());
	}
}
