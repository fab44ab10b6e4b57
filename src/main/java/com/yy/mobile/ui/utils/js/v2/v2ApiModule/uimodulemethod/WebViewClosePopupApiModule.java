package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.yy.mobile.ui.webviewutil.WebViewActivity;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import java.util.List;

public class WebViewClosePopupApiModule {

	// Runs on the UI thread (through the page's delegate), so the pages' urls can be read here.
	public String invoke(String param, Context context, IApiModule.IJSCallback callback) {
		String url = JsResult.text(JsResult.param(param), "url");
		List<WebViewActivity> pages = WebViewActivity.pages();
		for (int i = pages.size() - 1; i >= 0; i--) {
			String shown = pages.get(i).getWebView().getUrl();
			if (url == null ? pages.get(i) == context : !pages.get(i).isFinishing() && shown != null && shown.startsWith(url)) {
				pages.get(i).finish();
				return JsResult.send(callback, JsResult.ok("url", shown));
			}
		}
		return JsResult.send(callback, JsResult.fail("no open page shows " + url));
	}
}
