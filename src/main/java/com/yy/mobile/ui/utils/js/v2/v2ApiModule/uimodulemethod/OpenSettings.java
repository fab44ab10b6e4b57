/*
 * Opens the system settings screen from the given context and sends an empty success reply to the
 * callback.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class OpenSettings {

	public String invoke(Context context, IApiModule.IJSCallback callback) {
		context.startActivity(new Intent(Settings.ACTION_SETTINGS));
		return JsResult.send(callback, JsResult.ok());
	}
}
