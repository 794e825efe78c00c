/*
 * Tests the condition serder on a nested tree and the filter serder on every filter subtype. The
 * base filter serder must choose the concrete class from the operator key, so each subtype is
 * round-tripped through JSON text and compared by class, operator and fields. An unknown operator
 * or a non-object input must read as null. The last test checks that the subtype serders skip
 * ignored keys on read and on write.
 */
package net.ixralia.mailbox.api.rules.conditions.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONParser;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.json.client.JSONValue;
import com.google.gwt.junit.client.GWTTestCase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import net.ixralia.mailbox.api.rules.conditions.MailFilterRuleCondition;
import net.ixralia.mailbox.api.rules.conditions.MailFilterRuleFilter;
import net.ixralia.mailbox.api.rules.conditions.MailFilterRuleFilterContains;
import net.ixralia.mailbox.api.rules.conditions.MailFilterRuleFilterEquals;
import net.ixralia.mailbox.api.rules.conditions.MailFilterRuleFilterExists;
import net.ixralia.mailbox.api.rules.conditions.MailFilterRuleFilterMatches;
import net.ixralia.mailbox.api.rules.conditions.MailFilterRuleFilterRange;

/**
 * Condition trees, and the filter subtypes picked by their operator.
 */
public class MailFilterRuleConditionGwtSerDerTest extends GWTTestCase {

	@Override
	public String getModuleName() {
		return "net.ixralia.MailboxApi";
	}

	/**
	 * Sets two fields on the given filter, round-trips it through the base filter serder and
	 * checks class, operator and fields. It returns the read copy so the caller can cast it and
	 * check its own values.
	 */
	private static MailFilterRuleFilter filterRoundTrip(MailFilterRuleFilter filter) {
		filter.fields = Arrays.asList("subject", "body");
		JSONValue json = new MailFilterRuleFilterGwtSerDer().serialize(filter);
		// The base serder, not the subtype one, reads the JSON, so the class check shows that the
		// subtype was chosen from the data.
		MailFilterRuleFilter read = new MailFilterRuleFilterGwtSerDer().deserialize(JSONParser.parseStrict(json.toString()));
		assertEquals(filter.getClass(), read.getClass());
		assertEquals(filter.operator, read.operator);
		assertEquals(Arrays.asList("subject", "body"), read.fields);
		return read;
	}

	public void testConditionTreeRoundTrip() {
		Map<String, String> properties = new HashMap<String, String>();
		properties.put("color", "red");
		properties.put("collapsed", "true");
		MailFilterRuleCondition leaf = new MailFilterRuleCondition();
		leaf.filter = new MailFilterRuleFilterExists();
		leaf.negate = true;
		MailFilterRuleCondition root = new MailFilterRuleCondition();
		root.operator = MailFilterRuleCondition.Operator.AND;
		root.negate = false;
		// Client properties map strings to strings, so a value such as true is stored as a string,
		// not a boolean.
		root.clientProperties = properties;
		// The second child is an empty condition, which shows that a child with no filter and no
		// subconditions survives as a condition whose conditions stay null.
		root.conditions = Arrays.asList(leaf, new MailFilterRuleCondition());

		JSONValue json = new MailFilterRuleConditionGwtSerDer().serialize(root);
		MailFilterRuleCondition read = new MailFilterRuleConditionGwtSerDer()
				.deserialize(JSONParser.parseStrict(json.toString()));
		assertEquals(MailFilterRuleCondition.Operator.AND, read.operator);
		assertEquals(Boolean.FALSE, read.negate);
		// The maps compare by entries, so key order in the JSON does not matter.
		assertEquals(properties, read.clientProperties);
		// The root has no filter of its own, and it stays null after the trip.
		assertNull(read.filter);
		assertEquals(2, read.conditions.size());
		assertEquals(Boolean.TRUE, read.conditions.get(0).negate);
		assertTrue(read.conditions.get(0).filter instanceof MailFilterRuleFilterExists);
		assertNull(read.conditions.get(1).conditions);
	}

