/*
 * Opens a uri from the param: http and https go to a new WebViewActivity in this app, other
 * schemes to an app that takes ACTION_VIEW for it. Each outcome, a missing uri included, goes to
 * the callback and is returned.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.yy.mobile.ui.webviewutil.WebViewActivity;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class GotoApi {

	public Object invoke(String param, Context context, IApiModule.IJSCallback callback) {
		String uri = JsResult.text(JsResult.param(param), "uri");
		if (uri == null) {
			JsonObject answer = JsResult.fail("uri is required");
			JsResult.send(callback, answer);
			return answer;
		}
		String scheme = Uri.parse(uri).getScheme();
		JsonObject answer = JsResult.ok("uri", uri);
		// Matching ignores case, and a null scheme matches neither, so a scheme-less uri such as
		// "page/1" takes the ACTION_VIEW branch.
		if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
			WebViewActivity.start(context, uri);
		} else {
			try {
				context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
			} catch (ActivityNotFoundException e) {
				answer = JsResult.fail("no app opens " + uri);
			}
		}
		JsResult.send(callback, answer);
		return answer;
	}
}
