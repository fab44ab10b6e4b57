package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.yy.mobile.standin.Wallet;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class UnionPayByH5 {

	public String invoke(String param, Context context, IApiModule.IJSCallback callback) {
		String orderId = JsResult.text(JsResult.param(param), "orderId");
		if (orderId == null) {
			return JsResult.fail("orderId is required").toString();
		}
		// The H5 cashier holds the amount; only the order is handed over.
		return JsResult.ok("paid", Wallet.pay("unionpay", orderId, 0)).toString();
	}
}
