package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.yy.mobile.ui.webviewutil.WebViewActivity;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class ToJSSupportedWebView {

	public String invoke(String param, Context context, IApiModule.IJSCallback callback) {
		String url = JsResult.text(JsResult.param(param), "url");
		if (url == null) {
			return JsResult.send(callback, JsResult.fail("url is required"));
		}
		WebViewActivity.start(context, url);
		return JsResult.send(callback, JsResult.ok("url", url));
	}
}
