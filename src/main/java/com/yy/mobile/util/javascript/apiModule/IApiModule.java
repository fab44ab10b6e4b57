package com.yy.mobile.util.javascript.apiModule;

/**
 * A JS API module.
 */
public interface IApiModule {

    /**
     * Sends a result back to the page's JS callback.
     */
    interface IJSCallback {
        void invokeCallback(String result);
    }
}
