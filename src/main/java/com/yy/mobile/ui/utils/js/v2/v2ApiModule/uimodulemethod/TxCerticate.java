package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.yy.mobile.standin.Account;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class TxCerticate {

	public String invoke(String param, Context context, UiJsParam ui, IApiModule.IJSCallback callback) {
		return (Account.certify() ? JsResult.ok("certified", true) : JsResult.fail("certification refused")).toString();
	}
}
