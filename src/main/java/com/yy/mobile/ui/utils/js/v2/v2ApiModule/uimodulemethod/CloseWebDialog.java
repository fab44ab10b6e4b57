/*
 * Finishes the page that made the call, found through its UiJsParam rather than
 * WebViewActivity.top(), and answers code 0.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class CloseWebDialog {

	public Object invoke(UiJsParam ui, IApiModule.IJSCallback callback) {
		ui.getPage().finish();
		return JsResult.ok();
	}
}
