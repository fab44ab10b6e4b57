package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

/**
 * showWebPopupWindow opens a url in a new page, as toJSSupportedWebView does.
 */
public class WebViewPopupApiModule extends ToJSSupportedWebView {
}
