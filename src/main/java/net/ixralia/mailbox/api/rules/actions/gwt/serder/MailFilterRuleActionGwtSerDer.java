/*
 * Reads and writes a rule action whose JSON form holds its kind as a string under "name".
 * deserialize checks that it has a JSON object and passes it to delegateDeserialization, which
 * reads that string and hands the whole object to the matching subtype serder. serialize passes a
 * non-null action to delegateSerialization, which switches on the action's name field and casts
 * the action to the subclass. The overloads that take an ignored set skip "name" when that set
 * holds it.
 */
package net.ixralia.mailbox.api.rules.actions.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.mailbox.api.rules.actions.MailFilterRuleAction;

/**
 * Base serializer for rule actions. Its deserializeTo and serializeTo handle the shared "name", for
 * the subtype serializers that extend it. Its deserialize and serialize never read or write a bare
 * base object: they pick a subtype serializer from the name.
 */
public class MailFilterRuleActionGwtSerDer implements GwtSerDer<MailFilterRuleAction> {

	@Override
	public MailFilterRuleAction deserialize(JSONValue value) {
		// Null or non-object JSON, such as a bare string, yields null before any subtype is looked
		// up.
		if (value == null) {
			return null;
		}
		JSONObject jsobj = value.isObject();
		if (jsobj == null) {
			return null;
		}
		return delegateDeserialization(jsobj);
	}

	public void deserializeTo(MailFilterRuleAction obj, JSONObject js) {
		obj.name = new MailFilterRuleActionNameGwtSerDer().deserialize(js.get("name"));
	}

	/**
	 * ignored must not be null, since contains is called on it; when it holds "name", obj.name
	 * keeps its current value.
	 */
	public void deserializeTo(MailFilterRuleAction obj, JSONObject js, java.util.Set<String> ignored) {
		if (!ignored.contains("name")) {
			obj.name = new MailFilterRuleActionNameGwtSerDer().deserialize(js.get("name"));
		}
	}

	/**
	 * The subtype serializers are created here, inside the switch: each of them makes a new
	 * parent when it is built, so a parent that built them up front would never end.
	 */
	public MailFilterRuleAction delegateDeserialization(JSONObject obj) {
		// The name text picks the concrete type. Any other value returns null.
		JSONValue _typeField = obj.get("name");
		// A switch on a String needs a non-null value, so the object must carry "name" as a JSON
		// string: a missing or non-string name makes _type null, and the switch then throws
		// NullPointerException.
		String _type = GwtSerDerUtils.STRING.deserialize(_typeField);
		switch (_type) {
		case "ADD_HEADERS":
			// The full object, "name" included, goes to the subtype serder; for example
			// {"name":"COPY"} reaches this case and the copy serder.
			return new MailFilterRuleActionAddHeadersGwtSerDer().deserialize(obj);
		case "CATEGORIZE":
			return new MailFilterRuleActionCategorizeGwtSerDer().deserialize(obj);
		case "COPY":
			return new MailFilterRuleActionCopyGwtSerDer().deserialize(obj);
		case "CUSTOM":
			return new MailFilterRuleActionCustomGwtSerDer().deserialize(obj);
		case "DEFERRED_ACTION":
			return new MailFilterRuleActionDeferredActionGwtSerDer().deserialize(obj);
		case "DISCARD":
			return new MailFilterRuleActionDiscardGwtSerDer().deserialize(obj);
		case "PRIORITIZE":
			return new MailFilterRuleActionPrioritizeGwtSerDer().deserialize(obj);
		case "REDIRECT":
			return new MailFilterRuleActionRedirectGwtSerDer().deserialize(obj);
		case "REMOVE_HEADERS":
			return new MailFilterRuleActionRemoveHeadersGwtSerDer().deserialize(obj);
		case "REPLY":
			return new MailFilterRuleActionReplyGwtSerDer().deserialize(obj);
		case "SET_FLAGS":
			return new MailFilterRuleActionSetFlagsGwtSerDer().deserialize(obj);
		case "TRANSFER":
			return new MailFilterRuleActionTransferGwtSerDer().deserialize(obj);
		case "UNCATEGORIZE":
			return new MailFilterRuleActionUncategorizeGwtSerDer().deserialize(obj);
		case "UNFOLLOW":
			return new MailFilterRuleActionUnfollowGwtSerDer().deserialize(obj);
		}
		// Each of the fourteen MailFilterRuleActionName constants has a case above, so only text
		// outside that enum reaches this line, such as "copy" in lower case.
		return null;
	}

