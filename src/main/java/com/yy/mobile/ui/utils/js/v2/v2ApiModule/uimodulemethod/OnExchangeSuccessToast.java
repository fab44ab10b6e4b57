/*
 * Shows a fixed success toast over the topmost page and returns its message in the reply, or a
 * failure when no page is open.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.widget.Toast;

import com.yy.mobile.ui.webviewutil.WebViewActivity;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class OnExchangeSuccessToast {

	// No app resources exist, and android.R.string has no such text.
	private static final String MESSAGE = "Exchange succeeded";

	public String invoke(IApiModule.IJSCallback callback) {
		WebViewActivity page = WebViewActivity.top();
		if (page == null) {
			return JsResult.fail("no open page").toString();
		}
		// Toasts must be shown from a looper thread, so the toast is posted to the page's UI
		// thread and the reply can return before it appears.
		page.runOnUiThread(() -> Toast.makeText(page, MESSAGE, Toast.LENGTH_SHORT).show());
		return JsResult.ok("message", MESSAGE).toString();
	}
}
