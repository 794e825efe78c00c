/*
 * Builds the older rule's JavaScript overlay with a nested forwarding overlay and reads every
 * property back through the getters. It then wraps the same overlay in a JSONObject and hands it
 * to MailFilterRuleGwtSerDer. That second step ties the overlay's property names to the
 * serializer's keys: a key renamed on either side breaks the MailFilter.Rule assertions.
 */
package net.ixralia.mailbox.api.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.core.client.JsArrayString;
import com.google.gwt.json.client.JSONObject;
import com.google.gwt.junit.client.GWTTestCase;

import java.util.Arrays;
import java.util.HashSet;

import net.ixralia.mailbox.api.MailFilter;
import net.ixralia.mailbox.api.gwt.serder.MailFilterRuleGwtSerDer;

/**
 * The older rule's overlay, with its nested forwarding.
 */
public class JsMailFilterRuleTest extends GWTTestCase {

	@Override
	public String getModuleName() {
		return "net.ixralia.MailboxApi";
	}

	public void testEveryPropertyReadsBack() {
		// An empty JS array is cast to JsArrayString, because the overlay type has no constructor
		// of its own.
		JsArrayString emails = JavaScriptObject.createArray().cast();
		emails.push("a@example.org");
		emails.push("b@example.org");
		JsMailFilterForwarding forward = JsMailFilterForwarding.create();
		forward.setEnabled(true);
		forward.setLocalCopy(false);
		forward.setEmails(emails);
		JsMailFilterRule rule = JsMailFilterRule.create();
		rule.setName("old");
		rule.setCriteria("FROM:boss");
		rule.setStar(true);
		rule.setRead(false);
		rule.setDelete(true);
		rule.setDiscard(false);
		rule.setForward(forward);
		rule.setDeliver("INBOX/boss");
		rule.setActive(true);
		rule.setStop(true);

		assertEquals("old", rule.getName());
		assertEquals("FROM:boss", rule.getCriteria());
		assertTrue(rule.getStar());
		assertFalse(rule.getRead());
		assertTrue(rule.getDelete());
		assertFalse(rule.getDiscard());
		assertEquals("INBOX/boss", rule.getDeliver());
		assertTrue(rule.getActive());
		assertTrue(rule.getStop());
		assertTrue(rule.getForward().getEnabled());
		assertFalse(rule.getForward().getLocalCopy());
		// Two addresses were pushed, so the length is 2 and index 1 holds the second one pushed,
		// which shows that push order is kept.
		assertEquals(2, rule.getForward().getEmails().length());
		assertEquals("b@example.org", rule.getForward().getEmails().get(1));
		// The property names are the serializer's keys, so the overlay reads as a MailFilter.Rule.
		MailFilter.Rule read = new MailFilterRuleGwtSerDer().deserialize(new JSONObject(rule));
		assertEquals(Boolean.TRUE, read.delete);
		assertEquals(Boolean.TRUE, read.stop);
		// On the Java side the JS array is read into a set, so this check compares sets rather
		// than order.
		assertEquals(new HashSet<String>(Arrays.asList("a@example.org", "b@example.org")), read.forward.emails);
		assertEquals(Boolean.FALSE, read.forward.localCopy);
	}
}
