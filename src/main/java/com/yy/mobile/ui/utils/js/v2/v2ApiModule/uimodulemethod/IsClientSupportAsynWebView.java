/*
 * Answers under support whatever the calling page's isClientSupportAsynWebView returns; it never
 * fails and leaves the callback unused.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class IsClientSupportAsynWebView {

	public String invoke(UiJsParam ui, IApiModule.IJSCallback callback) {
		return JsResult.ok("support", ui.getPage().isClientSupportAsynWebView()).toString();
	}
}
