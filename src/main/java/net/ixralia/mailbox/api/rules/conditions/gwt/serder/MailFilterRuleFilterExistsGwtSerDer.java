/*
 * Converts MailFilterRuleFilterExists to and from a JSON object by delegating every property to a
 * MailFilterRuleFilterGwtSerDer, since this subtype has no keys of its own. deserialize and
 * serialize create the target and call the two-argument forms, which pass an empty skip set to the
 * parent. The filtered forms pass the caller's names merged with propertiesToIgnore.
 */
package net.ixralia.mailbox.api.rules.conditions.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.mailbox.api.rules.conditions.MailFilterRuleFilterExists;

public class MailFilterRuleFilterExistsGwtSerDer implements GwtSerDer<MailFilterRuleFilterExists> {

	private MailFilterRuleFilterGwtSerDer parentSerDer;

	public MailFilterRuleFilterExistsGwtSerDer() {
		parentSerDer = new MailFilterRuleFilterGwtSerDer();
	}

	/**
	 * Returns null for null input or for a JSON value that is not an object. Otherwise every field
	 * of the new instance comes from the parent serializer.
	 */
	public MailFilterRuleFilterExists deserialize(JSONValue value) {
		if (value == null) {
			return null;
		}

		JSONObject obj = value.isObject();
		if (obj == null) {
			return null;
		}

		MailFilterRuleFilterExists instance = new MailFilterRuleFilterExists();
		deserializeTo(instance, obj);
		return instance;
	}

	public void deserializeTo(net.ixralia.mailbox.api.rules.conditions.MailFilterRuleFilterExists instance, JSONObject obj) {
		java.util.Set<java.lang.String> defaultPropertiesFilter = propertiesToIgnore();

		this.parentSerDer.deserializeTo(instance, obj, defaultPropertiesFilter);
	}

	/**
	 * The union is built in a new set, so the caller's defaultPropertiesFilter is not added to.
	 * With no own keys, the parent call does all the work.
	 */
	public void deserializeTo(net.ixralia.mailbox.api.rules.conditions.MailFilterRuleFilterExists instance, JSONObject obj, Set<java.lang.String> defaultPropertiesFilter) {
		Set<java.lang.String> filterToApply = new HashSet<>();
		filterToApply.addAll(this.propertiesToIgnore());
		filterToApply.addAll(defaultPropertiesFilter);
		this.parentSerDer.deserializeTo(instance, obj, filterToApply);

	}

	public JSONValue serialize(MailFilterRuleFilterExists value) {
		if (value == null) {
			return null;
		}

		JSONObject obj = new JSONObject();
		serializeTo(value, obj);
		return obj;
	}

	public void serializeTo(net.ixralia.mailbox.api.rules.conditions.MailFilterRuleFilterExists value, JSONObject obj) {
		java.util.Set<java.lang.String> defaultPropertiesFilter = propertiesToIgnore();

		this.parentSerDer.serializeTo(value, obj, defaultPropertiesFilter);
	}

	public void serializeTo(net.ixralia.mailbox.api.rules.conditions.MailFilterRuleFilterExists value, JSONObject obj, Set<java.lang.String> defaultPropertiesFilter) {
		Set<java.lang.String> filterToApply = new HashSet<>();
		filterToApply.addAll(this.propertiesToIgnore());
		filterToApply.addAll(defaultPropertiesFilter);
		this.parentSerDer.serializeTo(value, obj, filterToApply);

	}

	/**
	 * Empty on every call, so the filtered overloads pass the caller's names through unchanged.
	 */
	public java.util.Set<java.lang.String> propertiesToIgnore() {
		return new java.util.HashSet<java.lang.String>();
	}

}
