/*
 * Answers the live room's video mode as LiveRoom.videoMode() gives it, only while a room is open,
 * and a failure otherwise; the callback is unused.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.standin.LiveRoom;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class GetCurrentVideoMode {

	public String invoke(IApiModule.IJSCallback callback) {
		if (!LiveRoom.inRoom()) {
			return JsResult.fail("not in a live room").toString();
		}
		return JsResult.ok("videoMode", LiveRoom.videoMode()).toString();
	}
}
