/*
 * Opens the image chooser through the WebViewActivity passed as context, then both sends and
 * returns the JsonObject answer instead of a string.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.yy.mobile.ui.webviewutil.WebViewActivity;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class OpenCameraOrAlbumForUrl {

	public Object openCameraOrAlbumForUrl(IApiModule.IJSCallback callback, Context context) {
		// The answer starts as the no-page failure and is replaced only when context is a
		// WebViewActivity; having no chooser app gives its own failure.
		JsonObject answer = JsResult.fail("no open page");
		if (context instanceof WebViewActivity) {
			try {
				((WebViewActivity) context).pickPicture(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), callback);
				answer = JsResult.ok();
			} catch (ActivityNotFoundException e) {
				answer = JsResult.fail("no app for album");
			}
		}
		JsResult.send(callback, answer);
		return answer;
	}
}
