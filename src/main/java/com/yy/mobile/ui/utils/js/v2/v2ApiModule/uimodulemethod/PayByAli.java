/*
 * Pays the page's "orderId" for its "amount" through the Wallet channel that channel() returns,
 * which subclasses override, and sends whether it paid.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.google.gson.JsonObject;
import com.yy.mobile.standin.Wallet;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class PayByAli {

	public String invoke(String param, Context context, IApiModule.IJSCallback callback) {
		JsonObject p = JsResult.param(param);
		String orderId = JsResult.text(p, "orderId");
		if (orderId == null || JsResult.text(p, "amount") == null) {
			return JsResult.send(callback, JsResult.fail("orderId and amount are required"));
		}
		// amount is read as a double, so "amount": 6 pays 6.0.
		return JsResult.send(callback, JsResult.ok("paid", Wallet.pay(channel(), orderId, p.get("amount").getAsDouble())));
	}

	/** The Wallet channel the order is paid through. */
	protected String channel() {
		return "alipay";
	}
}
