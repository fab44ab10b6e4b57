/*
 * Answers a web page's live-room queries as text straight away and leaves each callback unused;
 * each method passes key-value pairs to inRoom, which answers ok only while a room is open.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

import com.yy.mobile.standin.LiveRoom;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.JsResult;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class PlatformWebInterface {

	public String channeltype(IApiModule.IJSCallback callback) {
		return inRoom("channeltype", LiveRoom.type());
	}

	public String channelid(IApiModule.IJSCallback callback) {
		return inRoom("sid", LiveRoom.sid(), "ssid", LiveRoom.ssid());
	}

	public String channeltoken(IApiModule.IJSCallback callback) {
		return inRoom("token", LiveRoom.token());
	}

	/**
	 * The values are arguments, so the LiveRoom getters run before the room check, even when no
	 * room is open; the check only picks the answer.
	 */
	private static String inRoom(Object... keysAndValues) {
		return (LiveRoom.inRoom() ? JsResult.ok(keysAndValues) : JsResult.fail("not in a live room")).toString();
	}
}
