package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class BindPhone {

	// TODO onBindPhoneResult
	public String onBindPhoneResult(IApiModule.IJSCallback callback, UiJsParam ui, Context context, String param) {
		throw new UnsupportedOperationException("onBindPhoneResult");
	}

	// TODO openBindPhone
	public String openBindPhone(Context context, String param, IApiModule.IJSCallback callback) {
		throw new UnsupportedOperationException("openBindPhone");
	}
}
