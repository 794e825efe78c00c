/*
 * Base typed view over a JavaScript filter object, holding the list of field names to test and the
 * operator name. The subclasses add the properties each operator needs.
 */
package net.ixralia.mailbox.api.rules.conditions.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.core.client.JsArrayString;

public class JsMailFilterRuleFilter extends JavaScriptObject {
	protected JsMailFilterRuleFilter() {
	}

	public final native JsArrayString getFields() /*-{
		return this["fields"];
	}-*/;

	public final native void setFields(JsArrayString value) /*-{
		this["fields"] = value;
	}-*/;

	/**
	 * The operator name tells which filter subtype's extra properties are expected on the same
	 * object.
	 */
	public final native JsMailFilterRuleOperatorName getOperator() /*-{
		return this["operator"];
	}-*/;

	public final native void setOperator(JsMailFilterRuleOperatorName value) /*-{
		this["operator"] = value;
	}-*/;

	/**
	 * Starts empty, so fields and operator are absent until set.
	 */
	public static native JsMailFilterRuleFilter create() /*-{
		return {};
	}-*/;
}
