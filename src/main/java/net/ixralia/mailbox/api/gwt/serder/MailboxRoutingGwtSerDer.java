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
	public Mailbox.Routing deserialize(JSONValue __gwt_obj) {
		if (__gwt_obj == null) {
			return null;
		}
		Mailbox.Routing __java_obj = (Mailbox.Routing) GwtSerDerUtils.deserializeEnum(Mailbox.Routing.class, __gwt_obj);
		return __java_obj;
	}

	@Override
	public JSONValue serialize(Mailbox.Routing value) {
		if (value == null) {
			return null;
		}
		return new JSONString(value.name());
	}
}
