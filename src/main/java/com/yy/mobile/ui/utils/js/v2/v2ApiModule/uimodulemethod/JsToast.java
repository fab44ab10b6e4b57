/*
 * Shows the param's message as a short toast on the top page, posted to that page's UI thread, and
 * answers before the toast appears.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.widget.Toast;

import com.yy.mobile.ui.webviewutil.WebViewActivity;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class JsToast {

	public String invoke(String param, IApiModule.IJSCallback callback) {
		String message = JsResult.text(JsResult.param(param), "message");
		// The page is looked up first, yet a missing message is reported ahead of a missing page.
		WebViewActivity page = WebViewActivity.top();
		if (message == null) {
			return JsResult.fail("message is required").toString();
		}
		if (page == null) {
			return JsResult.fail("no open page").toString();
		}
		page.runOnUiThread(() -> Toast.makeText(page, message, Toast.LENGTH_SHORT).show());
		return JsResult.ok().toString();
	}
}
