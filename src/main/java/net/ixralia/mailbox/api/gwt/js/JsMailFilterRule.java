package net.ixralia.mailbox.api.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * Overlay on a plain JS object. Its property names are the keys MailFilterRuleGwtSerDer reads and
 * writes, so renaming one breaks that mapping.
 */
public class JsMailFilterRule extends JavaScriptObject {
	/**
	 * GWT overlay types need a protected no-arg constructor, so instances come from create() or
	 * from parsed JSON.
	 */
	protected JsMailFilterRule() {

	}

	public final native String getName() /*-{
		return this.name;
	}-*/;

	public final native void setName(String name) /*-{
		this.name = name;
	}-*/;

	public final native String getCriteria() /*-{
		return this.criteria;
	}-*/;

	public final native void setCriteria(String criteria) /*-{
		this.criteria = criteria;
	}-*/;

	public final native boolean getStar() /*-{
		return this.star;
	}-*/;

	public final native void setStar(boolean star) /*-{
		this.star = star;
	}-*/;

	public final native boolean getRead() /*-{
		return this.read;
	}-*/;

	public final native void setRead(boolean read) /*-{
		this.read = read;
	}-*/;

	public final native boolean getDelete() /*-{
		return this["delete"];
	}-*/;

	public final native void setDelete(boolean value) /*-{
		this["delete"] = value;
	}-*/;

	public final native boolean getDiscard() /*-{
		return this.discard;
	}-*/;

	public final native void setDiscard(boolean discard) /*-{
		this.discard = discard;
	}-*/;

	public final native JsMailFilterForwarding getForward() /*-{
		return this.forward;
	}-*/;

	public final native void setForward(JsMailFilterForwarding forward) /*-{
		this.forward = forward;
	}-*/;

	public final native String getDeliver() /*-{
		return this.deliver;
	}-*/;

	public final native void setDeliver(String deliver) /*-{
		this.deliver = deliver;
	}-*/;

	public final native boolean getActive() /*-{
		return this.active;
	}-*/;

	public final native void setActive(boolean active) /*-{
		this.active = active;
	}-*/;

	public final native boolean getStop() /*-{
		return this.stop;
	}-*/;

	public final native void setStop(boolean stop) /*-{
		this.stop = stop;
	}-*/;

	/**
	 * Starts as an empty object, and every property stays unset until its setter runs.
	 */
	public static native JsMailFilterRule create() /*-{
		return {};
	}-*/;

}
