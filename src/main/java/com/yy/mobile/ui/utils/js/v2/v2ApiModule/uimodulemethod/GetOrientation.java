/*
 * Answers "landscape" when the given context's configuration reports landscape and "portrait" for
 * every other value, read from that context's resources at call time.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;
import android.content.res.Configuration;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class GetOrientation {

	public String invoke(Context context, IApiModule.IJSCallback callback) {
		boolean landscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
		return JsResult.ok("orientation", landscape ? "landscape" : "portrait").toString();
	}
}
