/*
 * Passes the page's "tip" text to the live room, failing when it is missing or LiveRoom.request
 * returns false.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.standin.LiveRoom;

public class SetLiveRoomTip {

	public String invoke(String param) {
		String tip = JsResult.text(JsResult.param(param), "tip");
		if (tip == null) {
			return JsResult.fail("tip is required").toString();
		}
		return (LiveRoom.request("tip", tip) ? JsResult.ok() : JsResult.fail("not in a live room")).toString();
	}
}
