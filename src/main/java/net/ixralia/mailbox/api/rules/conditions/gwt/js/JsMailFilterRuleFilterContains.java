/*
 * Filter view for substring-style matching, adding a comparator, a modifier and a list of values
 * to the base filter's fields and operator. Its accessors touch only their named properties.
 */
package net.ixralia.mailbox.api.rules.conditions.gwt.js;

import com.google.gwt.core.client.JsArrayString;

public class JsMailFilterRuleFilterContains extends JsMailFilterRuleFilter {
	protected JsMailFilterRuleFilterContains() {
	}

	public final native JsMailFilterRuleFilterContainsComparator getComparator() /*-{
		return this["comparator"];
	}-*/;

	public final native void setComparator(JsMailFilterRuleFilterContainsComparator value) /*-{
		this["comparator"] = value;
	}-*/;

	public final native JsMailFilterRuleFilterContainsModifier getModifier() /*-{
		return this["modifier"];
	}-*/;

	public final native void setModifier(JsMailFilterRuleFilterContainsModifier value) /*-{
		this["modifier"] = value;
	}-*/;

	/**
	 * Reads the values array placed by create or by setValues; it may be absent if the object was
	 * built through the base filter's create.
	 */
	public final native JsArrayString getValues() /*-{
		return this["values"];
	}-*/;

	public final native void setValues(JsArrayString value) /*-{
		this["values"] = value;
	}-*/;

	/**
	 * Pre-fills values with an empty array, so getValues returns an empty list right after
	 * creation instead of nothing.
	 */
	public static native JsMailFilterRuleFilterContains create() /*-{
		return {
			values : []
		};
	}-*/;
}
