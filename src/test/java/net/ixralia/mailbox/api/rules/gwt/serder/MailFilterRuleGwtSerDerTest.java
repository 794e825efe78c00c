/*
 * Checks the GWT JSON serializers for mail filter rules by building Java objects, turning them
 * into JSON text and reading that text back. testRuleRoundTrip covers a whole rule: a nested
 * condition tree, a typed filter and two different action types. testEnumsAsJsonStrings runs a
 * shared helper over the serializers for the rule and condition enums. The helper checks the
 * string form, that the constant comes back, and three null cases.
 */
package net.ixralia.mailbox.api.rules.gwt.serder;

import com.google.gwt.json.client.JSONNull;
import com.google.gwt.json.client.JSONParser;
import com.google.gwt.json.client.JSONValue;
import com.google.gwt.junit.client.GWTTestCase;

import java.util.Arrays;
import java.util.Collections;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.mailbox.api.rules.MailFilterRule;
import net.ixralia.mailbox.api.rules.RuleMoveDirection;
import net.ixralia.mailbox.api.rules.RuleMoveRelativePosition;
import net.ixralia.mailbox.api.rules.actions.MailFilterRuleActionCopy;
import net.ixralia.mailbox.api.rules.actions.MailFilterRuleActionName;
import net.ixralia.mailbox.api.rules.actions.MailFilterRuleActionSetFlags;
import net.ixralia.mailbox.api.rules.actions.gwt.serder.MailFilterRuleActionNameGwtSerDer;
import net.ixralia.mailbox.api.rules.conditions.MailFilterRuleCondition;
import net.ixralia.mailbox.api.rules.conditions.MailFilterRuleFilterContains;
import net.ixralia.mailbox.api.rules.conditions.MailFilterRuleFilterEquals;
import net.ixralia.mailbox.api.rules.conditions.MailFilterRuleOperatorName;
import net.ixralia.mailbox.api.rules.conditions.gwt.serder.MailFilterRuleConditionOperatorGwtSerDer;
import net.ixralia.mailbox.api.rules.conditions.gwt.serder.MailFilterRuleFilterContainsComparatorGwtSerDer;
import net.ixralia.mailbox.api.rules.conditions.gwt.serder.MailFilterRuleFilterContainsModifierGwtSerDer;
import net.ixralia.mailbox.api.rules.conditions.gwt.serder.MailFilterRuleOperatorNameGwtSerDer;

/**
 * A rule with its condition tree and actions, and the enums as JSON strings.
 */
public class MailFilterRuleGwtSerDerTest extends GWTTestCase {

	/**
	 * GWTTestCase runs the tests inside the module named here, so the serializer classes must be
	 * reachable from that module.
	 */
	@Override
	public String getModuleName() {
		return "net.ixralia.MailboxApi";
	}

