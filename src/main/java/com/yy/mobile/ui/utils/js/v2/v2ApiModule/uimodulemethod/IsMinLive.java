package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.yy.mobile.standin.LiveRoom;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class IsMinLive {

	/**
	 * Never fails: outside a room, the answer is code 0 with minimised false.
	 */
	public String invoke(Context context, UiJsParam ui, IApiModule.IJSCallback callback) {
		// in no room there is no minimised live room either
		return JsResult.ok("minimised", LiveRoom.inRoom() && LiveRoom.isMinimised()).toString();
	}
}
