/*
 * Shows an OK/Cancel dialog on the topmost page with the "message" and optional "title" params.
 * The returned reply says only that the dialog was scheduled; the callback later gets ok true for
 * OK and ok false for Cancel.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.AlertDialog;

import com.google.gson.JsonObject;
import com.yy.mobile.ui.webviewutil.WebViewActivity;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class OpenOkCancelDialog {

	public String invoke(String param, IApiModule.IJSCallback callback) {
		JsonObject p = JsResult.param(param);
		String message = JsResult.text(p, "message");
		WebViewActivity page = WebViewActivity.top();
		// The message is checked before the page, so a missing message fails even with no page
		// open.
		if (message == null) {
			return JsResult.fail("message is required").toString();
		}
		if (page == null) {
			return JsResult.fail("no open page").toString();
		}
		page.runOnUiThread(() -> new AlertDialog.Builder(page)
				.setTitle(JsResult.text(p, "title"))
				.setMessage(message)
				.setPositiveButton(android.R.string.ok, (dialog, which) -> JsResult.send(callback, JsResult.ok("ok", true)))
				.setNegativeButton(android.R.string.cancel, (dialog, which) -> JsResult.send(callback, JsResult.ok("ok", false)))
				.show());
		return JsResult.ok().toString();
	}
}
