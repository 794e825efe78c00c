/*
 * Filter view for equality tests, adding a list of values to the base fields and operator.
 */
package net.ixralia.mailbox.api.rules.conditions.gwt.js;

import com.google.gwt.core.client.JsArrayString;

public class JsMailFilterRuleFilterEquals extends JsMailFilterRuleFilter {
	protected JsMailFilterRuleFilterEquals() {
	}

	public final native JsArrayString getValues() /*-{
		return this["values"];
	}-*/;

	public final native void setValues(JsArrayString value) /*-{
		this["values"] = value;
	}-*/;

	/**
	 * values starts as an empty array so it is present from creation.
	 */
	public static native JsMailFilterRuleFilterEquals create() /*-{
		return {
			values : []
		};
	}-*/;
}
