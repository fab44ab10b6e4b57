/*
 * Puts the param's text on the system clipboard as plain text labelled "text" and answers code 0,
 * or fails when the text is missing or empty.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class CopyText {

	public Object invoke(String param, Context context, IApiModule.IJSCallback callback) {
		String text = JsResult.text(JsResult.param(param), "text");
		if (text == null) {
			return JsResult.fail("text is required");
		}
		context.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("text", text));
		return JsResult.ok();
	}
}
