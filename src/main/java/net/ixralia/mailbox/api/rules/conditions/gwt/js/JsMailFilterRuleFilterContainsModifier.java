/*
 * Wraps a contains modifier as a JavaScript object whose value property holds its name. create
 * translates the Java enum into one of four factory results.
 */
package net.ixralia.mailbox.api.rules.conditions.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;

import net.ixralia.mailbox.api.rules.conditions.MailFilterRuleFilterContains;

public class JsMailFilterRuleFilterContainsModifier extends JavaScriptObject {
	protected JsMailFilterRuleFilterContainsModifier() {

	}

	public final native String value() /*-{
		return this.value;
	}-*/;

	/**
	 * Builds a new object on each call, so identity comparison between results never succeeds;
	 * compare value() strings instead.
	 */
	public static final native JsMailFilterRuleFilterContainsModifier NONE() /*-{
		return {
			value : "NONE"
		};
	}-*/;

	public static final native JsMailFilterRuleFilterContainsModifier CASE_INSENSITIVE() /*-{
		return {
			value : "CASE_INSENSITIVE"
		};
	}-*/;

	public static final native JsMailFilterRuleFilterContainsModifier IGNORE_NONSPACING_MARK() /*-{
		return {
			value : "IGNORE_NONSPACING_MARK"
		};
	}-*/;

	public static final native JsMailFilterRuleFilterContainsModifier LOOSE() /*-{
		return {
			value : "LOOSE"
		};
	}-*/;

	/**
	 * Null input returns null, and the default branch returns null for any enum constant not
	 * handled here, so a value missing from the switch silently becomes null.
	 */
	public static final JsMailFilterRuleFilterContainsModifier create(MailFilterRuleFilterContains.Modifier javaEnum) {
		if (javaEnum == null)
			return null;

		switch (javaEnum) {
		case NONE:
			return NONE();

		case CASE_INSENSITIVE:
			return CASE_INSENSITIVE();

		case IGNORE_NONSPACING_MARK:
			return IGNORE_NONSPACING_MARK();

		case LOOSE:
			return LOOSE();

		default:
			return null;
		}
	}
}
