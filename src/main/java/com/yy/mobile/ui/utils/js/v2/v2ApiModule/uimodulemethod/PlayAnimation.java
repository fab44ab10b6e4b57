/*
 * Asks the live room to play the animation at the page's "url" param.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.standin.LiveRoom;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class PlayAnimation {

	public String invoke(String param, UiJsParam ui, IApiModule.IJSCallback callback) {
		String url = JsResult.text(JsResult.param(param), "url");
		if (url == null) {
			return JsResult.fail("url is required").toString();
		}
		// Only the url, not the whole param, goes to LiveRoom; a false return gives the
		// not-in-room failure.
		return (LiveRoom.request("playAnimation", url) ? JsResult.ok() : JsResult.fail("not in a live room")).toString();
	}
}
