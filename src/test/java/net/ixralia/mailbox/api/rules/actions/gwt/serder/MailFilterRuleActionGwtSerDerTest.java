/*
 * Builds one action of every kind, in the declaration order of MailFilterRuleActionName, and sends
 * the list through a ListSerDer that wraps the base action serder. After printing and strict
 * reparsing, each element must come back as the same subclass, carry the name constant for its
 * index, and keep its own fields. Further tests check that an unknown name or a non-object reads
 * as null, and that the subtype serders honour their ignore sets on both write and read.
 */
package net.ixralia.mailbox.api.rules.actions.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONParser;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.json.client.JSONValue;
import com.google.gwt.junit.client.GWTTestCase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.mailbox.api.rules.actions.*;

/**
 * Every action kind through its base serializer, and the subtype serializers' ignore sets.
 */
public class MailFilterRuleActionGwtSerDerTest extends GWTTestCase {

	@Override
	public String getModuleName() {
		return "net.ixralia.MailboxApi";
	}

	/**
	 * Generic, so one helper fills the headers map for AddHeaders and for each subclass of it and
	 * returns the caller's own type.
	 */
	private static <T extends MailFilterRuleActionAddHeaders> T headers(T action, String value) {
		action.headers = Collections.singletonMap("X-Mark", value);
		return action;
	}

	/**
	 * Does the same for RemoveHeaders and its subclasses. X-Other is added as a second name so
	 * that order can be checked on read.
	 */
	private static <T extends MailFilterRuleActionRemoveHeaders> T headerNames(T action, String name) {
		action.headerNames = Arrays.asList(name, "X-Other");
		return action;
	}

	public void testEachKindReadsBackAsItsSubclass() {
		MailFilterRuleActionCopy copy = new MailFilterRuleActionCopy();
		copy.subtree = "user.jane";
		copy.id = 7L;
		copy.folder = "Copies";
		MailFilterRuleActionCustom custom = new MailFilterRuleActionCustom();
		custom.kind = "notify";
		custom.parameters = Collections.singletonMap("channel", "sms");
		MailFilterRuleActionRedirect redirect = new MailFilterRuleActionRedirect();
		redirect.emails = Arrays.asList("a@example.org", "b@example.org");
		redirect.keepCopy = true;
		MailFilterRuleActionReply reply = new MailFilterRuleActionReply();
		reply.subject = "Re";
		reply.plainBody = "Thanks";
		reply.htmlBody = "<b>Thanks</b>";
		MailFilterRuleActionSetFlags setFlags = new MailFilterRuleActionSetFlags();
		setFlags.flags = Arrays.asList("\\Seen");
		setFlags.internalFlags = Arrays.asList("$done", "$kept");
		MailFilterRuleActionTransfer transfer = new MailFilterRuleActionTransfer();
		transfer.emails = Arrays.asList("c@example.org");
		transfer.asAttachment = true;
		transfer.keepCopy = false;
		// The list order must follow MailFilterRuleActionName.values(), because the loop below
		// compares index i of the read list with the i-th constant. A new kind needs an entry here
		// at the matching position.
		List<MailFilterRuleAction> actions = Arrays.asList(headers(new MailFilterRuleActionAddHeaders(), "add"),
				headers(new MailFilterRuleActionCategorize(), "category"), copy, custom,
				new MailFilterRuleActionDeferredAction(), new MailFilterRuleActionDiscard(),
				headers(new MailFilterRuleActionPrioritize(), "high"), redirect,
				headerNames(new MailFilterRuleActionRemoveHeaders(), "X-Remove"), reply, setFlags, transfer,
				headerNames(new MailFilterRuleActionUncategorize(), "X-Category"),
				headerNames(new MailFilterRuleActionUnfollow(), "X-Follow"));

		GwtSerDerUtils.ListSerDer<MailFilterRuleAction> serDer = new GwtSerDerUtils.ListSerDer<MailFilterRuleAction>(
				new MailFilterRuleActionGwtSerDer());
		JSONValue json = serDer.serialize(actions);
		// Index 10 is the set-flags action, and its name key holds the enum constant's name as a
		// JSON string.
		assertEquals("\"SET_FLAGS\"", json.isArray().get(10).isObject().get("name").toString());
		List<MailFilterRuleAction> read = serDer.deserialize(JSONParser.parseStrict(json.toString()));
		// There is one action per kind, so the read list's size must equal the number of name
		// constants; the list built here has 14 entries.
		assertEquals(MailFilterRuleActionName.values().length, read.size());
		for (int i = 0; i < read.size(); i++) {
			// A matching class shows that the base serder rebuilt the right subtype from the JSON.
			assertEquals(actions.get(i).getClass(), read.get(i).getClass());
			assertEquals(MailFilterRuleActionName.values()[i], read.get(i).name);
		}
		assertEquals("add", ((MailFilterRuleActionAddHeaders) read.get(0)).headers.get("X-Mark"));
		assertEquals("category", ((MailFilterRuleActionCategorize) read.get(1)).headers.get("X-Mark"));
		MailFilterRuleActionCopy readCopy = (MailFilterRuleActionCopy) read.get(2);
		assertEquals("user.jane", readCopy.subtree);
		assertEquals(Long.valueOf(7), readCopy.id);
		assertEquals("Copies", readCopy.folder);
		MailFilterRuleActionCustom readCustom = (MailFilterRuleActionCustom) read.get(3);
		assertEquals("notify", readCustom.kind);
		assertEquals(custom.parameters, readCustom.parameters);
		assertEquals("high", ((MailFilterRuleActionPrioritize) read.get(6)).headers.get("X-Mark"));
		MailFilterRuleActionRedirect readRedirect = (MailFilterRuleActionRedirect) read.get(7);
		assertEquals(redirect.emails, readRedirect.emails);
		assertEquals(Boolean.TRUE, readRedirect.keepCopy);
		assertEquals(Arrays.asList("X-Remove", "X-Other"), ((MailFilterRuleActionRemoveHeaders) read.get(8)).headerNames);
		MailFilterRuleActionReply readReply = (MailFilterRuleActionReply) read.get(9);
		assertEquals("Re", readReply.subject);
		assertEquals("Thanks", readReply.plainBody);
		assertEquals("<b>Thanks</b>", readReply.htmlBody);
		MailFilterRuleActionSetFlags readSetFlags = (MailFilterRuleActionSetFlags) read.get(10);
		assertEquals(setFlags.flags, readSetFlags.flags);
		assertEquals(setFlags.internalFlags, readSetFlags.internalFlags);
		MailFilterRuleActionTransfer readTransfer = (MailFilterRuleActionTransfer) read.get(11);
		assertEquals(transfer.emails, readTransfer.emails);
		assertEquals(Boolean.TRUE, readTransfer.asAttachment);
		assertEquals(Boolean.FALSE, readTransfer.keepCopy);
		assertEquals(Arrays.asList("X-Category", "X-Other"),
				((MailFilterRuleActionUncategorize) read.get(12)).headerNames);
		assertEquals(Arrays.asList("X-Follow", "X-Other"), ((MailFilterRuleActionUnfollow) read.get(13)).headerNames);
	}

