/*
 * Forwards the param's action to the live room as a "competitionAction" request and answers code 0
 * when LiveRoom.request accepts it, otherwise a not-in-room failure.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.standin.LiveRoom;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class GameCompetitionAction {

	public String invoke(String param, IApiModule.IJSCallback callback) {
		String action = JsResult.text(JsResult.param(param), "action");
		if (action == null) {
			return JsResult.fail("action is required").toString();
		}
		return (LiveRoom.request("competitionAction", action) ? JsResult.ok() : JsResult.fail("not in a live room")).toString();
	}
}
