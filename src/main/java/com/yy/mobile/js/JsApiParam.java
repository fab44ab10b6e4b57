package com.yy.mobile.js;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * What a JS call hands its handler besides the param: the context it runs in.
 */
public class JsApiParam {

    /**
     * Held weakly, so a param kept after its page does not keep the Context alive.
     */
    private final WeakReference<Context> contextHolder;

    public JsApiParam(Context context) {
        contextHolder = new WeakReference<>(context);
    }

    public WeakReference<Context> getContextHolder() {
        return contextHolder;
    }
}
