/*
 * Returns the account uid as a JSON reply string; the callback is not used.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.standin.Account;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class MiUid {

	public String invoke(IApiModule.IJSCallback callback) {
		return JsResult.ok("uid", Account.uid()).toString();
	}
}
