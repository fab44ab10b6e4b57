/*
 * Opens the page's "uri" param in a new WebViewActivity and returns the same uri in the reply.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.yy.mobile.ui.webviewutil.WebViewActivity;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class MiWebUri {

	public String invoke(String param, Context context, IApiModule.IJSCallback callback) {
		String uri = JsResult.text(JsResult.param(param), "uri");
		// A missing uri fails before any page is started.
		if (uri == null) {
			return JsResult.fail("uri is required").toString();
		}
		WebViewActivity.start(context, uri);
		return JsResult.ok("uri", uri).toString();
	}
}
