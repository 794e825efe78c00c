/*
 * Reads and writes the "matches" kind of mail filter condition, whose extra property "values" is a
 * list of strings. A private instance of the base filter serializer handles the shared "fields"
 * and "operator" properties first, and this class then adds "values". deserialize is normally
 * reached through the base serializer's dispatch on operator "MATCHES". When called directly, it
 * builds the object without checking that operator.
 */
package net.ixralia.mailbox.api.rules.conditions.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.mailbox.api.rules.conditions.MailFilterRuleFilterMatches;

public class MailFilterRuleFilterMatchesGwtSerDer implements GwtSerDer<MailFilterRuleFilterMatches> {

	private MailFilterRuleFilterGwtSerDer parent = new MailFilterRuleFilterGwtSerDer();

	@Override
	public MailFilterRuleFilterMatches deserialize(JSONValue value) {
		if (value == null) {
			return null;
		}
		JSONObject jsobj = value.isObject();
		if (jsobj == null) {
			return null;
		}
		// A fresh object is filled on each call, so nothing carries over from an earlier
		// deserialization.
		MailFilterRuleFilterMatches obj = new net.ixralia.mailbox.api.rules.conditions.MailFilterRuleFilterMatches();
		deserializeTo(obj, jsobj);
		return obj;
	}

	public void deserializeTo(MailFilterRuleFilterMatches obj, JSONObject js) {
		java.util.Set<String> ignores = propertiesToIgnore();
		parent.deserializeTo(obj, js, ignores);
		{
			JSONValue field = js.get("values");
			obj.values = new GwtSerDerUtils.ListSerDer<>(GwtSerDerUtils.STRING)
					.deserialize(field);
		}
	}

	/**
	 * The caller's ignored names are merged into this class's own set before the parent call. For
	 * example, ignored {"fields"} leaves obj.fields untouched, while operator and values are still
	 * read.
	 */
	public void deserializeTo(MailFilterRuleFilterMatches obj, JSONObject js, java.util.Set<String> ignored) {
		java.util.Set<String> ignores = propertiesToIgnore();
		ignores.addAll(ignored);
		parent.deserializeTo(obj, js, ignores);
		{
			if (!ignored.contains("values")) {
				JSONValue field = js.get("values");
				obj.values = new GwtSerDerUtils.ListSerDer<>(GwtSerDerUtils.STRING)
						.deserialize(field);
			}
		}
	}

	@Override
	public JSONValue serialize(MailFilterRuleFilterMatches value) {
		if (value == null) {
			return null;
		}
		JSONObject jsobj = new JSONObject();
		serializeTo(value, jsobj);
		return jsobj;
	}

	public void serializeTo(MailFilterRuleFilterMatches obj, JSONObject js) {
		java.util.Set<String> ignores = propertiesToIgnore();
		parent.serializeTo(obj, js, ignores);
		js.put("values", (new GwtSerDerUtils.ListSerDer<>(GwtSerDerUtils.STRING)).serialize(obj.values));
	}

	/**
	 * Same ignore handling as deserializeTo, applied to output: listed keys are simply not put
	 * into js.
	 */
	public void serializeTo(MailFilterRuleFilterMatches obj, JSONObject js, java.util.Set<String> ignored) {
		java.util.Set<String> ignores = propertiesToIgnore();
		ignores.addAll(ignored);
		parent.serializeTo(obj, js, ignores);
		if (!ignored.contains("values")) {
			js.put("values", (new GwtSerDerUtils.ListSerDer<>(GwtSerDerUtils.STRING)).serialize(obj.values));
		}
	}

	public java.util.Set<String> propertiesToIgnore() {
		return new java.util.HashSet<String>();
	}

}
