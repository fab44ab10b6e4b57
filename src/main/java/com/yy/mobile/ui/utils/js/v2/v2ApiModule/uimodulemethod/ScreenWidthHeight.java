/*
 * Returns the display size from the page's resources as "width" and "height"; the callback is not
 * used.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;
import android.util.DisplayMetrics;

import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class ScreenWidthHeight {

	public String invoke(Context context, UiJsParam ui, IApiModule.IJSCallback callback) {
		DisplayMetrics metrics = ui.getPage().getResources().getDisplayMetrics();
		// These are pixel counts, not dp, so they depend on screen density.
		return JsResult.ok("width", metrics.widthPixels, "height", metrics.heightPixels).toString();
	}
}
