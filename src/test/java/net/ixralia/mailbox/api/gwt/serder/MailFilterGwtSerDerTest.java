/*
 * Drives the mail-filter serders through full round trips. An object is serialized, the JSON is
 * printed to text and parsed again strictly, then deserialized and compared field by field. Shared
 * builders supply one forwarding value and one vacation value along with their matching asserts,
 * so every test checks the same data. The tests cover the rule tree with its condition and
 * polymorphic actions, forwarding and vacation on their own, an empty filter and an ignore set,
 * and the older flat rule form.
 */
package net.ixralia.mailbox.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONParser;
import com.google.gwt.json.client.JSONValue;
import com.google.gwt.junit.client.GWTTestCase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import net.ixralia.mailbox.api.MailFilter;
import net.ixralia.mailbox.api.rules.MailFilterRule;
import net.ixralia.mailbox.api.rules.actions.MailFilterRuleAction;
import net.ixralia.mailbox.api.rules.actions.MailFilterRuleActionDeferredAction;
import net.ixralia.mailbox.api.rules.actions.MailFilterRuleActionDiscard;
import net.ixralia.mailbox.api.rules.actions.MailFilterRuleActionRedirect;
import net.ixralia.mailbox.api.rules.conditions.MailFilterRuleCondition;
import net.ixralia.mailbox.api.rules.conditions.MailFilterRuleFilterExists;

/**
 * The mail filter with its rules, forwarding and vacation, and the older rule form.
 */
public class MailFilterGwtSerDerTest extends GWTTestCase {

	@Override
	public String getModuleName() {
		return "net.ixralia.MailboxApi";
	}

	/**
	 * Printing and then strict parsing means the reader sees only what survives as JSON text;
	 * output that is not valid JSON fails here.
	 */
	private static JSONValue reparse(JSONValue json) {
		return JSONParser.parseStrict(json.toString());
	}

	private static MailFilter.Forwarding forwarding() {
		MailFilter.Forwarding forwarding = new MailFilter.Forwarding();
		forwarding.enabled = true;
		forwarding.localCopy = false;
		// A set of two addresses; assertForwarding compares it with an equal set, so order never
		// matters.
		forwarding.emails = new HashSet<String>(Arrays.asList("a@example.org", "b@example.org"));
		return forwarding;
	}

	private static MailFilter.Vacation vacation() {
		MailFilter.Vacation vacation = new MailFilter.Vacation();
		vacation.enabled = true;
		// Dates are given as epoch milliseconds, so the check compares exact instants and no time
		// zone is involved.
		vacation.start = new Date(1767225600000L);
		vacation.end = new Date(1768435200000L);
		vacation.subject = "Away";
		vacation.text = "Back soon";
		vacation.textHtml = "<p>Back soon</p>";
		return vacation;
	}

	private static void assertForwarding(MailFilter.Forwarding read) {
		assertEquals(Boolean.TRUE, read.enabled);
		assertEquals(Boolean.FALSE, read.localCopy);
		assertEquals(new HashSet<String>(Arrays.asList("a@example.org", "b@example.org")), read.emails);
	}

	private static void assertVacation(MailFilter.Vacation read) {
		assertEquals(Boolean.TRUE, read.enabled);
		assertEquals(new Date(1767225600000L), read.start);
		assertEquals(new Date(1768435200000L), read.end);
		assertEquals("Away", read.subject);
		assertEquals("Back soon", read.text);
		assertEquals("<p>Back soon</p>", read.textHtml);
	}

	/**
	 * Each rule built here has one condition holding an exists filter on the subject field,
	 * followed by the given actions in the given order.
	 */
	private static MailFilterRule rule(String name, MailFilterRuleAction... actions) {
		MailFilterRule rule = new MailFilterRule();
		rule.name = name;
		MailFilterRuleCondition condition = new MailFilterRuleCondition();
		condition.filter = new MailFilterRuleFilterExists();
		condition.filter.fields = Collections.singletonList("subject");
		rule.conditions = Collections.singletonList(condition);
		rule.actions = Arrays.asList(actions);
		return rule;
	}

