/*
 * Tells a web page whether an app with a given package name is installed, by asking the package
 * manager for its info; installed is shared with the payment-app checks, which pass fixed names.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;
import android.content.pm.PackageManager;

import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class CheckIsInstall {

	public String invoke(String param, Context context, UiJsParam ui, IApiModule.IJSCallback callback) {
		String name = JsResult.text(JsResult.param(param), "package");
		if (name == null) {
			return JsResult.fail("package is required").toString();
		}
		return installed(ui.getPage(), name);
	}

	/** {"code":0,"installed":bool} for that app. */
	static String installed(Context context, String name) {
		try {
			// Only whether the lookup succeeds matters; a NameNotFoundException means not
			// installed, so both outcomes answer code 0 and only a missing package name fails.
			context.getPackageManager().getPackageInfo(name, 0);
			return JsResult.ok("installed", true).toString();
		} catch (PackageManager.NameNotFoundException e) {
			return JsResult.ok("installed", false).toString();
		}
	}
}
