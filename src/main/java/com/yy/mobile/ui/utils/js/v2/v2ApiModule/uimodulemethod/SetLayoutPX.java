/*
 * Resizes the topmost page's WebView to the param's "width" and "height" multiplied by scale(),
 * and replies with the pixel sizes. The base scale is 1, so the numbers are taken as pixels;
 * subclasses override scale to change the unit.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.yy.mobile.ui.webviewutil.WebViewActivity;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class SetLayoutPX {

	public String invoke(String param, IApiModule.IJSCallback callback) {
		JsonObject p = JsResult.param(param);
		WebViewActivity page = WebViewActivity.top();
		if (JsResult.text(p, "width") == null || JsResult.text(p, "height") == null) {
			return JsResult.fail("width and height are required").toString();
		}
		if (page == null) {
			return JsResult.fail("no open page").toString();
		}
		// Each size is read as an int, scaled, then rounded: width 360 gives 360 at scale 1 and
		// 990 at scale 2.75.
		int width = Math.round(p.get("width").getAsInt() * scale(page));
		int height = Math.round(p.get("height").getAsInt() * scale(page));
		// Layout params change on the UI thread, so the reply can return before the resize.
		page.runOnUiThread(() -> {
			WebView webView = page.getWebView();
			ViewGroup.LayoutParams params = webView.getLayoutParams();
			params.width = width;
			params.height = height;
			webView.setLayoutParams(params);
		});
		return JsResult.ok("widthPx", width, "heightPx", height).toString();
	}

	/** Pixels per unit of the param's sizes. */
	protected float scale(WebViewActivity page) {
		return 1;
	}
}