	public void testEachOperatorGivesItsSubtype() {
		MailFilterRuleFilterContains contains = new MailFilterRuleFilterContains();
		contains.comparator = MailFilterRuleFilterContains.Comparator.SUBSTRING;
		contains.modifier = MailFilterRuleFilterContains.Modifier.CASE_INSENSITIVE;
		contains.values = Arrays.asList("invoice", "bill");
		MailFilterRuleFilterContains readContains = (MailFilterRuleFilterContains) filterRoundTrip(contains);
		assertEquals(MailFilterRuleFilterContains.Comparator.SUBSTRING, readContains.comparator);
		assertEquals(MailFilterRuleFilterContains.Modifier.CASE_INSENSITIVE, readContains.modifier);
		assertEquals(Arrays.asList("invoice", "bill"), readContains.values);

		MailFilterRuleFilterEquals equals = new MailFilterRuleFilterEquals();
		equals.values = Arrays.asList("a", "b");
		assertEquals(equals.values, ((MailFilterRuleFilterEquals) filterRoundTrip(equals)).values);

		MailFilterRuleFilterMatches matches = new MailFilterRuleFilterMatches();
		matches.values = Arrays.asList("*.pdf", "*.doc");
		assertEquals(matches.values, ((MailFilterRuleFilterMatches) filterRoundTrip(matches)).values);

		// The exists filter has no extra fields, so only the shared checks in filterRoundTrip
		// apply.
		filterRoundTrip(new MailFilterRuleFilterExists());

		MailFilterRuleFilterRange range = new MailFilterRuleFilterRange();
		range.lowerBound = "10";
		range.upperBound = "20";
		range.inclusive = true;
		MailFilterRuleFilterRange readRange = (MailFilterRuleFilterRange) filterRoundTrip(range);
		assertEquals("10", readRange.lowerBound);
		assertEquals("20", readRange.upperBound);
		assertEquals(Boolean.TRUE, readRange.inclusive);
	}

	public void testUnknownOperatorOrNotAnObjectReadsAsNull() {
		// NEAR does not name any filter subtype, so the base serder returns null.
		assertNull(new MailFilterRuleFilterGwtSerDer().deserialize(JSONParser.parseStrict("{\"operator\":\"NEAR\"}")));
		assertNull(new MailFilterRuleFilterGwtSerDer().deserialize(new JSONString("CONTAINS")));
		// A condition must be a JSON object, so a bare string reads as null here too.
		assertNull(new MailFilterRuleConditionGwtSerDer().deserialize(new JSONString("AND")));
	}

	public void testIgnoredFieldsAreSkipped() {
		MailFilterRuleFilterContains contains = new MailFilterRuleFilterContains();
		List<String> fields = Collections.singletonList("kept");
		contains.fields = fields;
		JSONObject json = JSONParser
				.parseStrict("{\"operator\":\"CONTAINS\", \"fields\":[\"to\"], \"values\":[\"x\"], \"modifier\":\"LOOSE\"}")
				.isObject();
		// fields and values are ignored. fields keeps the very same list instance, values stays
		// null rather than taking [x], and modifier is still read as LOOSE.
		new MailFilterRuleFilterContainsGwtSerDer().deserializeTo(contains, json,
				new HashSet<String>(Arrays.asList("fields", "values")));
		assertSame(fields, contains.fields);
		assertNull(contains.values);
		assertEquals(MailFilterRuleFilterContains.Modifier.LOOSE, contains.modifier);

		MailFilterRuleFilterRange range = new MailFilterRuleFilterRange();
		range.lowerBound = "1";
		JSONObject out = new JSONObject();
		// operator is ignored, and upperBound and inclusive are unset, and null fields write no
		// key; so the only key written is lowerBound.
		new MailFilterRuleFilterRangeGwtSerDer().serializeTo(range, out,
				new HashSet<String>(Arrays.asList("operator", "inclusive")));
		assertEquals("{\"lowerBound\":\"1\"}", out.toString());
	}
}
