package com.yy.mobile.js;

/**
 * A handler that holds something (a sensor, a dialog) until its binder is released.
 */
public interface JsLifecycleProvider {

    /**
     * Implementations here tolerate repeated calls; EnableShakeService also calls its own before
     * re-enabling.
     */
    void release();
}
