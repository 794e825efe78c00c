/*
 * Converts a MailFilterRule to and from a GWT JSONObject, one key per field. deserialize and
 * serialize deal with null and non-object input, then hand the work to deserializeTo and
 * serializeTo, which can also be called on their own to fill an existing rule or JSON object. The
 * overloads that take a set of property names skip those keys and leave the matching field or key
 * as it was. The class keeps no fields, and each call builds fresh enum, list, condition and
 * action serders.
 */
package net.ixralia.mailbox.api.rules.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.mailbox.api.rules.MailFilterRule;
import net.ixralia.mailbox.api.rules.actions.MailFilterRuleAction;
import net.ixralia.mailbox.api.rules.actions.gwt.serder.MailFilterRuleActionGwtSerDer;
import net.ixralia.mailbox.api.rules.conditions.MailFilterRuleCondition;
import net.ixralia.mailbox.api.rules.conditions.gwt.serder.MailFilterRuleConditionGwtSerDer;

/**
 * Converts MailFilterRule to and from JSON over seven keys. "trigger" and "type" go through their
 * enum serializers, "conditions" and "actions" through lists of the condition and action
 * serializers, which pick each action's subtype by its "name".
 */
public class MailFilterRuleGwtSerDer implements GwtSerDer<MailFilterRule> {
	public MailFilterRuleGwtSerDer() {
	}

	/**
	 * Returns null for null input and for JSON that is not an object.
	 */
	@Override
	public MailFilterRule deserialize(JSONValue jsonValue) {
		// A JSON null is a JSONValue, not a Java null, so it passes this check and is turned away
		// by isObject below.
		if (jsonValue == null)
			return null;

		JSONObject jsonObject = jsonValue.isObject();
		if (jsonObject == null)
			return null;

		MailFilterRule instance = new MailFilterRule();
		// Every field is overwritten: a key missing from jsonObject gives a null JSONValue, which
		// each serder used here turns into null, so an absent "active" leaves active null, not
		// false.
		deserializeTo(instance, jsonObject);
		return instance;
	}

	public void deserializeTo(MailFilterRule instance, JSONObject jsonObject) {
		JSONValue triggerJsonValue = jsonObject.get("trigger");
		instance.trigger = new MailFilterRuleTriggerGwtSerDer().deserialize(triggerJsonValue);

		JSONValue typeJsonValue = jsonObject.get("type");
		instance.type = new MailFilterRuleTypeGwtSerDer().deserialize(typeJsonValue);

		JSONValue nameJsonValue = jsonObject.get("name");
		instance.name = GwtSerDerUtils.STRING.deserialize(nameJsonValue);

		JSONValue activeJsonValue = jsonObject.get("active");
		instance.active = GwtSerDerUtils.BOOLEAN.deserialize(activeJsonValue);

		JSONValue stopJsonValue = jsonObject.get("stop");
		instance.stop = GwtSerDerUtils.BOOLEAN.deserialize(stopJsonValue);

		JSONValue conditionsJsonValue = jsonObject.get("conditions");
		// ListSerDer gives null when "conditions" is absent or is not an array; otherwise it gives
		// a new ArrayList with one entry per array element, in the same order.
		instance.conditions = new GwtSerDerUtils.ListSerDer<MailFilterRuleCondition>(
				new MailFilterRuleConditionGwtSerDer()).deserialize(conditionsJsonValue);

		JSONValue actionsJsonValue = jsonObject.get("actions");
		// An element whose "name" is not one of the fourteen texts the action serder switches on
		// comes back as null and stays in the list. For example, names ["COPY", "NOPE"] give a
		// two-entry list whose second entry is null.
		instance.actions = new GwtSerDerUtils.ListSerDer<MailFilterRuleAction>(new MailFilterRuleActionGwtSerDer())
				.deserialize(actionsJsonValue);

	}

