/*
 * Hands the param's url and the callback to the calling page's addUrlFilter, then returns at once
 * with the url echoed back, or fails when the url is missing.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class AddClientFilter {

	public String addClientFilter(String param, IApiModule.IJSCallback callback, UiJsParam ui) {
		String url = JsResult.text(JsResult.param(param), "url");
		if (url == null) {
			return JsResult.fail("url is required").toString();
		}
		ui.getPage().addUrlFilter(url, callback);
		return JsResult.ok("url", url).toString();
	}
}
