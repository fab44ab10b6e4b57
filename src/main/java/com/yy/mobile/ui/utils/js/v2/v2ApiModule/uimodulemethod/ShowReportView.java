package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.yy.mobile.standin.LiveRoom;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class ShowReportView {

	public String invoke(String param, Context context, IApiModule.IJSCallback callback) {
		String uid = JsResult.text(JsResult.param(param), "uid");
		if (uid == null) {
			return JsResult.send(callback, JsResult.fail("uid is required"));
		}
		return JsResult.send(callback, LiveRoom.request("reportView", uid) ? JsResult.ok() : JsResult.fail("not in a live room"));
	}
}
