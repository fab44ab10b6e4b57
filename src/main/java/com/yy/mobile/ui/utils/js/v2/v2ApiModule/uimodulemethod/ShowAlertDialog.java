package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.AlertDialog;

import com.google.gson.JsonObject;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.webviewutil.WebViewActivity;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class ShowAlertDialog {

	public String invoke(String param, UiJsParam ui, IApiModule.IJSCallback callback) {
		JsonObject p = JsResult.param(param);
		String message = JsResult.text(p, "message");
		if (message == null) {
			return JsResult.fail("message is required").toString();
		}
		WebViewActivity page = ui.getPage();
		String button = JsResult.text(p, "button") != null ? JsResult.text(p, "button") : page.getString(android.R.string.ok);
		page.runOnUiThread(() -> new AlertDialog.Builder(page)
				.setTitle(JsResult.text(p, "title"))
				.setMessage(message)
				.setPositiveButton(button, (dialog, which) -> JsResult.send(callback, JsResult.ok("button", button)))
				.show());
		return JsResult.ok().toString();
	}
}
