/*
 * Sets the page title and the action bar colour together by passing both required params to
 * SetNavigationBarAppearance.paint, whose result is the reply.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.google.gson.JsonObject;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class SetTitleWithBackground {

	public String invoke(String param, Context context, UiJsParam ui, IApiModule.IJSCallback callback) {
		JsonObject p = JsResult.param(param);
		String title = JsResult.text(p, "title");
		String color = JsResult.text(p, "color");
		// Unlike the colour-only call, this one needs both a title and a colour.
		if (title == null || color == null) {
			return JsResult.fail("title and color are required").toString();
		}
		return SetNavigationBarAppearance.paint(ui.getPage(), color, title);
	}
}
