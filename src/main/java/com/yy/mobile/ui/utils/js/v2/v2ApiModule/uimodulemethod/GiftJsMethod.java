/*
 * Answers the current build flavour's name under webAppType; it takes no param and never fails.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.teldafen.mobile.spdt.Spdt;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class GiftJsMethod {

	public String invoke(IApiModule.IJSCallback callback) {
		return JsResult.ok("webAppType", Spdt.currentFlavor().getName()).toString();
	}
}
