package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.standin.LiveRoom;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class ShowChuanYunJianBroadcast {

	public String invoke(String param, IApiModule.IJSCallback callback) {
		String text = JsResult.text(JsResult.param(param), "text");
		if (text == null) {
			return JsResult.fail("text is required").toString();
		}
		return (LiveRoom.request("chuanYunJianBroadcast", text) ? JsResult.ok() : JsResult.fail("not in a live room")).toString();
	}
}
