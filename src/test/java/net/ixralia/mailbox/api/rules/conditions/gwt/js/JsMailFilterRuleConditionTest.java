/*
 * Exercises the JavaScript overlays for rule conditions. A root condition with an AND operator,
 * negation and client properties holds five child conditions, one for each filter overlay kind.
 * Each child's filter is read back by casting the generic filter overlay to its concrete type. A
 * second test checks that each string enum wrapper gives the Java enum's name for every constant,
 * and null for a null input.
 */
package net.ixralia.mailbox.api.rules.conditions.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.core.client.JsArray;
import com.google.gwt.core.client.JsArrayString;
import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.junit.client.GWTTestCase;

import net.ixralia.core.commons.gwt.JsMapStringString;
import net.ixralia.mailbox.api.rules.conditions.MailFilterRuleCondition;
import net.ixralia.mailbox.api.rules.conditions.MailFilterRuleFilterContains;
import net.ixralia.mailbox.api.rules.conditions.MailFilterRuleOperatorName;

/**
 * The condition overlay with each kind of filter overlay, and the enum wrappers.
 */
public class JsMailFilterRuleConditionTest extends GWTTestCase {

	@Override
	public String getModuleName() {
		return "net.ixralia.MailboxApi";
	}

	/**
	 * Builds a JsArrayString from the Java values in order, since the overlay arrays offer no
	 * varargs constructor.
	 */
	private static JsArrayString strings(String... values) {
		JsArrayString array = JavaScriptObject.createArray().cast();
		for (String value : values) {
			array.push(value);
		}
		return array;
	}

	/**
	 * Every filter gets the subject field before it goes into a fresh condition, so getFields can
	 * be checked on any child.
	 */
	private static JsMailFilterRuleCondition condition(JsMailFilterRuleFilter filter) {
		filter.setFields(strings("subject"));
		JsMailFilterRuleCondition condition = JsMailFilterRuleCondition.create();
		condition.setFilter(filter);
		return condition;
	}

	public void testConditionTreeWithEachFilterKind() {
		JsMailFilterRuleFilterContains contains = JsMailFilterRuleFilterContains.create();
		contains.setOperator(JsMailFilterRuleOperatorName.CONTAINS());
		contains.setComparator(JsMailFilterRuleFilterContainsComparator.PREFIX());
		contains.setModifier(JsMailFilterRuleFilterContainsModifier.LOOSE());
		// Values are pushed straight into getValues, so a freshly created contains overlay must
		// already hold an array. The same is checked below for a new equals overlay, whose array
		// is empty.
		contains.getValues().push("invoice");
		JsMailFilterRuleFilterEquals equals = JsMailFilterRuleFilterEquals.create();
		equals.setValues(strings("a", "b"));
		JsMailFilterRuleFilterMatches matches = JsMailFilterRuleFilterMatches.create();
		matches.getValues().push("*.pdf");
		JsMailFilterRuleFilterRange range = JsMailFilterRuleFilterRange.create();
		range.setLowerBound("1");
		range.setUpperBound("9");
		range.setInclusive(true);
		JsArray<JsMailFilterRuleCondition> children = JavaScriptObject.createArray().cast();
		children.push(condition(contains));
		children.push(condition(equals));
		children.push(condition(matches));
		children.push(condition(JsMailFilterRuleFilterExists.create()));
		children.push(condition(range));
		JSONObject properties = new JSONObject();
		properties.put("color", new JSONString("red"));
		JsMailFilterRuleCondition root = JsMailFilterRuleCondition.create();
		root.setOperator(JsMailFilterRuleConditionOperator.AND());
		root.setNegate(true);
		root.setConditions(children);
		// The JSONObject's backing JS object is cast to the string-map overlay, so the client
		// properties are a plain JS object with string values.
		root.setClientProperties(properties.getJavaScriptObject().<JsMapStringString>cast());

		assertEquals("AND", root.getOperator().value());
		assertTrue(root.getNegate());
		// Wrapping the returned JS object in a JSONObject again shows that the color entry is the
		// same string that was put in.
		assertEquals("red", new JSONObject(root.getClientProperties()).get("color").isString().stringValue());
		assertEquals(5, root.getConditions().length());
		// getFilter returns the base overlay. The cast changes only the Java view of the same JS
		// object, so the concrete getters read the properties set earlier.
		JsMailFilterRuleFilterContains readContains = root.getConditions().get(0).getFilter().cast();
		assertEquals("CONTAINS", readContains.getOperator().value());
		assertEquals("subject", readContains.getFields().get(0));
		assertEquals("PREFIX", readContains.getComparator().value());
		assertEquals("LOOSE", readContains.getModifier().value());
		assertEquals("invoice", readContains.getValues().get(0));
		JsMailFilterRuleFilterEquals readEquals = root.getConditions().get(1).getFilter().cast();
		assertEquals("b", readEquals.getValues().get(1));
		JsMailFilterRuleFilterMatches readMatches = root.getConditions().get(2).getFilter().cast();
		assertEquals("*.pdf", readMatches.getValues().get(0));
		assertEquals(0, JsMailFilterRuleFilterEquals.create().getValues().length());
		// The exists overlay was never given an operator, and create sets none, so it reads as
		// null.
		assertNull(root.getConditions().get(3).getFilter().getOperator());
		JsMailFilterRuleFilterRange readRange = root.getConditions().get(4).getFilter().cast();
		assertEquals("1", readRange.getLowerBound());
		assertEquals("9", readRange.getUpperBound());
		assertTrue(readRange.getInclusive());
	}

	public void testEnumWrappersMatchTheJavaEnums() {
		for (MailFilterRuleOperatorName name : MailFilterRuleOperatorName.values()) {
			// Each wrapper's value must equal the Java constant's name for every constant, so the
			// JS and Java sides use the same strings.
			assertEquals(name.name(), JsMailFilterRuleOperatorName.create(name).value());
		}
		for (MailFilterRuleFilterContains.Comparator comparator : MailFilterRuleFilterContains.Comparator.values()) {
			assertEquals(comparator.name(), JsMailFilterRuleFilterContainsComparator.create(comparator).value());
		}
		for (MailFilterRuleFilterContains.Modifier modifier : MailFilterRuleFilterContains.Modifier.values()) {
			assertEquals(modifier.name(), JsMailFilterRuleFilterContainsModifier.create(modifier).value());
		}
		for (MailFilterRuleCondition.Operator operator : MailFilterRuleCondition.Operator.values()) {
			assertEquals(operator.name(), JsMailFilterRuleConditionOperator.create(operator).value());
		}
		// A null enum gives a null wrapper rather than an exception.
		assertNull(JsMailFilterRuleOperatorName.create(null));
		assertNull(JsMailFilterRuleFilterContainsComparator.create(null));
		assertNull(JsMailFilterRuleFilterContainsModifier.create(null));
		assertNull(JsMailFilterRuleConditionOperator.create(null));
	}
}
