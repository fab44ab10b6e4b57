/*
 * Passes the page's boolean "result" to Account with the step name from step(), which subclasses
 * override, and closes the page when the result is true.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.google.gson.JsonObject;
import com.yy.mobile.standin.Account;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.webviewutil.WebViewActivity;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class OnGetBackPasswordResult {

	public String invoke(String param, UiJsParam ui, IApiModule.IJSCallback callback) {
		JsonObject p = JsResult.param(param);
		if (JsResult.text(p, "result") == null) {
			return JsResult.fail("result is required").toString();
		}
		// getAsBoolean reads a JSON true or false, and a false result is still reported to
		// Account.
		boolean done = p.get("result").getAsBoolean();
		Account.passwordResult(step(), done);
		// Only a true result closes the page; a false result leaves it open.
		if (done) {
			WebViewActivity page = ui.getPage();
			page.runOnUiThread(page::finish);
		}
		return JsResult.ok().toString();
	}

	/** The password step the page reports on. */
	protected String step() {
		return "retrieved";
	}
}