	public void testRuleRoundTrip() {
		MailFilterRuleFilterEquals equals = new MailFilterRuleFilterEquals();
		equals.fields = Collections.singletonList("from");
		equals.values = Arrays.asList("boss@example.org", "chief@example.org");
		// The leaf sets only a filter, while the root sets an operator and children, so both kinds
		// of node are serialized.
		MailFilterRuleCondition leaf = new MailFilterRuleCondition();
		leaf.filter = equals;
		MailFilterRuleCondition root = new MailFilterRuleCondition();
		root.operator = MailFilterRuleCondition.Operator.OR;
		// The second child is a bare condition with no filter, operator or children; the size
		// check of 2 later shows it is not dropped.
		root.conditions = Arrays.asList(leaf, new MailFilterRuleCondition());
		MailFilterRuleActionCopy copy = new MailFilterRuleActionCopy();
		copy.id = 42L;
		copy.folder = "Archive";
		MailFilterRuleActionSetFlags flags = new MailFilterRuleActionSetFlags();
		// Each Java literal holds one real backslash, as in \Seen, so the JSON text must escape it
		// and read it back.
		flags.flags = Arrays.asList("\\Seen", "\\Flagged");
		MailFilterRule rule = new MailFilterRule();
		rule.trigger = MailFilterRule.Trigger.IN;
		rule.type = MailFilterRule.Type.GENERIC;
		rule.name = "boss";
		rule.active = true;
		rule.stop = false;
		rule.conditions = Collections.singletonList(root);
		rule.actions = Arrays.asList(copy, flags);

		JSONValue json = new MailFilterRuleGwtSerDer().serialize(rule);
		// Going through toString and parseStrict checks the JSON text itself, with its quoting,
		// escaping and number format, rather than only the in-memory JSONValue tree.
		MailFilterRule read = new MailFilterRuleGwtSerDer().deserialize(JSONParser.parseStrict(json.toString()));
		assertEquals(MailFilterRule.Trigger.IN, read.trigger);
		assertEquals(MailFilterRule.Type.GENERIC, read.type);
		assertEquals("boss", read.name);
		assertEquals(Boolean.TRUE, read.active);
		assertEquals(Boolean.FALSE, read.stop);
		MailFilterRuleCondition readRoot = read.conditions.get(0);
		assertEquals(MailFilterRuleCondition.Operator.OR, readRoot.operator);
		assertEquals(2, readRoot.conditions.size());
		// The cast fails unless the filter comes back as the same MailFilterRuleFilterEquals
		// subtype, so the concrete type must be kept in the JSON.
		MailFilterRuleFilterEquals readEquals = (MailFilterRuleFilterEquals) readRoot.conditions.get(0).filter;
		assertEquals(Collections.singletonList("from"), readEquals.fields);
		assertEquals(Arrays.asList("boss@example.org", "chief@example.org"), readEquals.values);
		MailFilterRuleActionCopy readCopy = (MailFilterRuleActionCopy) read.actions.get(0);
		// The expected value is a Long, so an id read back as any other numeric type would fail
		// this equals check.
		assertEquals(Long.valueOf(42), readCopy.id);
		assertEquals("Archive", readCopy.folder);
		assertEquals(Arrays.asList("\\Seen", "\\Flagged"), ((MailFilterRuleActionSetFlags) read.actions.get(1)).flags);
	}

	/**
	 * isString() is null for non-string JSON, so any other encoding ends in a
	 * NullPointerException. assertSame works because enum constants are unique. Java null must
	 * serialize to null, and both Java null and JSON null must deserialize to null.
	 */
	private static <T extends Enum<T>> void assertEnumAsString(GwtSerDer<T> serDer, T value) {
		JSONValue json = serDer.serialize(value);
		assertEquals(value.name(), json.isString().stringValue());
		assertSame(value, serDer.deserialize(JSONParser.parseStrict(json.toString())));
		assertNull(serDer.serialize(null));
		assertNull(serDer.deserialize(null));
		assertNull(serDer.deserialize(JSONNull.getInstance()));
	}

	public void testEnumsAsJsonStrings() {
		assertEnumAsString(new MailFilterRuleTriggerGwtSerDer(), MailFilterRule.Trigger.OUT);
		assertEnumAsString(new MailFilterRuleTypeGwtSerDer(), MailFilterRule.Type.VACATION);
		assertEnumAsString(new RuleMoveDirectionGwtSerDer(), RuleMoveDirection.BOTTOM);
		assertEnumAsString(new RuleMoveRelativePositionGwtSerDer(), RuleMoveRelativePosition.AFTER);
		assertEnumAsString(new MailFilterRuleOperatorNameGwtSerDer(), MailFilterRuleOperatorName.RANGE);
		assertEnumAsString(new MailFilterRuleFilterContainsComparatorGwtSerDer(),
				MailFilterRuleFilterContains.Comparator.PREFIX);
		assertEnumAsString(new MailFilterRuleFilterContainsModifierGwtSerDer(),
				MailFilterRuleFilterContains.Modifier.IGNORE_NONSPACING_MARK);
		assertEnumAsString(new MailFilterRuleConditionOperatorGwtSerDer(), MailFilterRuleCondition.Operator.AND);
		assertEnumAsString(new MailFilterRuleActionNameGwtSerDer(), MailFilterRuleActionName.DEFERRED_ACTION);
	}
}
