/*
 * Shows sign-in with the page's optional "text" param and sends the callback whether the user is
 * signed in afterwards.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.standin.Account;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class Login {

	public void showLoginPage(IApiModule.IJSCallback callback, UiJsParam ui, String param) {
		String text = JsResult.text(JsResult.param(param), "text");
		JsResult.send(callback, JsResult.ok("signedIn", Account.showSignIn(text)));
	}
}
