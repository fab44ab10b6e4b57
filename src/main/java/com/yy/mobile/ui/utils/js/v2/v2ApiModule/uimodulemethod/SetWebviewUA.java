/*
 * Appends the page's "ua" text to the WebView user agent of the page given by UiJsParam.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.webkit.WebSettings;

import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class SetWebviewUA {

	public String invoke(String param, UiJsParam ui, IApiModule.IJSCallback callback) {
		String ua = JsResult.text(JsResult.param(param), "ua");
		if (ua == null) {
			return JsResult.fail("ua is required").toString();
		}
		ui.getPage().runOnUiThread(() -> {
			WebSettings settings = ui.getPage().getWebView().getSettings();
			// The text is added after a space to the current string, so each call adds it again
			// instead of replacing what an earlier call added.
			settings.setUserAgentString(settings.getUserAgentString() + " " + ua);
		});
		return JsResult.ok("ua", ua).toString();
	}
}
