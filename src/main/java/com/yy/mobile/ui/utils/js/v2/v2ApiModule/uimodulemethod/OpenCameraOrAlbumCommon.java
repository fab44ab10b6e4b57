/*
 * Lets the page pick a picture by photo capture or through the image chooser, as its "type" param
 * says, using the WebViewActivity passed as context. Every outcome is sent to the callback and
 * that send's result returned.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import com.yy.mobile.ui.webviewutil.WebViewActivity;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class OpenCameraOrAlbumCommon {

	public String invoke(String param, Context context, IApiModule.IJSCallback callback) {
		String type = JsResult.text(JsResult.param(param), "type");
		// Only "camera" and "album" give an intent; any other or absent type leaves it null.
		Intent intent = "camera".equals(type) ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
				: "album".equals(type) ? new Intent(Intent.ACTION_GET_CONTENT).setType("image/*") : null;
		if (intent == null) {
			return JsResult.send(callback, JsResult.fail("type camera or album is required"));
		}
		if (!(context instanceof WebViewActivity)) {
			return JsResult.send(callback, JsResult.fail("no open page"));
		}
		// A thrown ActivityNotFoundException means no installed app handles the intent, such as no
		// camera app for "camera".
		try {
			((WebViewActivity) context).pickPicture(intent, callback);
		} catch (ActivityNotFoundException e) {
			return JsResult.send(callback, JsResult.fail("no app for " + type));
		}
		return JsResult.send(callback, JsResult.ok("type", type));
	}
}
