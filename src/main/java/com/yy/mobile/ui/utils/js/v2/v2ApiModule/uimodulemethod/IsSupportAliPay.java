package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.pm.PackageManager;

import com.yy.mobile.ui.webviewutil.WebViewActivity;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class IsSupportAliPay {

	public String invoke(IApiModule.IJSCallback callback) {
		WebViewActivity page = WebViewActivity.top();
		if (page == null) {
			return JsResult.fail("no open page").toString();
		}
		try {
			page.getPackageManager().getPackageInfo("com.eg.android.AlipayGphone", 0);
			return JsResult.ok("installed", true).toString();
		} catch (PackageManager.NameNotFoundException e) {
			return JsResult.ok("installed", false).toString();
		}
	}
}
