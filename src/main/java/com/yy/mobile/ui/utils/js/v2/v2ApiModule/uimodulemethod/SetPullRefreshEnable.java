/*
 * Turns pull-to-refresh on or off for the page given by UiJsParam from the boolean "enable" param,
 * and echoes the value back.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.google.gson.JsonObject;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class SetPullRefreshEnable {

	public String invoke(String param, UiJsParam ui, IApiModule.IJSCallback callback) {
		JsonObject p = JsResult.param(param);
		// A missing flag fails before the page is touched.
		if (JsResult.text(p, "enable") == null) {
			return JsResult.fail("enable is required").toString();
		}
		ui.getPage().setPullRefreshEnabled(p.get("enable").getAsBoolean());
		return JsResult.ok("enable", p.get("enable").getAsBoolean()).toString();
	}
}
