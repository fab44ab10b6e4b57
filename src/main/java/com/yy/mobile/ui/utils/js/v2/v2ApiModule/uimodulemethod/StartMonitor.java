package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.ui.webviewutil.WebViewActivity;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class StartMonitor {

	public String invoke(String param, IApiModule.IJSCallback callback) {
		String tag = JsResult.text(JsResult.param(param), "tag");
		WebViewActivity page = WebViewActivity.top();
		if (tag == null) {
			return JsResult.fail("tag is required").toString();
		}
		if (page == null) {
			return JsResult.fail("no open page").toString();
		}
		page.startMonitor(tag);
		return JsResult.ok("tag", tag).toString();
	}
}
