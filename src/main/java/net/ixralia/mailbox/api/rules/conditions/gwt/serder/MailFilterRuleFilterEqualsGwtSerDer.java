/*
 * Converts MailFilterRuleFilterEquals to and from a JSON object. The inherited filter properties
 * are delegated to a MailFilterRuleFilterGwtSerDer held in a field, and the one own key, values,
 * is then handled as a list of strings. The filtered overloads merge the caller's skip names with
 * this class's own, which are none, before passing them to the parent.
 */
package net.ixralia.mailbox.api.rules.conditions.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.mailbox.api.rules.conditions.MailFilterRuleFilterEquals;

public class MailFilterRuleFilterEqualsGwtSerDer implements GwtSerDer<MailFilterRuleFilterEquals> {

	/**
	 * Built once by the constructor and shared by both serializeTo and both deserializeTo
	 * overloads.
	 */
	private MailFilterRuleFilterGwtSerDer parentSerDer;

	public MailFilterRuleFilterEqualsGwtSerDer() {
		parentSerDer = new MailFilterRuleFilterGwtSerDer();
	}

	public MailFilterRuleFilterEquals deserialize(JSONValue value) {
		if (value == null) {
			return null;
		}

		JSONObject obj = value.isObject();
		if (obj == null) {
			return null;
		}

		MailFilterRuleFilterEquals instance = new MailFilterRuleFilterEquals();
		deserializeTo(instance, obj);
		return instance;
	}

	/**
	 * An empty skip set goes to the parent, so every inherited property is read. values is then
	 * overwritten, and a missing key reaches the list serializer as null.
	 */
	public void deserializeTo(net.ixralia.mailbox.api.rules.conditions.MailFilterRuleFilterEquals instance, JSONObject obj) {
		java.util.Set<java.lang.String> defaultPropertiesFilter = propertiesToIgnore();

		this.parentSerDer.deserializeTo(instance, obj, defaultPropertiesFilter);
		JSONValue valuesField = obj.get("values");
		instance.values = new GwtSerDerUtils.ListSerDer<java.lang.String>(GwtSerDerUtils.STRING).deserialize(valuesField);
	}

	/**
	 * For example, a caller set {"values"} reaches the parent with the same names, because
	 * propertiesToIgnore adds nothing, and values on instance is left as it was.
	 */
	public void deserializeTo(net.ixralia.mailbox.api.rules.conditions.MailFilterRuleFilterEquals instance, JSONObject obj, Set<java.lang.String> defaultPropertiesFilter) {
		Set<java.lang.String> filterToApply = new HashSet<>();
		filterToApply.addAll(this.propertiesToIgnore());
		filterToApply.addAll(defaultPropertiesFilter);
		this.parentSerDer.deserializeTo(instance, obj, filterToApply);

		if (!defaultPropertiesFilter.contains("values")) {
			JSONValue valuesField = obj.get("values");
			instance.values = new GwtSerDerUtils.ListSerDer<java.lang.String>(GwtSerDerUtils.STRING).deserialize(valuesField);
		}
	}

	public JSONValue serialize(MailFilterRuleFilterEquals value) {
		if (value == null) {
			return null;
		}

		JSONObject obj = new JSONObject();
		serializeTo(value, obj);
		return obj;
	}

	public void serializeTo(net.ixralia.mailbox.api.rules.conditions.MailFilterRuleFilterEquals value, JSONObject obj) {
		java.util.Set<java.lang.String> defaultPropertiesFilter = propertiesToIgnore();

		this.parentSerDer.serializeTo(value, obj, defaultPropertiesFilter);
		obj.put("values", new GwtSerDerUtils.ListSerDer<java.lang.String>(GwtSerDerUtils.STRING).serialize(value.values));
	}

	/**
	 * Parent keys are filtered by the merged set first. values is put only when the caller's set
	 * does not name it.
	 */
	public void serializeTo(net.ixralia.mailbox.api.rules.conditions.MailFilterRuleFilterEquals value, JSONObject obj, Set<java.lang.String> defaultPropertiesFilter) {
		Set<java.lang.String> filterToApply = new HashSet<>();
		filterToApply.addAll(this.propertiesToIgnore());
		filterToApply.addAll(defaultPropertiesFilter);
		this.parentSerDer.serializeTo(value, obj, filterToApply);

		if (!defaultPropertiesFilter.contains("values")) {
			obj.put("values", new GwtSerDerUtils.ListSerDer<java.lang.String>(GwtSerDerUtils.STRING).serialize(value.values));
		}
	}

	public java.util.Set<java.lang.String> propertiesToIgnore() {
		return new java.util.HashSet<java.lang.String>();
	}

}
