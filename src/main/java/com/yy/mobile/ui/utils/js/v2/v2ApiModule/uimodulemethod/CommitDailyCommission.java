/*
 * Records a commission amount from the param with the wallet and answers with what
 * Wallet.todayCommission() reports after that commit; the answer goes to the callback and back to
 * the caller.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.google.gson.JsonObject;
import com.yy.mobile.standin.Wallet;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class CommitDailyCommission {

	public Object invoke(Context context, String param, IApiModule.IJSCallback callback) {
		JsonObject p = JsResult.param(param);
		JsonObject answer;
		if (JsResult.text(p, "amount") == null) {
			answer = JsResult.fail("amount is required");
		} else {
			// Only presence was checked, so getAsDouble parses here; a JSON number or a numeric
			// string such as "12.5" gives 12.5.
			Wallet.commitCommission(p.get("amount").getAsDouble());
			answer = JsResult.ok("commission", Wallet.todayCommission());
		}
		JsResult.send(callback, answer);
		return answer;
	}
}