	public void testMailFilterRoundTrip() {
		MailFilterRuleActionRedirect redirect = new MailFilterRuleActionRedirect();
		redirect.emails = Arrays.asList("c@example.org", "d@example.org");
		MailFilter filter = new MailFilter();
		filter.rules = new ArrayList<MailFilterRule>(
				Arrays.asList(rule("first", redirect, new MailFilterRuleActionDiscard()), rule("second", new MailFilterRuleActionDeferredAction())));
		filter.forwarding = forwarding();
		filter.vacation = vacation();

		MailFilter read = new MailFilterGwtSerDer().deserialize(reparse(new MailFilterGwtSerDer().serialize(filter)));
		assertEquals(2, read.rules.size());
		MailFilterRule first = read.rules.get(0);
		assertEquals("first", first.name);
		assertEquals(Collections.singletonList("subject"), first.conditions.get(0).filter.fields);
		// Getting MailFilterRuleFilterExists back shows that the serder rebuilds the concrete
		// filter subtype, not just the base class.
		assertTrue(first.conditions.get(0).filter instanceof MailFilterRuleFilterExists);
		assertEquals(Arrays.asList("c@example.org", "d@example.org"),
				((MailFilterRuleActionRedirect) first.actions.get(0)).emails);
		assertTrue(first.actions.get(1) instanceof MailFilterRuleActionDiscard);
		assertEquals("second", read.rules.get(1).name);
		assertTrue(read.rules.get(1).actions.get(0) instanceof MailFilterRuleActionDeferredAction);
		assertForwarding(read.forwarding);
		assertVacation(read.vacation);
	}

	public void testForwardingAndVacationRoundTrip() {
		JSONValue forwarding = new MailFilterForwardingGwtSerDer().serialize(forwarding());
		assertForwarding(new MailFilterForwardingGwtSerDer().deserialize(reparse(forwarding)));

		JSONValue vacation = new MailFilterVacationGwtSerDer().serialize(vacation());
		// The start date is written as a JSON number of milliseconds and read here as a double.
		// 1767225600000 is well inside the range where a double holds integers exactly, so the
		// equality is exact.
		assertEquals(1767225600000.0, vacation.isObject().get("start").isNumber().doubleValue());
		assertVacation(new MailFilterVacationGwtSerDer().deserialize(reparse(vacation)));
	}

	public void testAbsentPartsAndIgnoredFields() {
		MailFilter read = new MailFilterGwtSerDer()
				.deserialize(reparse(new MailFilterGwtSerDer().serialize(new MailFilter())));
		// A default MailFilter leaves all three parts null, and they stay null after the trip
		// instead of becoming empty values.
		assertNull(read.rules);
		assertNull(read.forwarding);
		assertNull(read.vacation);

		List<MailFilterRule> rules = new ArrayList<MailFilterRule>();
		read.rules = rules;
		JSONObject json = JSONParser.parseStrict("{\"rules\":[], \"forwarding\":{\"enabled\":true}}").isObject();
		// The rules key is in the ignore set, so the empty JSON array must not replace the list
		// already there. Forwarding is not ignored and is read from the JSON.
		new MailFilterGwtSerDer().deserializeTo(read, json, new HashSet<String>(Arrays.asList("rules")));
		assertSame(rules, read.rules);
		assertEquals(Boolean.TRUE, read.forwarding.enabled);
		// The JSON forwarding object has no emails key, and a missing key reads as null, not as an
		// empty set.
		assertNull(read.forwarding.emails);
	}

	public void testOlderRuleRoundTrip() {
		MailFilter.Rule rule = new MailFilter.Rule();
		rule.name = "old";
		rule.criteria = "FROM:boss";
		rule.star = true;
		rule.read = false;
		rule.delete = true;
		rule.discard = false;
		rule.forward = forwarding();
		rule.deliver = "INBOX/boss";
		rule.active = true;
		rule.stop = false;

		JSONValue json = new MailFilterRuleGwtSerDer().serialize(rule);
		// Booleans are written as JSON booleans, not as strings or numbers.
		assertTrue(json.isObject().get("delete").isBoolean().booleanValue());
		MailFilter.Rule read = new MailFilterRuleGwtSerDer().deserialize(reparse(json));
		assertEquals("old", read.name);
		assertEquals("FROM:boss", read.criteria);
		assertEquals(Boolean.TRUE, read.star);
		assertEquals(Boolean.FALSE, read.read);
		assertEquals(Boolean.TRUE, read.delete);
		assertEquals(Boolean.FALSE, read.discard);
		assertForwarding(read.forward);
		assertEquals("INBOX/boss", read.deliver);
		assertEquals(Boolean.TRUE, read.active);
		assertEquals(Boolean.FALSE, read.stop);
	}
}
