/*
 * Filter view for range tests, adding lower and upper bounds held as strings and an inclusive
 * flag. The accessors store values as given, without parsing them or checking that lower does not
 * exceed upper.
 */
package net.ixralia.mailbox.api.rules.conditions.gwt.js;

public class JsMailFilterRuleFilterRange extends JsMailFilterRuleFilter {
	protected JsMailFilterRuleFilterRange() {
	}

	public final native String getLowerBound() /*-{
		return this["lowerBound"];
	}-*/;

	public final native void setLowerBound(String value) /*-{
		this["lowerBound"] = value;
	}-*/;

	public final native String getUpperBound() /*-{
		return this["upperBound"];
	}-*/;

	public final native void setUpperBound(String value) /*-{
		this["upperBound"] = value;
	}-*/;

	/**
	 * Applies to the range as a whole; there is no separate flag for each bound.
	 */
	public final native boolean getInclusive() /*-{
		return this["inclusive"];
	}-*/;

	public final native void setInclusive(boolean value) /*-{
		this["inclusive"] = value;
	}-*/;

	/**
	 * Starts empty, so bounds and inclusive stay absent until set.
	 */
	public static native JsMailFilterRuleFilterRange create() /*-{
		return {};
	}-*/;
}
