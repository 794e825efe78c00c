/*
 * Converts an Email to and from a JSON object that holds its address under "address", using the
 * shared STRING serder. deserialize and serialize return null for null or non-object input, and
 * otherwise hand the object to deserializeTo or serializeTo, which copy the field.
 */
package net.ixralia.core.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import net.ixralia.core.api.Email;
import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;

/**
 * Converts Email to and from a JSON object with the single key "address".
 */
public class EmailGwtSerDer implements GwtSerDer<Email> {

	@Override
	public Email deserialize(JSONValue value) {
		if (value == null) {
			return null;
		}

		JSONObject obj = value.isObject();
		if (obj == null) {
			return null;
		}

		Email instance = new Email();
		deserializeTo(instance, obj);
		return instance;
	}

	public void deserializeTo(Email instance, JSONObject obj) {
		// A missing or non-string "address" leaves address null.
		instance.address = GwtSerDerUtils.STRING.deserialize(obj.get("address"));
	}

	@Override
	public JSONValue serialize(Email instance) {
		if (instance == null) {
			return null;
		}

		JSONObject obj = new JSONObject();
		serializeTo(instance, obj);
		return obj;
	}

	public void serializeTo(Email instance, JSONObject obj) {
		// A null address gives a null value for the key, since STRING writes null as null.
		obj.put("address", GwtSerDerUtils.STRING.serialize(instance.address));
	}
}
