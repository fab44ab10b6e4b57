package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.ui.webviewutil.WebViewActivity;

/**
 * setLayout sizes the top page's WebView as setLayoutPX does, in dp.
 */
public class SetLayout extends SetLayoutPX {

	@Override
	protected float scale(WebViewActivity page) {
		// density turns dp into px, for example 100 dp at 2.0 gives 200 px.
		return page.getResources().getDisplayMetrics().density;
	}
}
