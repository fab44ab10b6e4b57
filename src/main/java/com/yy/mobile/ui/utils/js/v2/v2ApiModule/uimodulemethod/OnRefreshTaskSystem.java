/*
 * Forwards the raw param to the live room as a refreshTaskSystem request, failing when
 * LiveRoom.request returns false.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.standin.LiveRoom;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class OnRefreshTaskSystem {

	public String invoke(String param, IApiModule.IJSCallback callback) {
		return (LiveRoom.request("refreshTaskSystem", param) ? JsResult.ok() : JsResult.fail("not in a live room")).toString();
	}
}
