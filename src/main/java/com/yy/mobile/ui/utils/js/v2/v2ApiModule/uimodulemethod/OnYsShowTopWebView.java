/*
 * Makes the topmost page's WebView visible on its UI thread, failing when no page is open.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.view.View;

import com.yy.mobile.ui.webviewutil.WebViewActivity;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class OnYsShowTopWebView {

	public String invoke(IApiModule.IJSCallback callback) {
		WebViewActivity page = WebViewActivity.top();
		if (page == null) {
			return JsResult.fail("no open page").toString();
		}
		// The reply returns before this view change runs.
		page.runOnUiThread(() -> page.getWebView().setVisibility(View.VISIBLE));
		return JsResult.ok().toString();
	}
}
