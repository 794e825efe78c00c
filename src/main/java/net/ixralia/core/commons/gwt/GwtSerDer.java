package net.ixralia.core.commons.gwt;

import com.google.gwt.json.client.JSONValue;

/**
 * Converts a value of type T to and from GWT JSON. Every *GwtSerDer implements it, so one serder
 * can be handed to another, for instance as the element serder of a list.
 */
public interface GwtSerDer<T> {

	/**
	 * Reads a value from JSON. A null value gives null.
	 */
	T deserialize(JSONValue value);

	/**
	 * Writes a value as JSON. A null value gives null, which JSONObject.put takes as "no key".
	 */
	JSONValue serialize(T value);
}
