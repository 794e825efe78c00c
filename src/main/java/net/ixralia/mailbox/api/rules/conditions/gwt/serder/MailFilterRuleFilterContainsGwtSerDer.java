/*
 * Converts MailFilterRuleFilterContains to and from a JSON object, adding its own comparator,
 * modifier and values keys to the properties handled by MailFilterRuleFilterGwtSerDer. Each read
 * or write first calls the parent serializer's filtered overload and then handles the three own
 * keys, so inherited keys always come first. Comparator and modifier go through their enum
 * serializers, and values goes through a string-list wrapper. The filtered overloads let an
 * enclosing serializer suppress keys by name at both levels.
 */
package net.ixralia.mailbox.api.rules.conditions.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.mailbox.api.rules.conditions.MailFilterRuleFilterContains;

public class MailFilterRuleFilterContainsGwtSerDer implements GwtSerDer<MailFilterRuleFilterContains> {

	/**
	 * Created once in the constructor and reused by every call. It handles only the inherited
	 * properties and receives the skip set this class computes.
	 */
	private MailFilterRuleFilterGwtSerDer parentSerDer;

	public MailFilterRuleFilterContainsGwtSerDer() {
		parentSerDer = new MailFilterRuleFilterGwtSerDer();
	}

	public MailFilterRuleFilterContains deserialize(JSONValue value) {
		if (value == null) {
			return null;
		}

		JSONObject obj = value.isObject();
		if (obj == null) {
			return null;
		}

		MailFilterRuleFilterContains instance = new MailFilterRuleFilterContains();
		deserializeTo(instance, obj);
		return instance;
	}

	/**
	 * The parent gets this class's own skip set, which is empty, so every inherited property is
	 * read. All three own fields are then overwritten, and an absent key is passed on as null.
	 */
	public void deserializeTo(net.ixralia.mailbox.api.rules.conditions.MailFilterRuleFilterContains instance, JSONObject obj) {
		java.util.Set<java.lang.String> defaultPropertiesFilter = propertiesToIgnore();

		this.parentSerDer.deserializeTo(instance, obj, defaultPropertiesFilter);
		JSONValue comparatorField = obj.get("comparator");
		instance.comparator = new net.ixralia.mailbox.api.rules.conditions.gwt.serder.MailFilterRuleFilterContainsComparatorGwtSerDer().deserialize(comparatorField);
		JSONValue modifierField = obj.get("modifier");
		instance.modifier = new net.ixralia.mailbox.api.rules.conditions.gwt.serder.MailFilterRuleFilterContainsModifierGwtSerDer().deserialize(modifierField);
		JSONValue valuesField = obj.get("values");
		instance.values = new GwtSerDerUtils.ListSerDer<java.lang.String>(GwtSerDerUtils.STRING).deserialize(valuesField);
	}

	/**
	 * The parent gets the union of the caller's set and propertiesToIgnore, while the own keys are
	 * tested against the caller's set alone. Since propertiesToIgnore is empty here, both hold the
	 * same names. For example, with {"values"} the parent, comparator and modifier are read, and
	 * instance.values keeps its prior value.
	 */
	public void deserializeTo(net.ixralia.mailbox.api.rules.conditions.MailFilterRuleFilterContains instance, JSONObject obj, Set<java.lang.String> defaultPropertiesFilter) {
		Set<java.lang.String> filterToApply = new HashSet<>();
		filterToApply.addAll(this.propertiesToIgnore());
		filterToApply.addAll(defaultPropertiesFilter);
		this.parentSerDer.deserializeTo(instance, obj, filterToApply);

		if (!defaultPropertiesFilter.contains("comparator")) {
			JSONValue comparatorField = obj.get("comparator");
			instance.comparator = new net.ixralia.mailbox.api.rules.conditions.gwt.serder.MailFilterRuleFilterContainsComparatorGwtSerDer().deserialize(comparatorField);
		}
		if (!defaultPropertiesFilter.contains("modifier")) {
			JSONValue modifierField = obj.get("modifier");
			instance.modifier = new net.ixralia.mailbox.api.rules.conditions.gwt.serder.MailFilterRuleFilterContainsModifierGwtSerDer().deserialize(modifierField);
		}
		if (!defaultPropertiesFilter.contains("values")) {
			JSONValue valuesField = obj.get("values");
			instance.values = new GwtSerDerUtils.ListSerDer<java.lang.String>(GwtSerDerUtils.STRING).deserialize(valuesField);
		}
	}

	public JSONValue serialize(MailFilterRuleFilterContains value) {
		if (value == null) {
			return null;
		}

		JSONObject obj = new JSONObject();
		serializeTo(value, obj);
		return obj;
	}

	/**
	 * Puts the parent keys first, then comparator, modifier and values with no condition. value
	 * must be non-null.
	 */
	public void serializeTo(net.ixralia.mailbox.api.rules.conditions.MailFilterRuleFilterContains value, JSONObject obj) {
		java.util.Set<java.lang.String> defaultPropertiesFilter = propertiesToIgnore();

		this.parentSerDer.serializeTo(value, obj, defaultPropertiesFilter);
		obj.put("comparator", new net.ixralia.mailbox.api.rules.conditions.gwt.serder.MailFilterRuleFilterContainsComparatorGwtSerDer().serialize(value.comparator));
		obj.put("modifier", new net.ixralia.mailbox.api.rules.conditions.gwt.serder.MailFilterRuleFilterContainsModifierGwtSerDer().serialize(value.modifier));
		obj.put("values", new GwtSerDerUtils.ListSerDer<java.lang.String>(GwtSerDerUtils.STRING).serialize(value.values));
	}

	/**
	 * Mirrors the filtered deserializeTo: the merged set goes to the parent, and each own key is
	 * put only when the caller's set does not name it.
	 */
	public void serializeTo(net.ixralia.mailbox.api.rules.conditions.MailFilterRuleFilterContains value, JSONObject obj, Set<java.lang.String> defaultPropertiesFilter) {
		Set<java.lang.String> filterToApply = new HashSet<>();
		filterToApply.addAll(this.propertiesToIgnore());
		filterToApply.addAll(defaultPropertiesFilter);
		this.parentSerDer.serializeTo(value, obj, filterToApply);

		if (!defaultPropertiesFilter.contains("comparator")) {
			obj.put("comparator", new net.ixralia.mailbox.api.rules.conditions.gwt.serder.MailFilterRuleFilterContainsComparatorGwtSerDer().serialize(value.comparator));
		}
		if (!defaultPropertiesFilter.contains("modifier")) {
			obj.put("modifier", new net.ixralia.mailbox.api.rules.conditions.gwt.serder.MailFilterRuleFilterContainsModifierGwtSerDer().serialize(value.modifier));
		}
		if (!defaultPropertiesFilter.contains("values")) {
			obj.put("values", new GwtSerDerUtils.ListSerDer<java.lang.String>(GwtSerDerUtils.STRING).serialize(value.values));
		}
	}

	/**
	 * A fresh empty set on each call, so this subtype adds no names to the union built in the
	 * filtered overloads.
	 */
	public java.util.Set<java.lang.String> propertiesToIgnore() {
		return new java.util.HashSet<java.lang.String>();
	}

}
