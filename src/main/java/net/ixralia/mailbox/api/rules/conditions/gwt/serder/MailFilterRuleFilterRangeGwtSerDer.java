/*
 * Reads and writes the "range" kind of mail filter condition, which adds a lower bound, an upper
 * bound and an inclusive flag to the shared "fields" and "operator" properties. The bounds travel
 * as JSON strings, not numbers, and the flag as a JSON boolean. Each read or write first lets the
 * private base serializer handle the shared properties and then handles these three. A
 * caller-supplied ignore set therefore applies at both levels.
 */
package net.ixralia.mailbox.api.rules.conditions.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.mailbox.api.rules.conditions.MailFilterRuleFilterRange;

public class MailFilterRuleFilterRangeGwtSerDer implements GwtSerDer<MailFilterRuleFilterRange> {

	/**
	 * Used here only through its three-argument deserializeTo and serializeTo; its dispatch
	 * methods would route a range object straight back to this class.
	 */
	private MailFilterRuleFilterGwtSerDer parent = new MailFilterRuleFilterGwtSerDer();

	@Override
	public MailFilterRuleFilterRange deserialize(JSONValue value) {
		if (value == null) {
			return null;
		}
		JSONObject jsobj = value.isObject();
		if (jsobj == null) {
			return null;
		}
		MailFilterRuleFilterRange obj = new net.ixralia.mailbox.api.rules.conditions.MailFilterRuleFilterRange();
		deserializeTo(obj, jsobj);
		return obj;
	}

	public void deserializeTo(MailFilterRuleFilterRange obj, JSONObject js) {
		java.util.Set<String> ignores = propertiesToIgnore();
		parent.deserializeTo(obj, js, ignores);
		{
			// Bounds are read as plain strings; nothing here parses or compares them, so "10" and
			// "9" are not checked to form a valid range.
			JSONValue field = js.get("lowerBound");
			obj.lowerBound = GwtSerDerUtils.STRING.deserialize(field);
		}
		{
			JSONValue field = js.get("upperBound");
			obj.upperBound = GwtSerDerUtils.STRING.deserialize(field);
		}
		{
			JSONValue field = js.get("inclusive");
			obj.inclusive = GwtSerDerUtils.BOOLEAN.deserialize(field);
		}
	}

	/**
	 * With ignored {"inclusive"}, the parent still reads fields and operator and both bounds are
	 * read, while obj.inclusive keeps its prior value.
	 */
	public void deserializeTo(MailFilterRuleFilterRange obj, JSONObject js, java.util.Set<String> ignored) {
		java.util.Set<String> ignores = propertiesToIgnore();
		ignores.addAll(ignored);
		parent.deserializeTo(obj, js, ignores);
		{
			if (!ignored.contains("lowerBound")) {
				JSONValue field = js.get("lowerBound");
				obj.lowerBound = GwtSerDerUtils.STRING.deserialize(field);
			}
		}
		{
			if (!ignored.contains("upperBound")) {
				JSONValue field = js.get("upperBound");
				obj.upperBound = GwtSerDerUtils.STRING.deserialize(field);
			}
		}
		{
			if (!ignored.contains("inclusive")) {
				JSONValue field = js.get("inclusive");
				obj.inclusive = GwtSerDerUtils.BOOLEAN.deserialize(field);
			}
		}
	}

	@Override
	public JSONValue serialize(MailFilterRuleFilterRange value) {
		if (value == null) {
			return null;
		}
		JSONObject jsobj = new JSONObject();
		serializeTo(value, jsobj);
		return jsobj;
	}

	/**
	 * Writes five keys: the parent's fields and operator, then lowerBound, upperBound and
	 * inclusive.
	 */
	public void serializeTo(MailFilterRuleFilterRange obj, JSONObject js) {
		java.util.Set<String> ignores = propertiesToIgnore();
		parent.serializeTo(obj, js, ignores);
		js.put("lowerBound", (GwtSerDerUtils.STRING).serialize(obj.lowerBound));
		js.put("upperBound", (GwtSerDerUtils.STRING).serialize(obj.upperBound));
		js.put("inclusive", (GwtSerDerUtils.BOOLEAN).serialize(obj.inclusive));
	}

	public void serializeTo(MailFilterRuleFilterRange obj, JSONObject js, java.util.Set<String> ignored) {
		java.util.Set<String> ignores = propertiesToIgnore();
		ignores.addAll(ignored);
		parent.serializeTo(obj, js, ignores);
		if (!ignored.contains("lowerBound")) {
			js.put("lowerBound", (GwtSerDerUtils.STRING).serialize(obj.lowerBound));
		}
		if (!ignored.contains("upperBound")) {
			js.put("upperBound", (GwtSerDerUtils.STRING).serialize(obj.upperBound));
		}
		if (!ignored.contains("inclusive")) {
			js.put("inclusive", (GwtSerDerUtils.BOOLEAN).serialize(obj.inclusive));
		}
	}

	public java.util.Set<String> propertiesToIgnore() {
		return new java.util.HashSet<String>();
	}

}
