/*
 * Records a lamp purchase with the wallet for the param's lamp id and number of months, then
 * echoes both back; either field missing fails before any purchase.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.google.gson.JsonObject;
import com.yy.mobile.standin.Wallet;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class GetLampMonthState {

	public Object invoke(String param, IApiModule.IJSCallback callback) {
		JsonObject p = JsResult.param(param);
		String lampId = JsResult.text(p, "lampId");
		if (lampId == null || JsResult.text(p, "months") == null) {
			return JsResult.fail("lampId and months are required");
		}
		// e.g. {"lampId":"7","months":3} records "lamp 7 3 months" and answers those two values.
		int months = p.get("months").getAsInt();
		Wallet.purchase("lamp " + lampId + " " + months + " months");
		return JsResult.ok("lampId", lampId, "months", months);
	}
}
