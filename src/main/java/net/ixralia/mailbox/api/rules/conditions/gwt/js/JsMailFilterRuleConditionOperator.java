/*
 * Wraps a condition operator as a JavaScript object carrying its name in a value property. create
 * maps the Java enum onto the matching factory.
 */
package net.ixralia.mailbox.api.rules.conditions.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;

import net.ixralia.mailbox.api.rules.conditions.MailFilterRuleCondition;

public class JsMailFilterRuleConditionOperator extends JavaScriptObject {
	protected JsMailFilterRuleConditionOperator() {

	}

	public final native String value() /*-{
		return this.value;
	}-*/;

	/**
	 * Each call builds a new object, so operators should be compared through value() rather than
	 * by identity.
	 */
	public static final native JsMailFilterRuleConditionOperator OR() /*-{
		return {
			value : "OR"
		};
	}-*/;

	public static final native JsMailFilterRuleConditionOperator AND() /*-{
		return {
			value : "AND"
		};
	}-*/;

	/**
	 * A null enum gives null, and so would any constant not listed in the switch.
	 */
	public static final JsMailFilterRuleConditionOperator create(MailFilterRuleCondition.Operator javaEnum) {
		if (javaEnum == null)
			return null;

		switch (javaEnum) {
		case OR:
			return OR();

		case AND:
			return AND();

		default:
			return null;
		}
	}
}
