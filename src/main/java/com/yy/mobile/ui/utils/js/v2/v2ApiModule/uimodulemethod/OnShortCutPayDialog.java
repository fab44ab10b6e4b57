/*
 * Shows a pay dialog for the page's "orderId" and "amount" params and answers twice: the returned
 * string says only that the dialog was scheduled, and the callback later gets the tap's result. OK
 * pays through Wallet's "quickpay" channel and sends whether it paid, while Cancel, back or a tap
 * outside sends a "cancelled" failure.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.AlertDialog;
import android.content.Context;

import com.google.gson.JsonObject;
import com.yy.mobile.standin.Wallet;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.webviewutil.WebViewActivity;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class OnShortCutPayDialog {

	public String invoke(String param, Context context, UiJsParam ui, IApiModule.IJSCallback callback) {
		JsonObject p = JsResult.param(param);
		String orderId = JsResult.text(p, "orderId");
		String amount = JsResult.text(p, "amount");
		// This failure goes through JsResult.send, so the callback hears it as well as the caller.
		if (orderId == null || amount == null) {
			return JsResult.send(callback, JsResult.fail("orderId and amount are required"));
		}
		WebViewActivity page = ui.getPage();
		// The tap is the answer: the payment result or "cancelled" goes to the callback then.
		page.runOnUiThread(() -> new AlertDialog.Builder(page)
				.setTitle(JsResult.text(p, "title"))
				.setMessage(amount)
				.setPositiveButton(android.R.string.ok, (dialog, which) -> JsResult.send(callback,
						JsResult.ok("paid", Wallet.pay("quickpay", orderId, p.get("amount").getAsDouble()))))
				.setNegativeButton(android.R.string.cancel, (dialog, which) -> JsResult.send(callback, JsResult.fail("cancelled")))
				.setOnCancelListener(dialog -> JsResult.send(callback, JsResult.fail("cancelled")))
				.show());
		return JsResult.ok().toString();
	}
}
