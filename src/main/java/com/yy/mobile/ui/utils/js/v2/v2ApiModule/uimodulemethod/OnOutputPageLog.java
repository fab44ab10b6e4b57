/*
 * Writes the page's "log" text to logcat under the tag WebPage and to the topmost page's own log.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.util.Log;

import com.yy.mobile.ui.webviewutil.WebViewActivity;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class OnOutputPageLog {

	public String invoke(String param, IApiModule.IJSCallback callback) {
		String log = JsResult.text(JsResult.param(param), "log");
		WebViewActivity page = WebViewActivity.top();
		// The log text is checked before the page, so a missing log fails even when no page is
		// open.
		if (log == null) {
			return JsResult.fail("log is required").toString();
		}
		if (page == null) {
			return JsResult.fail("no open page").toString();
		}
		Log.i("WebPage", log);
		page.log(log);
		return JsResult.ok().toString();
	}
}
