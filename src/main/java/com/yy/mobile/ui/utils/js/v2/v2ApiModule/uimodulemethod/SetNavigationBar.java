/*
 * Shows or hides the action bar of the page given by UiJsParam from its boolean "visible" param,
 * and sets the page title when "title" is also given.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.ActionBar;

import com.google.gson.JsonObject;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.webviewutil.WebViewActivity;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class SetNavigationBar {

	public String invoke(String param, UiJsParam ui, IApiModule.IJSCallback callback) {
		JsonObject p = JsResult.param(param);
		String title = JsResult.text(p, "title");
		WebViewActivity page = ui.getPage();
		if (JsResult.text(p, "visible") == null) {
			return JsResult.fail("visible is required").toString();
		}
		// A page without an action bar fails here, before any UI work is scheduled.
		if (page.getActionBar() == null) {
			return JsResult.fail("the page has no action bar").toString();
		}
		boolean visible = p.get("visible").getAsBoolean();
		// The bar is fetched again on the UI thread, where show, hide and setTitle run.
		page.runOnUiThread(() -> {
			ActionBar bar = page.getActionBar();
			if (visible) {
				bar.show();
			} else {
				bar.hide();
			}
			if (title != null) {
				page.setTitle(title);
			}
		});
		return JsResult.ok("visible", visible).toString();
	}
}
