/*
 * Finishes every page in the list WebViewActivity.pages() gives and answers with how many there
 * were, through the callback and as the return value.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.google.gson.JsonObject;
import com.yy.mobile.ui.webviewutil.WebViewActivity;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import java.util.List;

public class CloseAllWindow {

	public Object invoke(Context context, IApiModule.IJSCallback callback) {
		List<WebViewActivity> pages = WebViewActivity.pages();
		for (WebViewActivity page : pages) {
			page.finish();
		}
		// e.g. three pages in the list give {"code":0,"closed":3}.
		JsonObject answer = JsResult.ok("closed", pages.size());
		JsResult.send(callback, answer);
		return answer;
	}
}
