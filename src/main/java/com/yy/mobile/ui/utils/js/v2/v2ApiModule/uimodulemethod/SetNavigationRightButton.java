/*
 * Sets or removes the right button on the page given by UiJsParam, from the "text" param.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class SetNavigationRightButton {

	// No text removes the button.
	public String invoke(String param, Context context, UiJsParam ui, IApiModule.IJSCallback callback) {
		String text = JsResult.text(JsResult.param(param), "text");
		// The callback is handed over only with text, so a removed button keeps no callback.
		ui.getPage().setRightButton(text, text == null ? null : callback);
		return JsResult.ok("text", text).toString();
	}
}
