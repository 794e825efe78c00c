/*
 * Converts a MailFilterRuleCondition to and from a GWT JSON object with the keys operator, filter,
 * conditions, clientProperties and negate. Each key has its own serializer: dedicated classes for
 * the operator enum and the filter, a list wrapper around another instance of this class for the
 * nested conditions, and GwtSerDerUtils helpers for the string map and the boolean. serialize and
 * deserialize allocate the target and hand off to serializeTo or deserializeTo. Their filtered
 * overloads let a caller skip keys by name.
 */
package net.ixralia.mailbox.api.rules.conditions.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.mailbox.api.rules.conditions.MailFilterRuleCondition;

public class MailFilterRuleConditionGwtSerDer implements GwtSerDer<MailFilterRuleCondition> {

	/**
	 * Returns null both for null input and for any JSON value that is not an object, such as a
	 * string or an array, so no partly filled instance is produced.
	 */
	public MailFilterRuleCondition deserialize(JSONValue value) {
		if (value == null) {
			return null;
		}

		JSONObject obj = value.isObject();
		if (obj == null) {
			return null;
		}

		MailFilterRuleCondition instance = new MailFilterRuleCondition();
		deserializeTo(instance, obj);
		return instance;
	}

	/**
	 * Overwrites all five fields of instance. An absent key reaches its serializer as null,
	 * because JSONObject.get returns null for a key that is not present. The operator serializer
	 * turns that null into a null field.
	 */
	public void deserializeTo(net.ixralia.mailbox.api.rules.conditions.MailFilterRuleCondition instance, JSONObject obj) {
		JSONValue operatorField = obj.get("operator");
		instance.operator = new net.ixralia.mailbox.api.rules.conditions.gwt.serder.MailFilterRuleConditionOperatorGwtSerDer().deserialize(operatorField);
		JSONValue filterField = obj.get("filter");
		instance.filter = new net.ixralia.mailbox.api.rules.conditions.gwt.serder.MailFilterRuleFilterGwtSerDer().deserialize(filterField);
		JSONValue conditionsField = obj.get("conditions");
		// The list wrapper gets a new MailFilterRuleConditionGwtSerDer as its element serializer,
		// so nested conditions go through this same class again, one level per level of nesting.
		instance.conditions = new GwtSerDerUtils.ListSerDer<net.ixralia.mailbox.api.rules.conditions.MailFilterRuleCondition>(new net.ixralia.mailbox.api.rules.conditions.gwt.serder.MailFilterRuleConditionGwtSerDer()).deserialize(conditionsField);
		JSONValue clientPropertiesField = obj.get("clientProperties");
		instance.clientProperties = new GwtSerDerUtils.MapSerDer<java.lang.String, java.lang.String>(GwtSerDerUtils.STRING, GwtSerDerUtils.STRING).deserialize(clientPropertiesField);
		JSONValue negateField = obj.get("negate");
		instance.negate = GwtSerDerUtils.BOOLEAN.deserialize(negateField);
	}

	/**
	 * A key named in defaultPropertiesFilter is neither read nor assigned, so its field keeps the
	 * value instance already had. For example, with {"negate"} four fields are replaced from obj
	 * and negate is left alone. The set must be non-null because contains is called on it
	 * directly.
	 */
	public void deserializeTo(net.ixralia.mailbox.api.rules.conditions.MailFilterRuleCondition instance, JSONObject obj, Set<java.lang.String> defaultPropertiesFilter) {
		if (!defaultPropertiesFilter.contains("operator")) {
			JSONValue operatorField = obj.get("operator");
			instance.operator = new net.ixralia.mailbox.api.rules.conditions.gwt.serder.MailFilterRuleConditionOperatorGwtSerDer().deserialize(operatorField);
		}
		if (!defaultPropertiesFilter.contains("filter")) {
			JSONValue filterField = obj.get("filter");
			instance.filter = new net.ixralia.mailbox.api.rules.conditions.gwt.serder.MailFilterRuleFilterGwtSerDer().deserialize(filterField);
		}
		if (!defaultPropertiesFilter.contains("conditions")) {
			JSONValue conditionsField = obj.get("conditions");
			instance.conditions = new GwtSerDerUtils.ListSerDer<net.ixralia.mailbox.api.rules.conditions.MailFilterRuleCondition>(new net.ixralia.mailbox.api.rules.conditions.gwt.serder.MailFilterRuleConditionGwtSerDer()).deserialize(conditionsField);
		}
		if (!defaultPropertiesFilter.contains("clientProperties")) {
			JSONValue clientPropertiesField = obj.get("clientProperties");
			instance.clientProperties = new GwtSerDerUtils.MapSerDer<java.lang.String, java.lang.String>(GwtSerDerUtils.STRING, GwtSerDerUtils.STRING).deserialize(clientPropertiesField);
		}
		if (!defaultPropertiesFilter.contains("negate")) {
			JSONValue negateField = obj.get("negate");
			instance.negate = GwtSerDerUtils.BOOLEAN.deserialize(negateField);
		}
	}

