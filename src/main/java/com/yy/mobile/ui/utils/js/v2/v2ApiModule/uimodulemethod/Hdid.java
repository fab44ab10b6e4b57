/*
 * Answers the device's ANDROID_ID from secure settings, read through the top page's content
 * resolver; it fails when no page is open or the setting has no value.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.provider.Settings;

import com.yy.mobile.ui.webviewutil.WebViewActivity;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class Hdid {

	public String invoke(IApiModule.IJSCallback callback) {
		WebViewActivity page = WebViewActivity.top();
		if (page == null) {
			return JsResult.fail("no open page").toString();
		}
		String id = Settings.Secure.getString(page.getContentResolver(), Settings.Secure.ANDROID_ID);
		return (id == null ? JsResult.fail("no device id") : JsResult.ok("hdid", id)).toString();
	}
}
