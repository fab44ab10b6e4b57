/*
 * Hands the param's url to an app that takes ACTION_VIEW for it, with no scheme check, and sends
 * the outcome to the callback as well as returning it.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class GotoBrowser {

	public Object invoke(String param, Context context, IApiModule.IJSCallback callback) {
		String url = JsResult.text(JsResult.param(param), "url");
		// The answer starts as the missing-url failure and is replaced only once a url is present.
		JsonObject answer = JsResult.fail("url is required");
		if (url != null) {
			try {
				context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
				answer = JsResult.ok();
			} catch (ActivityNotFoundException e) {
				answer = JsResult.fail("no app opens " + url);
			}
		}
		JsResult.send(callback, answer);
		return answer;
	}
}
