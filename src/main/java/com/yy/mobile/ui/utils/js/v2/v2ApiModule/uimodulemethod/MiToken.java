/*
 * Returns the account token as a JSON reply string, or a failure reply while no one is signed in;
 * the callback is not used.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.standin.Account;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class MiToken {

	public String invoke(IApiModule.IJSCallback callback) {
		return (Account.signedIn() ? JsResult.ok("token", Account.token()) : JsResult.fail("not signed in")).toString();
	}
}
