/*
 * Converts reply rule actions to and from GWT JSON objects: the base action serializer handles
 * inherited fields, then this class reads or writes three string fields, subject, plainBody and
 * htmlBody, each through the STRING serializer. deserialize and serialize give null for null
 * input, and deserialize also when the JSON value is not an object; otherwise they create the
 * target and delegate to the two-argument methods, which process every field. The three-argument
 * versions skip any of the three keys named by the caller.
 */
package net.ixralia.mailbox.api.rules.actions.gwt.serder;

import static net.ixralia.core.commons.gwt.GwtSerDerUtils.STRING;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.mailbox.api.rules.actions.MailFilterRuleActionReply;

public class MailFilterRuleActionReplyGwtSerDer implements GwtSerDer<MailFilterRuleActionReply> {

	private MailFilterRuleActionGwtSerDer parent = new MailFilterRuleActionGwtSerDer();

	public MailFilterRuleActionReply deserialize(JSONValue v) {
		if (v == null) {
			return null;
		}

		JSONObject json = v.isObject();
		if (json == null) {
			return null;
		}

		MailFilterRuleActionReply ret = new MailFilterRuleActionReply();
		deserializeTo(ret, json);
		return ret;
	}

	public void deserializeTo(MailFilterRuleActionReply ret, JSONObject json) {
		Set<String> propertiesToIgnore = propertiesToIgnore();

		// The parent fills the inherited fields first, then the three strings are assigned in
		// order regardless of whether json contains their keys.
		parent.deserializeTo(ret, json, propertiesToIgnore);
		JSONValue subject = json.get("subject");
		ret.subject = STRING.deserialize(subject);

		JSONValue plainBody = json.get("plainBody");
		ret.plainBody = STRING.deserialize(plainBody);

		JSONValue htmlBody = json.get("htmlBody");
		ret.htmlBody = STRING.deserialize(htmlBody);

	}

	public void deserializeTo(MailFilterRuleActionReply ret, JSONObject json, Set<String> ignoredProperties) {
		Set<String> propertiesToIgnore = propertiesToIgnore();
		propertiesToIgnore.addAll(ignoredProperties);

		parent.deserializeTo(ret, json, propertiesToIgnore);
		// Each key is checked against the caller's names alone. For example, {"htmlBody"} still
		// reads subject and plainBody, leaves ret.htmlBody untouched, and forwards the same name
		// to the parent.
		if (!ignoredProperties.contains("subject")) {
			JSONValue subject = json.get("subject");
			ret.subject = STRING.deserialize(subject);
		}

		if (!ignoredProperties.contains("plainBody")) {
			JSONValue plainBody = json.get("plainBody");
			ret.plainBody = STRING.deserialize(plainBody);
		}

		if (!ignoredProperties.contains("htmlBody")) {
			JSONValue htmlBody = json.get("htmlBody");
			ret.htmlBody = STRING.deserialize(htmlBody);
		}

	}

	public JSONValue serialize(MailFilterRuleActionReply value) {
		if (value == null) {
			return null;
		}

		JSONObject ret = new JSONObject();
		serializeTo(value, ret);
		return ret;
	}

	public void serializeTo(MailFilterRuleActionReply value, JSONObject ret) {
		Set<String> propertiesToIgnore = propertiesToIgnore();

		// The parent writes first, so a same-named key here would replace the parent's entry.
		parent.serializeTo(value, ret, propertiesToIgnore);
		ret.put("subject", STRING.serialize(value.subject));
		ret.put("plainBody", STRING.serialize(value.plainBody));
		ret.put("htmlBody", STRING.serialize(value.htmlBody));

	}

	public void serializeTo(MailFilterRuleActionReply value, JSONObject ret, Set<String> ignoredProperties) {
		Set<String> propertiesToIgnore = propertiesToIgnore();
		propertiesToIgnore.addAll(ignoredProperties);

		parent.serializeTo(value, ret, propertiesToIgnore);
		if (!ignoredProperties.contains("subject")) {
			ret.put("subject", STRING.serialize(value.subject));
		}

		if (!ignoredProperties.contains("plainBody")) {
			ret.put("plainBody", STRING.serialize(value.plainBody));
		}

		if (!ignoredProperties.contains("htmlBody")) {
			ret.put("htmlBody", STRING.serialize(value.htmlBody));
		}

	}

	public Set<String> propertiesToIgnore() {
		return new HashSet<String>();
	}

}
