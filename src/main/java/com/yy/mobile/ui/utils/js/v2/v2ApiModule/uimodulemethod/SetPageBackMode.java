/*
 * Sets whether back closes the topmost page, from the "mode" param.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.google.gson.JsonObject;
import com.yy.mobile.ui.webviewutil.WebViewActivity;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class SetPageBackMode {

	public String invoke(String param, IApiModule.IJSCallback callback) {
		JsonObject p = JsResult.param(param);
		WebViewActivity page = WebViewActivity.top();
		if (JsResult.text(p, "mode") == null) {
			return JsResult.fail("mode is required").toString();
		}
		int mode = p.get("mode").getAsInt();
		// Only 0 and 1 are accepted: mode 1 turns close-on-back on and 0 turns it off. The mode is
		// checked before the page, so a bad mode fails even with no page open.
		if (mode != 0 && mode != 1) {
			return JsResult.fail("mode must be 0 or 1").toString();
		}
		if (page == null) {
			return JsResult.fail("no open page").toString();
		}
		page.setCloseOnBack(mode == 1);
		return JsResult.ok("mode", mode).toString();
	}
}
