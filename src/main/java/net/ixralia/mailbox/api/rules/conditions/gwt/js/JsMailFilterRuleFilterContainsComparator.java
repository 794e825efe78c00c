/*
 * Wraps a contains comparator as a JavaScript object whose value property holds its name. create
 * converts the Java enum into one of the three factory results.
 */
package net.ixralia.mailbox.api.rules.conditions.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;

import net.ixralia.mailbox.api.rules.conditions.MailFilterRuleFilterContains;

public class JsMailFilterRuleFilterContainsComparator extends JavaScriptObject {
	protected JsMailFilterRuleFilterContainsComparator() {

	}

	public final native String value() /*-{
		return this.value;
	}-*/;

	/**
	 * Every factory call returns a new object, so two FULLSTRING results are equal only through
	 * value(), not by reference.
	 */
	public static final native JsMailFilterRuleFilterContainsComparator FULLSTRING() /*-{
		return {
			value : "FULLSTRING"
		};
	}-*/;

	public static final native JsMailFilterRuleFilterContainsComparator SUBSTRING() /*-{
		return {
			value : "SUBSTRING"
		};
	}-*/;

	public static final native JsMailFilterRuleFilterContainsComparator PREFIX() /*-{
		return {
			value : "PREFIX"
		};
	}-*/;

	/**
	 * A null enum gives null, and the default branch also gives null for any constant not listed.
	 */
	public static final JsMailFilterRuleFilterContainsComparator create(MailFilterRuleFilterContains.Comparator javaEnum) {
		if (javaEnum == null)
			return null;

		switch (javaEnum) {
		case FULLSTRING:
			return FULLSTRING();

		case SUBSTRING:
			return SUBSTRING();

		case PREFIX:
			return PREFIX();

		default:
			return null;
		}
	}
}