	/**
	 * Fields in propertiesToIgnore keep their current value. The set must not be null.
	 */
	public void deserializeTo(MailFilterRule instance, JSONObject jsonObject, Set<String> propertiesToIgnore) {
		// Each check stands alone, so ignoring "conditions" still replaces actions, and an empty
		// set behaves like the two-argument overload.
		if (!propertiesToIgnore.contains("trigger")) {
			JSONValue triggerJsonValue = jsonObject.get("trigger");
			instance.trigger = new MailFilterRuleTriggerGwtSerDer().deserialize(triggerJsonValue);
		}
		if (!propertiesToIgnore.contains("type")) {
			JSONValue typeJsonValue = jsonObject.get("type");
			instance.type = new MailFilterRuleTypeGwtSerDer().deserialize(typeJsonValue);
		}
		if (!propertiesToIgnore.contains("name")) {
			JSONValue nameJsonValue = jsonObject.get("name");
			instance.name = GwtSerDerUtils.STRING.deserialize(nameJsonValue);
		}
		if (!propertiesToIgnore.contains("active")) {
			JSONValue activeJsonValue = jsonObject.get("active");
			instance.active = GwtSerDerUtils.BOOLEAN.deserialize(activeJsonValue);
		}
		if (!propertiesToIgnore.contains("stop")) {
			JSONValue stopJsonValue = jsonObject.get("stop");
			instance.stop = GwtSerDerUtils.BOOLEAN.deserialize(stopJsonValue);
		}
		if (!propertiesToIgnore.contains("conditions")) {
			JSONValue conditionsJsonValue = jsonObject.get("conditions");
			instance.conditions = new GwtSerDerUtils.ListSerDer<MailFilterRuleCondition>(
					new MailFilterRuleConditionGwtSerDer()).deserialize(conditionsJsonValue);
		}
		if (!propertiesToIgnore.contains("actions")) {
			JSONValue actionsJsonValue = jsonObject.get("actions");
			instance.actions = new GwtSerDerUtils.ListSerDer<MailFilterRuleAction>(
					new MailFilterRuleActionGwtSerDer()).deserialize(actionsJsonValue);
		}
	}

	@Override
	public JSONValue serialize(MailFilterRule instance) {
		if (instance == null)
			return null;

		JSONObject jsonObject = new JSONObject();
		// serializeTo can also write into a caller's object; here it fills a fresh one.
		serializeTo(instance, jsonObject);
		return jsonObject;
	}

	public void serializeTo(MailFilterRule instance, JSONObject jsonObject) {
		jsonObject.put("trigger", new MailFilterRuleTriggerGwtSerDer().serialize(instance.trigger));

		jsonObject.put("type", new MailFilterRuleTypeGwtSerDer().serialize(instance.type));

		jsonObject.put("name", GwtSerDerUtils.STRING.serialize(instance.name));

		jsonObject.put("active", GwtSerDerUtils.BOOLEAN.serialize(instance.active));

		jsonObject.put("stop", GwtSerDerUtils.BOOLEAN.serialize(instance.stop));

		// A null conditions list is written as null rather than as an empty array, so it reads
		// back as null as well.
		jsonObject.put("conditions", new GwtSerDerUtils.ListSerDer<MailFilterRuleCondition>(
				new MailFilterRuleConditionGwtSerDer()).serialize(instance.conditions));

		// Each action is written by the subtype serder that its name selects. A
		// MailFilterRuleActionCategorize therefore goes to the CATEGORIZE serder, not to the
		// ADD_HEADERS one that its superclass would use.
		jsonObject.put("actions", new GwtSerDerUtils.ListSerDer<MailFilterRuleAction>(
				new MailFilterRuleActionGwtSerDer()).serialize(instance.actions));

	}

	/**
	 * Skipped keys are neither written nor removed from jsonObject.
	 */
	public void serializeTo(MailFilterRule instance, JSONObject jsonObject, Set<String> propertiesToIgnore) {
		if (!propertiesToIgnore.contains("trigger")) {
			jsonObject.put("trigger", new MailFilterRuleTriggerGwtSerDer().serialize(instance.trigger));
		}
		if (!propertiesToIgnore.contains("type")) {
			jsonObject.put("type", new MailFilterRuleTypeGwtSerDer().serialize(instance.type));
		}
		if (!propertiesToIgnore.contains("name")) {
			jsonObject.put("name", GwtSerDerUtils.STRING.serialize(instance.name));
		}
		if (!propertiesToIgnore.contains("active")) {
			jsonObject.put("active", GwtSerDerUtils.BOOLEAN.serialize(instance.active));
		}
		if (!propertiesToIgnore.contains("stop")) {
			jsonObject.put("stop", GwtSerDerUtils.BOOLEAN.serialize(instance.stop));
		}
		if (!propertiesToIgnore.contains("conditions")) {
			jsonObject.put("conditions", new GwtSerDerUtils.ListSerDer<MailFilterRuleCondition>(
					new MailFilterRuleConditionGwtSerDer()).serialize(instance.conditions));
		}
		if (!propertiesToIgnore.contains("actions")) {
			jsonObject.put("actions", new GwtSerDerUtils.ListSerDer<MailFilterRuleAction>(
					new MailFilterRuleActionGwtSerDer()).serialize(instance.actions));
		}
	}

	/**
	 * Returns a new empty set on each call, so nothing is ignored by default.
	 */
	public Set<String> propertiesToIgnore() {
		return new HashSet<String>();
	}
}
