/*
 * Reports whether a live room is open as an answer object, {"code":0,"open":bool}; it never fails
 * and leaves the callback unused.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.yy.mobile.standin.LiveRoom;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class CheckOpenLive {

	public Object invoke(Context context, IApiModule.IJSCallback callback) {
		return JsResult.ok("open", LiveRoom.inRoom());
	}
}