	public JSONValue serialize(MailFilterRuleCondition value) {
		if (value == null) {
			return null;
		}

		JSONObject obj = new JSONObject();
		serializeTo(value, obj);
		return obj;
	}

	/**
	 * Puts all five keys, each through the same serializer class that deserializeTo uses for it.
	 * value must be non-null because its fields are read directly.
	 */
	public void serializeTo(net.ixralia.mailbox.api.rules.conditions.MailFilterRuleCondition value, JSONObject obj) {
		obj.put("operator", new net.ixralia.mailbox.api.rules.conditions.gwt.serder.MailFilterRuleConditionOperatorGwtSerDer().serialize(value.operator));
		obj.put("filter", new net.ixralia.mailbox.api.rules.conditions.gwt.serder.MailFilterRuleFilterGwtSerDer().serialize(value.filter));
		obj.put("conditions", new GwtSerDerUtils.ListSerDer<net.ixralia.mailbox.api.rules.conditions.MailFilterRuleCondition>(new net.ixralia.mailbox.api.rules.conditions.gwt.serder.MailFilterRuleConditionGwtSerDer()).serialize(value.conditions));
		obj.put("clientProperties", new GwtSerDerUtils.MapSerDer<java.lang.String, java.lang.String>(GwtSerDerUtils.STRING, GwtSerDerUtils.STRING).serialize(value.clientProperties));
		obj.put("negate", GwtSerDerUtils.BOOLEAN.serialize(value.negate));
	}

	/**
	 * A key named in the set is not put, so obj keeps any entry it already had under that name or
	 * has no such key at all.
	 */
	public void serializeTo(net.ixralia.mailbox.api.rules.conditions.MailFilterRuleCondition value, JSONObject obj, Set<java.lang.String> defaultPropertiesFilter) {
		if (!defaultPropertiesFilter.contains("operator")) {
			obj.put("operator", new net.ixralia.mailbox.api.rules.conditions.gwt.serder.MailFilterRuleConditionOperatorGwtSerDer().serialize(value.operator));
		}
		if (!defaultPropertiesFilter.contains("filter")) {
			obj.put("filter", new net.ixralia.mailbox.api.rules.conditions.gwt.serder.MailFilterRuleFilterGwtSerDer().serialize(value.filter));
		}
		if (!defaultPropertiesFilter.contains("conditions")) {
			obj.put("conditions", new GwtSerDerUtils.ListSerDer<net.ixralia.mailbox.api.rules.conditions.MailFilterRuleCondition>(new net.ixralia.mailbox.api.rules.conditions.gwt.serder.MailFilterRuleConditionGwtSerDer()).serialize(value.conditions));
		}
		if (!defaultPropertiesFilter.contains("clientProperties")) {
			obj.put("clientProperties", new GwtSerDerUtils.MapSerDer<java.lang.String, java.lang.String>(GwtSerDerUtils.STRING, GwtSerDerUtils.STRING).serialize(value.clientProperties));
		}
		if (!defaultPropertiesFilter.contains("negate")) {
			obj.put("negate", GwtSerDerUtils.BOOLEAN.serialize(value.negate));
		}
	}

	/**
	 * Returns a new empty set on each call, so this class asks for no property to be skipped.
	 */
	public java.util.Set<java.lang.String> propertiesToIgnore() {
		return new java.util.HashSet<java.lang.String>();
	}

}
