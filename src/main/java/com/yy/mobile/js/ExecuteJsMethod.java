package com.yy.mobile.js;

import android.app.Activity;

/**
 * A handler call waiting for the Activity that a JsMethodDelegate hands it.
 */
public interface ExecuteJsMethod {

    /**
     * Called with the Activity the delegate supplies; the handler's Activity work goes here.
     */
    void onExecuteJsMethod(Activity context);
}
