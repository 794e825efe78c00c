package net.ixralia.mailbox.api.rules.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.json.client.JSONValue;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.mailbox.api.rules.RuleMoveDirection;

/**
 * Converts RuleMoveDirection to and from its constant name as a JSON string.
 */
public class RuleMoveDirectionGwtSerDer implements GwtSerDer<RuleMoveDirection> {
	@Override
	public RuleMoveDirection deserialize(JSONValue __gwt_obj) {
		if (__gwt_obj == null) {
			return null;
		}
		RuleMoveDirection __java_obj = (RuleMoveDirection) GwtSerDerUtils.deserializeEnum(RuleMoveDirection.class, __gwt_obj);
		return __java_obj;
	}

	public void deserializeTo(RuleMoveDirection instance, JSONObject __gwt_obj) {
	}

	@Override
	public JSONValue serialize(RuleMoveDirection value) {
		if (value == null) {
			return null;
		}
		return new JSONString(value.name());
	}
	
	/**
	 * Nothing to write into an object: an enum is a single string value.
	 */
	public void serializeTo(RuleMoveDirection instance, JSONObject __gwt_obj) {
	}
}
