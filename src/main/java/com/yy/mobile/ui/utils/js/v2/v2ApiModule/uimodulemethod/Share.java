/*
 * Opens the system share chooser with plain text built from the page's "title", "text" and "url"
 * params.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class Share {

	public String invoke(String param, Context context, UiJsParam ui, IApiModule.IJSCallback callback) {
		JsonObject p = JsResult.param(param);
		String title = JsResult.text(p, "title");
		String text = JsResult.text(p, "text");
		String url = JsResult.text(p, "url");
		if (text == null && url == null) {
			return JsResult.fail("text or url is required").toString();
		}
		// The body is text, url, or both joined by a space, so "x" and "y" give "x y".
		String body = text == null ? url : url == null ? text : text + " " + url;
		Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
				.putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, body);
		// title is both the subject and the chooser's heading, and it may be null.
		ui.getPage().startActivity(Intent.createChooser(send, title));
		return JsResult.ok().toString();
	}
}
