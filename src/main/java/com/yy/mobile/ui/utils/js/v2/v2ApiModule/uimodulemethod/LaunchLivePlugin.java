/*
 * Enters a live room with the param's sid, ssid and type, then answers with the values LiveRoom
 * reports afterwards rather than the param's own.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.google.gson.JsonObject;
import com.yy.mobile.standin.LiveRoom;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class LaunchLivePlugin {

	public String invoke(String param, Context context, IApiModule.IJSCallback callback) {
		JsonObject p = JsResult.param(param);
		String type = JsResult.text(p, "type");
		if (JsResult.text(p, "sid") == null || JsResult.text(p, "ssid") == null || type == null) {
			return JsResult.fail("sid, ssid and type are required").toString();
		}
		// sid and ssid are parsed as longs only after the presence checks; e.g.
		// {"sid":1,"ssid":2,"type":"game"} calls LiveRoom.enter(1, 2, "game").
		LiveRoom.enter(p.get("sid").getAsLong(), p.get("ssid").getAsLong(), type);
		return JsResult.ok("sid", LiveRoom.sid(), "ssid", LiveRoom.ssid(), "type", LiveRoom.type()).toString();
	}
}
