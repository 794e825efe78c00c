package net.ixralia.core.commons.gwt;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * Overlay on a plain JS object whose properties are all strings, the JS form of a
 * Map&lt;String, String&gt;.
 */
public class JsMapStringString extends JavaScriptObject {
	protected JsMapStringString() {
	}
}
