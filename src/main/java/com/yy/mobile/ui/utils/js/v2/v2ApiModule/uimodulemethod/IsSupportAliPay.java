/*
 * Answers whether the app with this fixed package name is installed, through
 * CheckIsInstall.installed with the top page as context, or fails when no page is open.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.ui.webviewutil.WebViewActivity;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class IsSupportAliPay {

	public String invoke(IApiModule.IJSCallback callback) {
		WebViewActivity page = WebViewActivity.top();
		if (page == null) {
			return JsResult.fail("no open page").toString();
		}
		return CheckIsInstall.installed(page, "com.eg.android.AlipayGphone");
	}
}
