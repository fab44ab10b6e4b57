package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.google.gson.JsonObject;
import com.teldafen.mobile.spdt.Spdt;
import com.yy.mobile.standin.FeedbackServer;
import com.yy.mobile.ui.feedback.SpdtFeedbackAppId;

public class SubmitFeedBack {

	public String invoke(String param, Context context) {
		JsonObject p = JsResult.param(param);
		String content = JsResult.text(p, "content");
		if (content == null) {
			return JsResult.fail("content is required").toString();
		}
		String appId = Spdt.of(SpdtFeedbackAppId.class).appId();
		return JsResult.ok("appId", appId, "number", FeedbackServer.submit(appId, content, JsResult.text(p, "contact"))).toString();
	}
}
