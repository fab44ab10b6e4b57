/*
 * Groups four page calls: a credit payment through the wallet, switching the top page's
 * close-on-back, and reading or setting a parents-mode flag kept in private shared preferences.
 * isParentMode and the dialog's cancel path read the flag; only save writes it, called from the
 * dialog's two buttons, and each write is also sent to the callback.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonObject;
import com.yy.mobile.standin.Wallet;
import com.yy.mobile.ui.webviewutil.WebViewActivity;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class LiveUi {

	/**
	 * File and key of the flag; every read defaults to false, so it stays off until a button saves
	 * it.
	 */
	private static final String PREFS = "parents_mode";
	private static final String KEY_ON = "on";

	public String yyAnchorCreditPay(String param, IApiModule.IJSCallback callback) {
		JsonObject p = JsResult.param(param);
		String orderId = JsResult.text(p, "orderId");
		String amount = JsResult.text(p, "amount");
		if (orderId == null || amount == null) {
			return JsResult.fail("orderId and amount are required").toString();
		}
		// amount passed only a text check and is paid as a double, e.g. "9.9" pays 9.9.
		return JsResult.ok("paid", Wallet.pay("credit", orderId, p.get("amount").getAsDouble())).toString();
	}

	public String enableGoBackAndCloseModal(String param, IApiModule.IJSCallback callback) {
		JsonObject p = JsResult.param(param);
		WebViewActivity page = WebViewActivity.top();
		if (JsResult.text(p, "enable") == null || page == null) {
			return JsResult.fail("enable and an open page are required").toString();
		}
		// enable goes straight to the page; nothing is sent to the callback.
		page.setCloseOnBack(p.get("enable").getAsBoolean());
		return JsResult.ok().toString();
	}

	public String isParentMode(String param, IApiModule.IJSCallback callback) {
		WebViewActivity page = WebViewActivity.top();
		if (page == null) {
			return JsResult.fail("no open page").toString();
		}
		return JsResult.ok("parentMode", prefs(page).getBoolean(KEY_ON, false)).toString();
	}

	public String showParentsModeDialog(String param, IApiModule.IJSCallback callback, Context context) {
		// OK saves true and Cancel saves false; dismissing without a button sends the stored value
		// unchanged.
		new AlertDialog.Builder(context)
				.setTitle(JsResult.text(JsResult.param(param), "title"))
				.setPositiveButton(android.R.string.ok, (dialog, which) -> save(context, true, callback))
				.setNegativeButton(android.R.string.cancel, (dialog, which) -> save(context, false, callback))
				.setOnCancelListener(dialog -> JsResult.send(callback, JsResult.ok("parentMode", prefs(context).getBoolean(KEY_ON, false))))
				.show();
		// Returns before the user chooses; the choice reaches the page only through the callback.
		return JsResult.ok().toString();
	}

	private static void save(Context context, boolean on, IApiModule.IJSCallback callback) {
		// apply writes to disk in the background, and the callback gets the new value without
		// waiting for that write.
		prefs(context).edit().putBoolean(KEY_ON, on).apply();
		JsResult.send(callback, JsResult.ok("parentMode", on));
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}
}
