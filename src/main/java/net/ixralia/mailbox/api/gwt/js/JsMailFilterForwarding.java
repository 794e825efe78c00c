package net.ixralia.mailbox.api.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.core.client.JsArrayString;

/**
 * Overlay on a plain JS object. Its property names are the keys MailFilterForwardingGwtSerDer
 * reads and writes.
 */
public class JsMailFilterForwarding extends JavaScriptObject {
	protected JsMailFilterForwarding() {

	}

	public final native boolean getEnabled() /*-{
		return this.enabled;
	}-*/;

	public final native void setEnabled(boolean enabled) /*-{
		this.enabled = enabled;
	}-*/;

	public final native boolean getLocalCopy() /*-{
		return this.localCopy;
	}-*/;

	public final native void setLocalCopy(boolean localCopy) /*-{
		this.localCopy = localCopy;
	}-*/;

	public final native JsArrayString getEmails() /*-{
		return this.emails;
	}-*/;

	public final native void setEmails(JsArrayString emails) /*-{
		this.emails = emails;
	}-*/;

	public static native JsMailFilterForwarding create() /*-{
		return {};
	}-*/;

}
