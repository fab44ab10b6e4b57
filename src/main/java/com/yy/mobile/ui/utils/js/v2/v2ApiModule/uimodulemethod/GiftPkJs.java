/*
 * Passes the raw param, unparsed, to the live room as a "closeGiftPk" request, answering code 0
 * when accepted and a not-in-room failure otherwise.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.standin.LiveRoom;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class GiftPkJs {

	public String closeGiftPk(IApiModule.IJSCallback callback, String param) {
		return (LiveRoom.request("closeGiftPk", param) ? JsResult.ok() : JsResult.fail("not in a live room")).toString();
	}
}
