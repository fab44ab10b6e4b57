/*
 * Opens the system notification settings for this app from the topmost page, failing when no page
 * is open.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Intent;
import android.provider.Settings;

import com.yy.mobile.ui.webviewutil.WebViewActivity;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class OpenNotificationPermission {

	public String invoke(String param, IApiModule.IJSCallback callback) {
		WebViewActivity page = WebViewActivity.top();
		if (page == null) {
			return JsResult.fail("no open page").toString();
		}
		// EXTRA_APP_PACKAGE chooses which app's notification screen is shown, here the page's own
		// package.
		page.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
				.putExtra(Settings.EXTRA_APP_PACKAGE, page.getPackageName()));
		return JsResult.ok().toString();
	}
}
