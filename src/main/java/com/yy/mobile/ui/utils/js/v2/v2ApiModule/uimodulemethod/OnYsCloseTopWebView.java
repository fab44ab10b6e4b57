package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

/**
 * ys_closeTopWebView closes the top page, as onCloseTaskWebDialog does.
 */
public class OnYsCloseTopWebView extends OnCloseTaskWebDialog {
}
