/*
 * Pays an order through the wallet with the param's order id and amount and answers with what
 * Wallet.pay returns, under paid; there is no callback.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.google.gson.JsonObject;
import com.yy.mobile.standin.Wallet;

public class GotoPayOneOrder {

	public String invoke(String param, Context context) {
		JsonObject p = JsResult.param(param);
		String orderId = JsResult.text(p, "orderId");
		if (orderId == null || JsResult.text(p, "amount") == null) {
			return JsResult.fail("orderId and amount are required").toString();
		}
		// e.g. {"orderId":"a1","amount":9.9} calls Wallet.pay("order", "a1", 9.9).
		return JsResult.ok("paid", Wallet.pay("order", orderId, p.get("amount").getAsDouble())).toString();
	}
}
