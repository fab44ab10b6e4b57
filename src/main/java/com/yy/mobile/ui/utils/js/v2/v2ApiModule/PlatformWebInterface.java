package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

import android.content.Context;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class PlatformWebInterface {

	// TODO channeltype
	public String channeltype(IApiModule.IJSCallback callback) {
		throw new UnsupportedOperationException("channeltype");
	}

	// TODO channelid
	public String channelid(IApiModule.IJSCallback callback) {
		throw new UnsupportedOperationException("channelid");
	}

	// TODO channeltoken
	public String channeltoken(IApiModule.IJSCallback callback) {
		throw new UnsupportedOperationException("channeltoken");
	}
}
