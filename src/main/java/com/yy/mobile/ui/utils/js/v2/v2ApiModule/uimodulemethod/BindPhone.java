/*
 * Links phone binding between a web page and the account: openBindPhone asks the account to show
 * binding and tells the callback whether a phone came back, while onBindPhoneResult records the
 * page's outcome and closes the page after a successful bind.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.google.gson.JsonObject;
import com.yy.mobile.standin.Account;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.webviewutil.WebViewActivity;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class BindPhone {

	public String onBindPhoneResult(IApiModule.IJSCallback callback, UiJsParam ui, Context context, String param) {
		JsonObject p = JsResult.param(param);
		if (JsResult.text(p, "result") == null) {
			return JsResult.fail("result is required").toString();
		}
		// The result was only checked for presence, so getAsBoolean decides here: JSON true or the
		// string "true" binds, any other string does not.
		boolean bound = p.get("result").getAsBoolean();
		Account.bindPhoneResult(bound, JsResult.text(p, "phone"));
		if (bound) {
			WebViewActivity page = ui.getPage();
			page.runOnUiThread(page::finish);
		}
		return JsResult.ok().toString();
	}

	public String openBindPhone(Context context, String param, IApiModule.IJSCallback callback) {
		String phone = Account.showBindPhone();
		return JsResult.send(callback, phone == null ? JsResult.ok("bound", false) : JsResult.ok("bound", true, "phone", phone));
	}
}
