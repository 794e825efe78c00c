/*
 * Filter view for existence tests, adding no properties to the base filter.
 */
package net.ixralia.mailbox.api.rules.conditions.gwt.js;

public class JsMailFilterRuleFilterExists extends JsMailFilterRuleFilter {
	protected JsMailFilterRuleFilterExists() {
	}

	public static native JsMailFilterRuleFilterExists create() /*-{
		return {};
	}-*/;
}
