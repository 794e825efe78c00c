/*
 * Converts the MailFilterRuleFilter type hierarchy to and from GWT JSON, picking the concrete
 * class from the "operator" property. deserialize and serialize check for null, then hand off to
 * delegateDeserialization or delegateSerialization. Those two switch on the operator name and call
 * the serializer of the matching subclass. The subclass serializers then call back into this
 * class's three-argument deserializeTo and serializeTo for the shared "fields" and "operator"
 * properties before handling their own. They never call the delegate methods, so no dispatch loop
 * forms.
 */
package net.ixralia.mailbox.api.rules.conditions.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.mailbox.api.rules.conditions.MailFilterRuleFilter;

public class MailFilterRuleFilterGwtSerDer implements GwtSerDer<MailFilterRuleFilter> {

	@Override
	public MailFilterRuleFilter deserialize(JSONValue value) {
		if (value == null) {
			return null;
		}
		JSONObject jsobj = value.isObject();
		if (jsobj == null) {
			return null;
		}
		return delegateDeserialization(jsobj);
	}

	public void deserializeTo(MailFilterRuleFilter obj, JSONObject js) {
		{
			JSONValue field = js.get("fields");
			obj.fields = new GwtSerDerUtils.ListSerDer<>(GwtSerDerUtils.STRING)
					.deserialize(field);
		}
		{
			JSONValue field = js.get("operator");
			obj.operator = new MailFilterRuleOperatorNameGwtSerDer()
					.deserialize(field);
		}
	}

	/**
	 * Any property name in ignored is skipped: the key is not looked up and the object keeps its
	 * current value for that field.
	 */
	public void deserializeTo(MailFilterRuleFilter obj, JSONObject js, java.util.Set<String> ignored) {
		if (!ignored.contains("fields")) {
			JSONValue field = js.get("fields");
			obj.fields = new GwtSerDerUtils.ListSerDer<>(GwtSerDerUtils.STRING)
					.deserialize(field);
		}
		if (!ignored.contains("operator")) {
			JSONValue field = js.get("operator");
			obj.operator = new MailFilterRuleOperatorNameGwtSerDer()
					.deserialize(field);
		}
	}

	/**
	 * The operator string picks the subclass, so {"operator":"RANGE","lowerBound":"1"} goes to the
	 * Range serializer; a name outside the five cases returns null rather than a base object.
	 */
	public MailFilterRuleFilter delegateDeserialization(JSONObject obj) {
		JSONValue _typeField = obj.get("operator");
		String _type = GwtSerDerUtils.STRING.deserialize(_typeField);
		switch (_type) {
		case "CONTAINS":
			return new MailFilterRuleFilterContainsGwtSerDer().deserialize(obj);
		case "RANGE":
			return new MailFilterRuleFilterRangeGwtSerDer().deserialize(obj);
		case "MATCHES":
			return new MailFilterRuleFilterMatchesGwtSerDer().deserialize(obj);
		case "EXISTS":
			return new MailFilterRuleFilterExistsGwtSerDer().deserialize(obj);
		case "EQUALS":
			return new MailFilterRuleFilterEqualsGwtSerDer().deserialize(obj);
		}
		return null;
	}

	@Override
	public JSONValue serialize(MailFilterRuleFilter value) {
		if (value == null) {
			return null;
		}
		return delegateSerialization(value);
	}

	public void serializeTo(MailFilterRuleFilter obj, JSONObject js) {
		js.put("fields", (new GwtSerDerUtils.ListSerDer<>(GwtSerDerUtils.STRING)).serialize(obj.fields));
		js.put("operator", (new MailFilterRuleOperatorNameGwtSerDer()).serialize(obj.operator));
	}

	/**
	 * Subclass serializers call this with their merged ignore set, so a name listed there leaves
	 * that key out of js.
	 */
	public void serializeTo(MailFilterRuleFilter obj, JSONObject js, java.util.Set<String> ignored) {
		if (!ignored.contains("fields")) {
			js.put("fields", (new GwtSerDerUtils.ListSerDer<>(GwtSerDerUtils.STRING)).serialize(obj.fields));
		}
		if (!ignored.contains("operator")) {
			js.put("operator", (new MailFilterRuleOperatorNameGwtSerDer()).serialize(obj.operator));
		}
	}

	/**
	 * value.operator must be set and must name the object's concrete class, because the value is
	 * cast to the subclass chosen by that name; an unlisted name returns null.
	 */
	public JSONValue delegateSerialization(MailFilterRuleFilter value) {
		switch (value.operator.toString()) {
		case "CONTAINS":
			return new MailFilterRuleFilterContainsGwtSerDer()
					.serialize((net.ixralia.mailbox.api.rules.conditions.MailFilterRuleFilterContains) value);
		case "RANGE":
			return new MailFilterRuleFilterRangeGwtSerDer()
					.serialize((net.ixralia.mailbox.api.rules.conditions.MailFilterRuleFilterRange) value);
		case "MATCHES":
			return new MailFilterRuleFilterMatchesGwtSerDer()
					.serialize((net.ixralia.mailbox.api.rules.conditions.MailFilterRuleFilterMatches) value);
		case "EXISTS":
			return new MailFilterRuleFilterExistsGwtSerDer()
					.serialize((net.ixralia.mailbox.api.rules.conditions.MailFilterRuleFilterExists) value);
		case "EQUALS":
			return new MailFilterRuleFilterEqualsGwtSerDer()
					.serialize((net.ixralia.mailbox.api.rules.conditions.MailFilterRuleFilterEquals) value);
		}
		return null;
	}

	/**
	 * A new empty mutable set on each call, since subclasses add the caller's names into it.
	 */
	public java.util.Set<String> propertiesToIgnore() {
		return new java.util.HashSet<String>();
	}

}
