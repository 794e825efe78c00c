/*
 * Converts a whole MailFilter between Java objects and a GWT JSONObject by combining the
 * serializers for its three parts. deserialize returns null for null or non-object input and
 * serialize returns null for a null filter. Otherwise deserializeTo and serializeTo handle each
 * key in turn and create a fresh nested serializer on every call. The serializers in this package
 * have no fields, so a fresh one behaves like any other. The overloads that take a set of property
 * names skip whole parts, not single fields inside forwarding or vacation.
 */
package net.ixralia.mailbox.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.mailbox.api.MailFilter;
import net.ixralia.mailbox.api.rules.gwt.serder.MailFilterRuleGwtSerDer;

/**
 * Converts MailFilter to and from JSON. "rules" goes through a list of the imported
 * rules.gwt.serder.MailFilterRuleGwtSerDer, not the one of this package, which serves the older
 * MailFilter.Rule. "forwarding" and "vacation" go through their own serializers in this package.
 */
public class MailFilterGwtSerDer implements GwtSerDer<MailFilter> {
	public MailFilterGwtSerDer() {
	}

	public MailFilter deserialize(JSONValue jsonValue) {
		if (jsonValue == null)
			return null;

		JSONObject jsonObject = jsonValue.isObject();
		if (jsonObject == null)
			return null;

		MailFilter instance = new MailFilter();
		deserializeTo(instance, jsonObject);
		return instance;
	}

	/**
	 * A missing or non-object "forwarding" or "vacation" key yields a null field. JSONObject.get
	 * returns null for an absent key, and the nested deserialize returns null for both null and
	 * non-object values.
	 */
	public void deserializeTo(MailFilter instance, JSONObject jsonObject) {
		JSONValue rulesJsonValue = jsonObject.get("rules");
		instance.rules = new GwtSerDerUtils.ListSerDer(new MailFilterRuleGwtSerDer())
				.deserialize(rulesJsonValue);

		JSONValue forwardingJsonValue = jsonObject.get("forwarding");
		instance.forwarding = new MailFilterForwardingGwtSerDer().deserialize(forwardingJsonValue);

		JSONValue vacationJsonValue = jsonObject.get("vacation");
		instance.vacation = new MailFilterVacationGwtSerDer().deserialize(vacationJsonValue);

	}

	/**
	 * Example: ignoring {"rules"} keeps the rules list already on instance, while forwarding and
	 * vacation are replaced from jsonObject, possibly with null.
	 */
	public void deserializeTo(MailFilter instance, JSONObject jsonObject, Set<String> propertiesToIgnore) {
		if (!propertiesToIgnore.contains("rules")) {
			JSONValue rulesJsonValue = jsonObject.get("rules");
			instance.rules = new GwtSerDerUtils.ListSerDer(new MailFilterRuleGwtSerDer())
					.deserialize(rulesJsonValue);
		}
		if (!propertiesToIgnore.contains("forwarding")) {
			JSONValue forwardingJsonValue = jsonObject.get("forwarding");
			instance.forwarding = new MailFilterForwardingGwtSerDer().deserialize(forwardingJsonValue);
		}
		if (!propertiesToIgnore.contains("vacation")) {
			JSONValue vacationJsonValue = jsonObject.get("vacation");
			instance.vacation = new MailFilterVacationGwtSerDer().deserialize(vacationJsonValue);
		}
	}

	public JSONValue serialize(MailFilter instance) {
		if (instance == null)
			return null;

		JSONObject jsonObject = new JSONObject();
		serializeTo(instance, jsonObject);
		return jsonObject;
	}

	/**
	 * A null forwarding or vacation becomes null through the nested serialize before it is put
	 * under its key.
	 */
	public void serializeTo(MailFilter instance, JSONObject jsonObject) {
		jsonObject.put("rules",
				new GwtSerDerUtils.ListSerDer(new MailFilterRuleGwtSerDer()).serialize(instance.rules));

		jsonObject.put("forwarding", new MailFilterForwardingGwtSerDer().serialize(instance.forwarding));

		jsonObject.put("vacation", new MailFilterVacationGwtSerDer().serialize(instance.vacation));

	}

	/**
	 * Skipped parts are not written and not removed, so a key already present in jsonObject keeps
	 * its earlier value.
	 */
	public void serializeTo(MailFilter instance, JSONObject jsonObject, Set<String> propertiesToIgnore) {
		if (!propertiesToIgnore.contains("rules")) {
			jsonObject.put("rules", new GwtSerDerUtils.ListSerDer(new MailFilterRuleGwtSerDer())
					.serialize(instance.rules));
		}
		if (!propertiesToIgnore.contains("forwarding")) {
			jsonObject.put("forwarding", new MailFilterForwardingGwtSerDer().serialize(instance.forwarding));
		}
		if (!propertiesToIgnore.contains("vacation")) {
			jsonObject.put("vacation", new MailFilterVacationGwtSerDer().serialize(instance.vacation));
		}
	}

	/**
	 * Returns a new empty set each time, so no names are skipped unless the caller adds them.
	 */
	public Set<String> propertiesToIgnore() {
		return new HashSet<String>();
	}
}
