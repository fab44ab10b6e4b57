package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.google.gson.JsonObject;
import com.yy.mobile.standin.LiveRoom;

public class ShowTreasureBoxRedPoint {

	public String invoke(String param) {
		JsonObject p = JsResult.param(param);
		if (JsResult.text(p, "show") == null) {
			return JsResult.fail("show is required").toString();
		}
		boolean show = p.get("show").getAsBoolean();
		return (LiveRoom.request("treasureBoxRedPoint", String.valueOf(show)) ? JsResult.ok("show", show) : JsResult.fail("not in a live room")).toString();
	}
}
