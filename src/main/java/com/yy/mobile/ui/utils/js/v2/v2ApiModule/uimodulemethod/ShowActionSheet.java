package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.AlertDialog;

import com.google.gson.JsonObject;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.webviewutil.WebViewActivity;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;

public class ShowActionSheet {

	public String invoke(String param, UiJsParam ui, IApiModule.IJSCallback callback) {
		JsonObject p = JsResult.param(param);
		String[] items = p.has("items") && p.get("items").isJsonArray()
				? JsonParser.fromJson(p.get("items").toString(), String[].class) : new String[0];
		if (items.length == 0) {
			return JsResult.fail("items are required").toString();
		}
		WebViewActivity page = ui.getPage();
		page.runOnUiThread(() -> new AlertDialog.Builder(page)
				.setTitle(JsResult.text(p, "title"))
				.setItems(items, (dialog, which) -> JsResult.send(callback, JsResult.ok("index", which, "item", items[which])))
				.show());
		return JsResult.ok().toString();
	}
}
