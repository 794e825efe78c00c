/*
 * Typed view over a plain JavaScript object describing one mail filter rule condition, read and
 * written through named properties. It holds an operator, a single filter, a nested array of
 * further conditions, string client properties and a negate flag, so conditions can form a tree.
 * Each accessor reads or assigns the property of the same name directly, with no checks or
 * copying.
 */
package net.ixralia.mailbox.api.rules.conditions.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.core.client.JsArray;

import net.ixralia.core.commons.gwt.JsMapStringString;

public class JsMailFilterRuleCondition extends JavaScriptObject {
	protected JsMailFilterRuleCondition() {

	}

	public final native JsMailFilterRuleConditionOperator getOperator() /*-{
		return this["operator"];
	}-*/;

	public final native void setOperator(JsMailFilterRuleConditionOperator value) /*-{
		this["operator"] = value;
	}-*/;

	public final native JsMailFilterRuleFilter getFilter() /*-{
		return this["filter"];
	}-*/;

	public final native void setFilter(JsMailFilterRuleFilter value) /*-{
		this["filter"] = value;
	}-*/;

	/**
	 * Holds child conditions of the same type, which is what allows arbitrarily deep nesting of
	 * conditions.
	 */
	public final native JsArray<JsMailFilterRuleCondition> getConditions() /*-{
		return this["conditions"];
	}-*/;

	public final native void setConditions(JsArray<JsMailFilterRuleCondition> value) /*-{
		this["conditions"] = value;
	}-*/;

	public final native JsMapStringString getClientProperties() /*-{
		return this["clientProperties"];
	}-*/;

	public final native void setClientProperties(JsMapStringString value) /*-{
		this["clientProperties"] = value;
	}-*/;

	public final native boolean getNegate() /*-{
		return this["negate"];
	}-*/;

	public final native void setNegate(boolean value) /*-{
		this["negate"] = value;
	}-*/;

	/**
	 * Starts from an empty object, so every property stays absent until its setter is called.
	 */
	public static native JsMailFilterRuleCondition create() /*-{
		return {};
	}-*/;
}
