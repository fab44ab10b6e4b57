/*
 * Sets the topmost page's WebView width from the "width" param in dp and replies with the pixel
 * width, or fails when the width or the page is missing.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.yy.mobile.ui.webviewutil.WebViewActivity;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class SetWebViewWidth {

	public String invoke(String param, IApiModule.IJSCallback callback) {
		JsonObject p = JsResult.param(param);
		WebViewActivity page = WebViewActivity.top();
		if (JsResult.text(p, "width") == null) {
			return JsResult.fail("width is required").toString();
		}
		if (page == null) {
			return JsResult.fail("no open page").toString();
		}
		// dp become pixels by display density, then rounding: width 360 at density 3 gives 1080.
		int px = Math.round(p.get("width").getAsInt() * page.getResources().getDisplayMetrics().density);
		// Only the width changes; the height in the layout params is kept.
		page.runOnUiThread(() -> {
			WebView webView = page.getWebView();
			ViewGroup.LayoutParams params = webView.getLayoutParams();
			params.width = px;
			webView.setLayoutParams(params);
		});
		return JsResult.ok("widthPx", px).toString();
	}
}
