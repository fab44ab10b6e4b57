/*
 * Steps the page given by UiJsParam back one entry in its WebView history, closing the page when
 * no history is left.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;
import android.webkit.WebView;

import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.webviewutil.WebViewActivity;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class PopViewController {

	public String invoke(String param, Context context, UiJsParam ui, IApiModule.IJSCallback callback) {
		WebViewActivity page = ui.getPage();
		// canGoBack is read inside the UI-thread task, where WebView calls must run.
		page.runOnUiThread(() -> {
			WebView webView = page.getWebView();
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				page.finish();
			}
		});
		return JsResult.ok().toString();
	}
}
