/*
 * Reads and writes redirect rule actions as GWT JSON objects: the base action serializer handles
 * the inherited fields first, then this class handles the emails list and the keepCopy flag.
 * deserialize and serialize return null for null input, and deserialize also for JSON values that
 * are not objects; otherwise they build the target and delegate to the two-argument methods. The
 * three-argument variants let a caller skip named keys, and they merge those names into the set
 * passed to the parent as well.
 */
package net.ixralia.mailbox.api.rules.actions.gwt.serder;

import static net.ixralia.core.commons.gwt.GwtSerDerUtils.BOOLEAN;
import static net.ixralia.core.commons.gwt.GwtSerDerUtils.STRING;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils.ListSerDer;
import net.ixralia.mailbox.api.rules.actions.MailFilterRuleActionRedirect;

public class MailFilterRuleActionRedirectGwtSerDer implements GwtSerDer<MailFilterRuleActionRedirect> {

	private MailFilterRuleActionGwtSerDer parent = new MailFilterRuleActionGwtSerDer();

	public MailFilterRuleActionRedirect deserialize(JSONValue v) {
		if (v == null) {
			return null;
		}

		JSONObject json = v.isObject();
		if (json == null) {
			return null;
		}

		MailFilterRuleActionRedirect ret = new MailFilterRuleActionRedirect();
		deserializeTo(ret, json);
		return ret;
	}

	/**
	 * Runs the parent before the own fields so the inherited part of ret is filled first; emails
	 * and keepCopy are then assigned unconditionally, whatever json holds for them.
	 */
	public void deserializeTo(MailFilterRuleActionRedirect ret, JSONObject json) {
		Set<String> propertiesToIgnore = propertiesToIgnore();

		parent.deserializeTo(ret, json, propertiesToIgnore);
		JSONValue emails = json.get("emails");
		ret.emails = new ListSerDer<String>(STRING).deserialize(emails);

		JSONValue keepCopy = json.get("keepCopy");
		ret.keepCopy = BOOLEAN.deserialize(keepCopy);

	}

	public void deserializeTo(MailFilterRuleActionRedirect ret, JSONObject json, Set<String> ignoredProperties) {
		Set<String> propertiesToIgnore = propertiesToIgnore();
		propertiesToIgnore.addAll(ignoredProperties);

		parent.deserializeTo(ret, json, propertiesToIgnore);
		// Skips are tested against the caller's set, not the merged one. For example,
		// ignoredProperties = {"keepCopy"} reads emails, leaves ret.keepCopy as it was, and also
		// sends "keepCopy" to the parent.
		if (!ignoredProperties.contains("emails")) {
			JSONValue emails = json.get("emails");
			ret.emails = new ListSerDer<String>(STRING).deserialize(emails);
		}

		if (!ignoredProperties.contains("keepCopy")) {
			JSONValue keepCopy = json.get("keepCopy");
			ret.keepCopy = BOOLEAN.deserialize(keepCopy);
		}

	}

	public JSONValue serialize(MailFilterRuleActionRedirect value) {
		if (value == null) {
			return null;
		}

		JSONObject ret = new JSONObject();
		serializeTo(value, ret);
		return ret;
	}

	public void serializeTo(MailFilterRuleActionRedirect value, JSONObject ret) {
		Set<String> propertiesToIgnore = propertiesToIgnore();

		// Own keys are put after the parent's, so if the parent wrote a key with the same name, it
		// is replaced here.
		parent.serializeTo(value, ret, propertiesToIgnore);
		ret.put("emails", new ListSerDer<String>(STRING).serialize(value.emails));
		ret.put("keepCopy", BOOLEAN.serialize(value.keepCopy));

	}

	public void serializeTo(MailFilterRuleActionRedirect value, JSONObject ret, Set<String> ignoredProperties) {
		Set<String> propertiesToIgnore = propertiesToIgnore();
		propertiesToIgnore.addAll(ignoredProperties);

		parent.serializeTo(value, ret, propertiesToIgnore);
		if (!ignoredProperties.contains("emails")) {
			ret.put("emails", new ListSerDer<String>(STRING).serialize(value.emails));
		}

		if (!ignoredProperties.contains("keepCopy")) {
			ret.put("keepCopy", BOOLEAN.serialize(value.keepCopy));
		}

	}

	public Set<String> propertiesToIgnore() {
		return new HashSet<String>();
	}

}