	public void testUnknownKindOrNotAnObjectReadsAsNull() {
		// EXPLODE matches no action name, so the base serder yields null rather than an action or
		// an exception.
		assertNull(new MailFilterRuleActionGwtSerDer().deserialize(JSONParser.parseStrict("{\"name\":\"EXPLODE\"}")));
		// A bare string is not an object, even when it spells a valid name, so it reads as null.
		assertNull(new MailFilterRuleActionGwtSerDer().deserialize(new JSONString("DISCARD")));
		assertNull(new MailFilterRuleActionGwtSerDer().serialize(null));
	}

	public void testIgnoredPropertiesAreSkipped() {
		MailFilterRuleActionCategorize categorize = headers(new MailFilterRuleActionCategorize(), "category");
		JSONObject out = new JSONObject();
		// With headers ignored, the written object holds only the name key.
		new MailFilterRuleActionCategorizeGwtSerDer().serializeTo(categorize, out,
				new HashSet<String>(Arrays.asList("headers")));
		assertEquals("{\"name\":\"CATEGORIZE\"}", out.toString());

		MailFilterRuleActionTransfer transfer = new MailFilterRuleActionTransfer();
		transfer.keepCopy = true;
		// name and keepCopy are in the ignore set, so the REDIRECT and false in the JSON are
		// skipped, while asAttachment is read.
		new MailFilterRuleActionTransferGwtSerDer().deserializeTo(transfer,
				JSONParser.parseStrict("{\"name\":\"REDIRECT\", \"keepCopy\":false, \"asAttachment\":true}").isObject(),
				new HashSet<String>(Arrays.asList("name", "keepCopy")));
		// The name stays TRANSFER, the value the new transfer object already held, not the
		// REDIRECT from the JSON.
		assertEquals(MailFilterRuleActionName.TRANSFER, transfer.name);
		assertEquals(Boolean.TRUE, transfer.keepCopy);
		assertEquals(Boolean.TRUE, transfer.asAttachment);
	}
}
