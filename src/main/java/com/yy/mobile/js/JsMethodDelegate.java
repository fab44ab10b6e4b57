package com.yy.mobile.js;

/**
 * Runs a handler with the Activity that hosts the page.
 */
public interface JsMethodDelegate {

    /**
     * Hands the Activity to method.onExecuteJsMethod; for UiJsParam the delegate is the page
     * itself.
     */
    void executeJsMethod(ExecuteJsMethod method);
}
