package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.AlertDialog;
import android.content.Context;

import com.google.gson.JsonObject;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class ShowTrueLoveAlertDialog {

	public String invoke(String param, Context context, IApiModule.IJSCallback callback) {
		JsonObject p = JsResult.param(param);
		String message = JsResult.text(p, "message");
		if (message == null) {
			return JsResult.send(callback, JsResult.fail("message is required"));
		}
		new AlertDialog.Builder(context)
				.setTitle(JsResult.text(p, "title"))
				.setMessage(message)
				.setPositiveButton(android.R.string.ok, (dialog, which) -> JsResult.send(callback, JsResult.ok("ok", true)))
				.setNegativeButton(android.R.string.cancel, (dialog, which) -> JsResult.send(callback, JsResult.ok("ok", false)))
				.show();
		return JsResult.send(callback, JsResult.ok());
	}
}
