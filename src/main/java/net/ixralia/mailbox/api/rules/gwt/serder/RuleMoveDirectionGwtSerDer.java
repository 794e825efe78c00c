/*
 * Serializes RuleMoveDirection as a JSON string of its constant name and deserializes by passing
 * the JSON value and the enum class to GwtSerDerUtils.deserializeEnum; null stays null both ways.
 */
package net.ixralia.mailbox.api.rules.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.json.client.JSONValue;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.mailbox.api.rules.RuleMoveDirection;

public class RuleMoveDirectionGwtSerDer implements GwtSerDer<RuleMoveDirection> {
	@Override
	public RuleMoveDirection deserialize(JSONValue value) {
		if (value == null) {
			return null;
		}
		return GwtSerDerUtils.deserializeEnum(RuleMoveDirection.class, value);
	}

	/**
	 * This method and serializeTo leave their arguments untouched, since the whole value travels
	 * through serialize and deserialize.
	 */
	public void deserializeTo(RuleMoveDirection instance, JSONObject obj) {
	}

	@Override
	public JSONValue serialize(RuleMoveDirection value) {
		if (value == null) {
			return null;
		}
		// Only name() is used, so the string matches the constant exactly.
		return new JSONString(value.name());
	}
	
	public void serializeTo(RuleMoveDirection instance, JSONObject obj) {
	}
}
