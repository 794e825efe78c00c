/*
 * Turns RuleMoveRelativePosition constants into JSON strings of their names and back, with
 * deserialize resolving through GwtSerDerUtils.deserializeEnum; a null value in either direction
 * gives null.
 */
package net.ixralia.mailbox.api.rules.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.json.client.JSONValue;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.mailbox.api.rules.RuleMoveRelativePosition;

public class RuleMoveRelativePositionGwtSerDer implements GwtSerDer<RuleMoveRelativePosition> {
	@Override
	public RuleMoveRelativePosition deserialize(JSONValue value) {
		// The null check keeps a missing value from ever reaching the enum helper.
		if (value == null) {
			return null;
		}
		return GwtSerDerUtils.deserializeEnum(RuleMoveRelativePosition.class, value);
	}

	public void deserializeTo(RuleMoveRelativePosition instance, JSONObject obj) {
	}

	@Override
	public JSONValue serialize(RuleMoveRelativePosition value) {
		if (value == null) {
			return null;
		}
		// The JSON form is exactly name(), so the text a client receives changes if a constant is
		// renamed.
		return new JSONString(value.name());
	}
	
	public void serializeTo(RuleMoveRelativePosition instance, JSONObject obj) {
	}
}
