package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class ShowExchangeRedDiamondPage {

	// TODO showExchangeRedDiamondPage
	public String invoke(IApiModule.IJSCallback callback) {
		throw new UnsupportedOperationException("showExchangeRedDiamondPage");
	}
}