	@Override
	public JSONValue serialize(MailFilterRuleAction value) {
		if (value == null) {
			return null;
		}
		return delegateSerialization(value);
	}

	public void serializeTo(MailFilterRuleAction obj, JSONObject js) {
		js.put("name", new MailFilterRuleActionNameGwtSerDer().serialize(obj.name));
	}

	/**
	 * Like the overload above, but writes no "name" key when ignored contains "name"; ignored must
	 * not be null.
	 */
	public void serializeTo(MailFilterRuleAction obj, JSONObject js, java.util.Set<String> ignored) {
		if (!ignored.contains("name")) {
			js.put("name", new MailFilterRuleActionNameGwtSerDer().serialize(obj.name));
		}
	}

	/**
	 * The name must be set and match the runtime class, as each subclass's constructor does.
	 */
	public JSONValue delegateSerialization(MailFilterRuleAction value) {
		// value.name must be non-null. The enum's toString gives the constant's text; for example,
		// CATEGORIZE selects the categorize serder even though MailFilterRuleActionCategorize is
		// also an AddHeaders.
		switch (value.name.toString()) {
		case "ADD_HEADERS":
			// A name that disagrees with the runtime class, such as COPY on a
			// MailFilterRuleActionRedirect, fails this case's cast with ClassCastException.
			return new MailFilterRuleActionAddHeadersGwtSerDer()
					.serialize((net.ixralia.mailbox.api.rules.actions.MailFilterRuleActionAddHeaders) value);
		case "CATEGORIZE":
			return new MailFilterRuleActionCategorizeGwtSerDer()
					.serialize((net.ixralia.mailbox.api.rules.actions.MailFilterRuleActionCategorize) value);
		case "COPY":
			return new MailFilterRuleActionCopyGwtSerDer()
					.serialize((net.ixralia.mailbox.api.rules.actions.MailFilterRuleActionCopy) value);
		case "CUSTOM":
			return new MailFilterRuleActionCustomGwtSerDer()
					.serialize((net.ixralia.mailbox.api.rules.actions.MailFilterRuleActionCustom) value);
		case "DEFERRED_ACTION":
			return new MailFilterRuleActionDeferredActionGwtSerDer()
					.serialize((net.ixralia.mailbox.api.rules.actions.MailFilterRuleActionDeferredAction) value);
		case "DISCARD":
			return new MailFilterRuleActionDiscardGwtSerDer()
					.serialize((net.ixralia.mailbox.api.rules.actions.MailFilterRuleActionDiscard) value);
		case "PRIORITIZE":
			return new MailFilterRuleActionPrioritizeGwtSerDer()
					.serialize((net.ixralia.mailbox.api.rules.actions.MailFilterRuleActionPrioritize) value);
		case "REDIRECT":
			return new MailFilterRuleActionRedirectGwtSerDer()
					.serialize((net.ixralia.mailbox.api.rules.actions.MailFilterRuleActionRedirect) value);
		case "REMOVE_HEADERS":
			return new MailFilterRuleActionRemoveHeadersGwtSerDer()
					.serialize((net.ixralia.mailbox.api.rules.actions.MailFilterRuleActionRemoveHeaders) value);
		case "REPLY":
			return new MailFilterRuleActionReplyGwtSerDer()
					.serialize((net.ixralia.mailbox.api.rules.actions.MailFilterRuleActionReply) value);
		case "SET_FLAGS":
			return new MailFilterRuleActionSetFlagsGwtSerDer()
					.serialize((net.ixralia.mailbox.api.rules.actions.MailFilterRuleActionSetFlags) value);
		case "TRANSFER":
			return new MailFilterRuleActionTransferGwtSerDer()
					.serialize((net.ixralia.mailbox.api.rules.actions.MailFilterRuleActionTransfer) value);
		case "UNCATEGORIZE":
			return new MailFilterRuleActionUncategorizeGwtSerDer()
					.serialize((net.ixralia.mailbox.api.rules.actions.MailFilterRuleActionUncategorize) value);
		case "UNFOLLOW":
			return new MailFilterRuleActionUnfollowGwtSerDer()
					.serialize((net.ixralia.mailbox.api.rules.actions.MailFilterRuleActionUnfollow) value);
		}
		// Every enum constant has a case, so this null is returned only for a constant added to
		// MailFilterRuleActionName without a case of its own here.
		return null;
	}

	/**
	 * Returns a fresh empty HashSet on each call, so the base ignores no property, and a caller
	 * may add to the set without affecting later calls.
	 */
	public java.util.Set<String> propertiesToIgnore() {
		return new java.util.HashSet<String>();
	}

}
