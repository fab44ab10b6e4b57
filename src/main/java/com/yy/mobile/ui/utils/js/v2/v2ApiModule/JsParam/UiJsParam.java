package com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam;

import com.yy.mobile.js.BaseCrossProcessApiParam;
import com.yy.mobile.ui.webviewutil.WebViewActivity;

/**
 * The param of a "ui" call: the page that made it is both its context and its delegate.
 */
public class UiJsParam extends BaseCrossProcessApiParam {

    private final WebViewActivity page;

    public UiJsParam(WebViewActivity page) {
        // The page is both the weakly held context and the strongly held delegate.
        super(page, page);
        this.page = page;
    }

    public WebViewActivity getPage() {
        return page;
    }
}
