package net.ixralia.mailbox.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.mailbox.api.MailFilter;

/**
 * GWT Serializer/Deserializer of MailFilter.Rule Objects.
 */
public class MailFilterRuleGwtSerDer implements GwtSerDer<MailFilter.Rule> {

	/**
	 * Instantiate and deserialize
	 * 
	 * @param value
	 *            the JSON value to deserialize
	 */
	@Override
	public MailFilter.Rule deserialize(JSONValue value) {
		if (value == null) {
			return null;
		}

		// Any JSON value that is not an object, such as an array or a string, gives null instead
		// of an exception.
		JSONObject vObject = value.isObject();
		if (vObject == null) {
			return null;
		}

		MailFilter.Rule instance = new MailFilter.Rule();
		deserializeTo(instance, vObject);
		return instance;
	}

	/**
	 * Deserialize the JSON object in the instance
	 * 
	 * @param instance
	 *            the object to deserialize the JSON object in.
	 * @param obj
	 *            the JSON object to deserialize. can't be <code>null</code>.
	 */
	public void deserializeTo(MailFilter.Rule instance, JSONObject obj) {
		// field name
		JSONValue fieldName = obj.get("name");
		// These are the same ten keys that serializeTo writes, so a renamed key has to change in
		// both methods.
		instance.name = GwtSerDerUtils.STRING.deserialize(fieldName);

		// field criteria
		JSONValue fieldCriteria = obj.get("criteria");
		instance.criteria = GwtSerDerUtils.STRING.deserialize(fieldCriteria);

		// field star
		JSONValue fieldStar = obj.get("star");
		instance.star = GwtSerDerUtils.BOOLEAN.deserialize(fieldStar);

		// field read
		JSONValue fieldRead = obj.get("read");
		instance.read = GwtSerDerUtils.BOOLEAN.deserialize(fieldRead);

		// field delete
		JSONValue fieldDelete = obj.get("delete");
		instance.delete = GwtSerDerUtils.BOOLEAN.deserialize(fieldDelete);

		// field discard
		JSONValue fieldDiscard = obj.get("discard");
		instance.discard = GwtSerDerUtils.BOOLEAN.deserialize(fieldDiscard);

		// field forward
		JSONValue fieldForward = obj.get("forward");
		// The nested forwarding object goes to its own serializer, and a new one is created on
		// every call.
		instance.forward = new MailFilterForwardingGwtSerDer().deserialize(fieldForward);

		// field deliver
		JSONValue fieldDeliver = obj.get("deliver");
		instance.deliver = GwtSerDerUtils.STRING.deserialize(fieldDeliver);

		// field active
		JSONValue fieldActive = obj.get("active");
		instance.active = GwtSerDerUtils.BOOLEAN.deserialize(fieldActive);

		// field stop
		JSONValue fieldStop = obj.get("stop");
		instance.stop = GwtSerDerUtils.BOOLEAN.deserialize(fieldStop);
	}

	/**
	 * Serialize an instance to JSON.
	 * 
	 * @param instance
	 *            the instance to serialize
	 */
	@Override
	public JSONValue serialize(MailFilter.Rule instance) {
		// Null maps to null, the same as in deserialize.
		if (instance == null) {
			return null;
		}

		JSONObject obj = new JSONObject();
		serializeTo(instance, obj);
		return obj;
	}

	/**
	 * Writes into the caller's object, so keys with the same names are overwritten and any other
	 * keys stay.
	 */
	public void serializeTo(MailFilter.Rule instance, JSONObject obj) {
		// field name
		obj.put("name", GwtSerDerUtils.STRING.serialize(instance.name));

		// field criteria
		obj.put("criteria", GwtSerDerUtils.STRING.serialize(instance.criteria));

		// field star
		obj.put("star", GwtSerDerUtils.BOOLEAN.serialize(instance.star));

		// field read
		obj.put("read", GwtSerDerUtils.BOOLEAN.serialize(instance.read));

		// field delete
		obj.put("delete", GwtSerDerUtils.BOOLEAN.serialize(instance.delete));

		// field discard
		obj.put("discard", GwtSerDerUtils.BOOLEAN.serialize(instance.discard));

		// field forward
		obj.put("forward", new MailFilterForwardingGwtSerDer().serialize(instance.forward));

		// field deliver
		obj.put("deliver", GwtSerDerUtils.STRING.serialize(instance.deliver));

		// field active
		obj.put("active", GwtSerDerUtils.BOOLEAN.serialize(instance.active));

		// field stop
		obj.put("stop", GwtSerDerUtils.BOOLEAN.serialize(instance.stop));
	}

}
