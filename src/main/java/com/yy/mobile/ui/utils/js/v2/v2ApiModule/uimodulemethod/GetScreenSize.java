/*
 * Answers the display size in density-independent pixels, rounded: pixels divided by density, e.g.
 * 1080 × 2340 px at density 3.0 gives 360 × 780.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;
import android.util.DisplayMetrics;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class GetScreenSize {

	public String invoke(Context context, IApiModule.IJSCallback callback) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		return JsResult.ok("width", Math.round(metrics.widthPixels / metrics.density),
				"height", Math.round(metrics.heightPixels / metrics.density)).toString();
	}
}
