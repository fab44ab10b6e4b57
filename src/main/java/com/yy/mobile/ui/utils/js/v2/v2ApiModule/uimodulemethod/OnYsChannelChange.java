/*
 * Moves the live room to the "sid" and "ssid" channel given by the page and replies with the ids
 * LiveRoom holds afterwards.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.google.gson.JsonObject;
import com.yy.mobile.standin.LiveRoom;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class OnYsChannelChange {

	public String invoke(String param, IApiModule.IJSCallback callback) {
		JsonObject p = JsResult.param(param);
		if (JsResult.text(p, "sid") == null || JsResult.text(p, "ssid") == null) {
			return JsResult.fail("sid and ssid are required").toString();
		}
		// Both ids are read as longs, and a false result from changeChannel fails the reply.
		if (!LiveRoom.changeChannel(p.get("sid").getAsLong(), p.get("ssid").getAsLong())) {
			return JsResult.fail("not in a live room").toString();
		}
		return JsResult.ok("sid", LiveRoom.sid(), "ssid", LiveRoom.ssid()).toString();
	}
}
