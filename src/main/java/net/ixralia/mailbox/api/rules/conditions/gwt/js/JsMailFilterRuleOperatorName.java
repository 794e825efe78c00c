/*
 * Wraps a filter operator name as a JavaScript object carrying the name in a value property.
 * create maps each of the five Java enum constants onto its factory.
 */
package net.ixralia.mailbox.api.rules.conditions.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;

import net.ixralia.mailbox.api.rules.conditions.MailFilterRuleOperatorName;

public class JsMailFilterRuleOperatorName extends JavaScriptObject {
	protected JsMailFilterRuleOperatorName() {

	}

	public final native String value() /*-{
		return this.value;
	}-*/;

	/**
	 * Returns a new object per call, so compare results through value() and not by reference.
	 */
	public static final native JsMailFilterRuleOperatorName EXISTS() /*-{
		return {
			value : "EXISTS"
		};
	}-*/;

	public static final native JsMailFilterRuleOperatorName EQUALS() /*-{
		return {
			value : "EQUALS"
		};
	}-*/;

	public static final native JsMailFilterRuleOperatorName CONTAINS() /*-{
		return {
			value : "CONTAINS"
		};
	}-*/;

	public static final native JsMailFilterRuleOperatorName MATCHES() /*-{
		return {
			value : "MATCHES"
		};
	}-*/;

	public static final native JsMailFilterRuleOperatorName RANGE() /*-{
		return {
			value : "RANGE"
		};
	}-*/;

	/**
	 * A null enum gives null, and the default branch also yields null for any constant not listed.
	 */
	public static final JsMailFilterRuleOperatorName create(MailFilterRuleOperatorName javaEnum) {
		if (javaEnum == null)
			return null;

		switch (javaEnum) {
		case EXISTS:
			return EXISTS();

		case EQUALS:
			return EQUALS();

		case CONTAINS:
			return CONTAINS();

		case MATCHES:
			return MATCHES();

		case RANGE:
			return RANGE();

		default:
			return null;
		}
	}
}
