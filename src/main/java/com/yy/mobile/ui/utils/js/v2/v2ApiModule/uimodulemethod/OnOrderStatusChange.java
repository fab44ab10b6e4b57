/*
 * Forwards an order's new status from the page to Wallet and returns an empty success reply.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.google.gson.JsonObject;
import com.yy.mobile.standin.Wallet;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class OnOrderStatusChange {

	public String invoke(String param, IApiModule.IJSCallback callback) {
		JsonObject p = JsResult.param(param);
		String orderId = JsResult.text(p, "orderId");
		String status = JsResult.text(p, "status");
		// Both fields are required, and a missing one fails without touching Wallet.
		if (orderId == null || status == null) {
			return JsResult.fail("orderId and status are required").toString();
		}
		Wallet.orderStatus(orderId, status);
		return JsResult.ok().toString();
	}
}
