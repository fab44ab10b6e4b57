package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.yy.mobile.standin.LiveRoom;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class StartDisplay {

	public String invoke(String param, Context context, IApiModule.IJSCallback callback) {
		return JsResult.send(callback, LiveRoom.request("startDisplay", param) ? JsResult.ok() : JsResult.fail("not in a live room"));
	}
}
