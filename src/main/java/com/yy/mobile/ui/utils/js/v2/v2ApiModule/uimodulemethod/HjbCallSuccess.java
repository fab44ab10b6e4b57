package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.yy.mobile.standin.Wallet;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class HjbCallSuccess {

	public String invoke(String param, Context context, UiJsParam ui, IApiModule.IJSCallback callback) {
		// The page's report has no fixed fields: it is recorded as sent.
		Wallet.purchase("hjb " + JsResult.param(param));
		// Always answers success; an unparsable param is recorded as "hjb {}".
		return JsResult.ok().toString();
	}
}
