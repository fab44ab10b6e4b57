/*
 * Applies zoom and text zoom from the param to the WebView of the page given by UiJsParam; either
 * may be given alone, but not neither.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.webkit.WebSettings;

import com.google.gson.JsonObject;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class SetWebViewSettings {

	public String invoke(String param, UiJsParam ui, IApiModule.IJSCallback callback) {
		JsonObject p = JsResult.param(param);
		boolean hasZoom = JsResult.text(p, "zoom") != null;
		boolean hasTextZoom = JsResult.text(p, "textZoom") != null;
		if (!hasZoom && !hasTextZoom) {
			return JsResult.fail("zoom or textZoom is required").toString();
		}
		// Boxed values stay null for an absent key, so the UI task leaves that setting as it was.
		Boolean zoom = hasZoom ? p.get("zoom").getAsBoolean() : null;
		Integer textZoom = hasTextZoom ? p.get("textZoom").getAsInt() : null;
		ui.getPage().runOnUiThread(() -> {
			WebSettings settings = ui.getPage().getWebView().getSettings();
			if (zoom != null) {
				// zoom switches both zoom support and the built-in zoom controls.
				settings.setSupportZoom(zoom);
				settings.setBuiltInZoomControls(zoom);
			}
			if (textZoom != null) {
				// textZoom is a percent, so 150 shows text at one and a half times its size.
				settings.setTextZoom(textZoom);
			}
		});
		return JsResult.ok().toString();
	}
}
