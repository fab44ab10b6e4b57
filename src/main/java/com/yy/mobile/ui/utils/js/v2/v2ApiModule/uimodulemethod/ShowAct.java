package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.ui.webviewutil.WebViewActivity;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class ShowAct {

	public String invoke(String param, IApiModule.IJSCallback callback) {
		String url = JsResult.text(JsResult.param(param), "url");
		WebViewActivity page = WebViewActivity.top();
		if (url == null) {
			return JsResult.fail("url is required").toString();
		}
		if (page == null) {
			return JsResult.fail("no open page").toString();
		}
		WebViewActivity.start(page, url);
		return JsResult.ok("url", url).toString();
	}
}
