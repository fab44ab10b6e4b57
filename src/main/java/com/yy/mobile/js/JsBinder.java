package com.yy.mobile.js;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * A JS module: routes the names a web page calls to their handlers.
 */
public interface JsBinder {

    void inject();

    /**
     * Gives back the immediate answer as text; later answers reach the page through callback.
     */
    String invoke(String method, String param, IApiModule.IJSCallback callback, JsApiParam jsApiParam);

    void release();

    boolean contains(String method);

    String getModuleName();
}
