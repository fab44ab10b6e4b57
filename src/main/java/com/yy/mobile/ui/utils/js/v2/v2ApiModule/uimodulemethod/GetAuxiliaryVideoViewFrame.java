/*
 * Reports the live room's auxiliary video view frame as x, y, width and height, taken in that
 * order from the first four entries of LiveRoom.auxiliaryFrame().
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.yy.mobile.standin.LiveRoom;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class GetAuxiliaryVideoViewFrame {

	public String invoke(Context context, IApiModule.IJSCallback callback) {
		int[] frame = LiveRoom.auxiliaryFrame();
		// The frame is read before the room check; either no room or no frame gives the same
		// failure.
		if (!LiveRoom.inRoom() || frame == null) {
			return JsResult.fail("no auxiliary video view").toString();
		}
		return JsResult.ok("x", frame[0], "y", frame[1], "width", frame[2], "height", frame[3]).toString();
	}
}
