/*
 * Sets the title of the page given by UiJsParam from the required "title" param.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class OnSetNavigationBarTitle {

	public String invoke(String param, UiJsParam ui, IApiModule.IJSCallback callback) {
		String title = JsResult.text(JsResult.param(param), "title");
		if (title == null) {
			return JsResult.fail("title is required").toString();
		}
		// The title is set on the UI thread, so the success reply can return before the title
		// changes.
		ui.getPage().runOnUiThread(() -> ui.getPage().setTitle(title));
		return JsResult.ok().toString();
	}
}
