/*
 * Sends today's commission from Wallet to the callback under "commission"; param and context are
 * not used.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.yy.mobile.standin.Wallet;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class QueryDailyCommission {

	public String invoke(String param, Context context, IApiModule.IJSCallback callback) {
		return JsResult.send(callback, JsResult.ok("commission", Wallet.todayCommission()));
	}
}
