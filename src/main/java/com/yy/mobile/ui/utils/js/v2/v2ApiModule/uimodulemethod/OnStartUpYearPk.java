/*
 * Forwards the raw param to the live room as a startUpYearPk request, failing when
 * LiveRoom.request returns false.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.standin.LiveRoom;

public class OnStartUpYearPk {

	public String invoke(String param) {
		return (LiveRoom.request("startUpYearPk", param) ? JsResult.ok() : JsResult.fail("not in a live room")).toString();
	}
}
