package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.google.gson.JsonObject;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.webviewutil.WebViewActivity;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class SetTitleWithBackground {

	public String invoke(String param, Context context, UiJsParam ui, IApiModule.IJSCallback callback) {
		JsonObject p = JsResult.param(param);
		String title = JsResult.text(p, "title");
		String color = JsResult.text(p, "color");
		WebViewActivity page = ui.getPage();
		if (title == null || color == null) {
			return JsResult.fail("title and color are required").toString();
		}
		if (page.getActionBar() == null) {
			return JsResult.fail("the page has no action bar").toString();
		}
		int c;
		try {
			c = Color.parseColor(color);
		} catch (IllegalArgumentException e) {
			return JsResult.fail("bad color " + color).toString();
		}
		page.runOnUiThread(() -> {
			page.setTitle(title);
			page.getActionBar().setBackgroundDrawable(new ColorDrawable(c));
		});
		return JsResult.ok().toString();
	}
}
