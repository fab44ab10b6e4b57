package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class WebHeightPx {

	public String invoke(String param, UiJsParam ui, IApiModule.IJSCallback callback) {
		return JsResult.ok("height", ui.getPage().getWebView().getHeight()).toString();
	}
}
