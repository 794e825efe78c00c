/*
 * Converts transfer rule actions to and from GWT JSON objects: after the base action serializer
 * handles the inherited fields, this class handles an emails list of strings and two booleans,
 * asAttachment and keepCopy. deserialize and serialize return null on null input, and deserialize
 * also when the JSON value is not an object; otherwise a target is created and filled by the
 * two-argument methods, which treat every field. The three-argument variants skip each own key the
 * caller names and pass the merged set to the parent as well.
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
import net.ixralia.mailbox.api.rules.actions.MailFilterRuleActionTransfer;

public class MailFilterRuleActionTransferGwtSerDer implements GwtSerDer<MailFilterRuleActionTransfer> {

	private MailFilterRuleActionGwtSerDer parent = new MailFilterRuleActionGwtSerDer();

	public MailFilterRuleActionTransfer deserialize(JSONValue v) {
		if (v == null) {
			return null;
		}

		JSONObject json = v.isObject();
		if (json == null) {
			return null;
		}

		MailFilterRuleActionTransfer ret = new MailFilterRuleActionTransfer();
		deserializeTo(ret, json);
		return ret;
	}

	public void deserializeTo(MailFilterRuleActionTransfer ret, JSONObject json) {
		Set<String> propertiesToIgnore = propertiesToIgnore();

		// The parent runs first so inherited fields are in ret before the three own fields are
		// assigned unconditionally.
		parent.deserializeTo(ret, json, propertiesToIgnore);
		JSONValue emails = json.get("emails");
		ret.emails = new ListSerDer<String>(STRING).deserialize(emails);

		JSONValue asAttachment = json.get("asAttachment");
		ret.asAttachment = BOOLEAN.deserialize(asAttachment);

		JSONValue keepCopy = json.get("keepCopy");
		ret.keepCopy = BOOLEAN.deserialize(keepCopy);

	}

	public void deserializeTo(MailFilterRuleActionTransfer ret, JSONObject json, Set<String> ignoredProperties) {
		Set<String> propertiesToIgnore = propertiesToIgnore();
		propertiesToIgnore.addAll(ignoredProperties);

		parent.deserializeTo(ret, json, propertiesToIgnore);
		// Each own key is tested against the caller's set only. For example, {"asAttachment",
		// "keepCopy"} reads emails alone, leaves both booleans as they were, and forwards both
		// names to the parent.
		if (!ignoredProperties.contains("emails")) {
			JSONValue emails = json.get("emails");
			ret.emails = new ListSerDer<String>(STRING).deserialize(emails);
		}

		if (!ignoredProperties.contains("asAttachment")) {
			JSONValue asAttachment = json.get("asAttachment");
			ret.asAttachment = BOOLEAN.deserialize(asAttachment);
		}

		if (!ignoredProperties.contains("keepCopy")) {
			JSONValue keepCopy = json.get("keepCopy");
			ret.keepCopy = BOOLEAN.deserialize(keepCopy);
		}

	}

	public JSONValue serialize(MailFilterRuleActionTransfer value) {
		if (value == null) {
			return null;
		}

		JSONObject ret = new JSONObject();
		serializeTo(value, ret);
		return ret;
	}

	public void serializeTo(MailFilterRuleActionTransfer value, JSONObject ret) {
		Set<String> propertiesToIgnore = propertiesToIgnore();

		// Own keys are put after the parent's output, so a same-named key written by the parent
		// would be replaced.
		parent.serializeTo(value, ret, propertiesToIgnore);
		ret.put("emails", new ListSerDer<String>(STRING).serialize(value.emails));
		ret.put("asAttachment", BOOLEAN.serialize(value.asAttachment));
		ret.put("keepCopy", BOOLEAN.serialize(value.keepCopy));

	}

	public void serializeTo(MailFilterRuleActionTransfer value, JSONObject ret, Set<String> ignoredProperties) {
		Set<String> propertiesToIgnore = propertiesToIgnore();
		propertiesToIgnore.addAll(ignoredProperties);

		parent.serializeTo(value, ret, propertiesToIgnore);
		if (!ignoredProperties.contains("emails")) {
			ret.put("emails", new ListSerDer<String>(STRING).serialize(value.emails));
		}

		if (!ignoredProperties.contains("asAttachment")) {
			ret.put("asAttachment", BOOLEAN.serialize(value.asAttachment));
		}

		if (!ignoredProperties.contains("keepCopy")) {
			ret.put("keepCopy", BOOLEAN.serialize(value.keepCopy));
		}

	}

	/**
	 * Empty by default; a fresh set per call keeps the addAll in the three-argument methods from
	 * sharing state between calls.
	 */
	public Set<String> propertiesToIgnore() {
		return new HashSet<String>();
	}

}
