package com.yy.mobile.js;

import android.content.Context;

/**
 * A JsApiParam whose handlers that need an Activity run through a delegate.
 */
public class BaseCrossProcessApiParam extends JsApiParam {

    private final JsMethodDelegate jsMethodDelegate;

    /**
     * The context is held weakly by JsApiParam; the delegate is held strongly here.
     */
    public BaseCrossProcessApiParam(Context context, JsMethodDelegate jsMethodDelegate) {
        super(context);
        this.jsMethodDelegate = jsMethodDelegate;
    }

    public JsMethodDelegate getJsMethodDelegate() {
        return jsMethodDelegate;
    }
}
