package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.AlertDialog;

import com.google.gson.JsonObject;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.webviewutil.WebViewActivity;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;

public class ShowThreeButtonDialog {

	public String invoke(String param, UiJsParam ui, IApiModule.IJSCallback callback) {
		JsonObject p = JsResult.param(param);
		String[] buttons = p.has("buttons") && p.get("buttons").isJsonArray()
				? JsonParser.fromJson(p.get("buttons").toString(), String[].class) : new String[0];
		if (buttons.length != 3) {
			return JsResult.fail("three buttons are required").toString();
		}
		WebViewActivity page = ui.getPage();
		page.runOnUiThread(() -> new AlertDialog.Builder(page)
				.setTitle(JsResult.text(p, "title"))
				.setMessage(JsResult.text(p, "message"))
				.setPositiveButton(buttons[0], (dialog, which) -> JsResult.send(callback, JsResult.ok("index", 0)))
				.setNeutralButton(buttons[1], (dialog, which) -> JsResult.send(callback, JsResult.ok("index", 1)))
				.setNegativeButton(buttons[2], (dialog, which) -> JsResult.send(callback, JsResult.ok("index", 2)))
				.show());
		return JsResult.ok().toString();
	}
}
