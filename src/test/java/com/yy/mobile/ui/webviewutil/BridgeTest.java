/*
 * Checks how the page's JS interface routes a module and method name to a handler. A known name
 * under module "ui" runs its handler and returns the handler's JSON answer. An unknown name,
 * another module or a null name gets the binder's error string instead. A handler that works
 * through a delegate returns null and answers later through the JS callback. Two tests drive
 * ui$$Binder directly to show that its name lookup is empty until inject and matches names case by
 * case.
 */
package com.yy.mobile.ui.webviewutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.yy.mobile.js.JsApiParam;
import com.yy.mobile.plugin.pluginunionmain.ui$$Binder;
import com.yy.mobile.standin.Wallet;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;

import org.junit.Test;

public class BridgeTest extends PageTest {

    @Test
    public void knownNameReachesItsHandler() {
        assertEquals("{\"code\":0}", call("setNavigationBarTitle", "{\"title\":\"Hello\"}"));
        assertEquals("Hello", page.getTitle().toString());
    }

    @Test
    public void unknownNameOrModuleGetsTheBindersAnswer() {
        assertEquals("error:not match the method", call("nosuch", "{}"));
        // The module must be "ui"; a method name that exists under "ui" still misses when sent
        // under any other module.
        assertEquals("error:not match the method", page.invoke("other", "setNavigationBarTitle", "{\"title\":\"x\"}", "cb"));
        assertEquals("error:not match the method", page.invoke("ui", null, "{}", "cb"));
    }

    @Test
    public void binderAnswersNullNameAndKnowsItsNamesOnlyAfterInject() {
        ui$$Binder binder = new ui$$Binder();
        assertFalse(binder.contains("toast"));
        binder.inject();
        assertTrue(binder.contains("toast"));
        assertFalse(binder.contains("Toast"));
        // Called straight on the binder, a null name yields null, while the page's own invoke
        // answers the same null name with the error string.
        assertNull(binder.invoke(null, "{}", result -> { }, new UiJsParam(page)));
    }

    @Test
    public void directCallWithoutDelegateAnswersTheHandlersObject() {
        ui$$Binder binder = new ui$$Binder();
        binder.inject();
        // With a plain JsApiParam and a no-op callback, goto's answer comes back as the return
        // value; the empty param has no uri, so the answer is the code -1 object.
        assertEquals("{\"code\":-1,\"msg\":\"uri is required\"}", binder.invoke("goto", "{}", result -> { }, new JsApiParam(page)));
    }

    @Test
    public void delegatedHandlerAnswersThroughTheCallback() {
        Wallet.commitCommission(2);
        // The delegated handler returns null at once, and the committed value 2 reaches the page
        // only as the cb callback that callback() reads back.
        assertNull(call("queryDailyCommission", "{}"));
        assertEquals(2.0, callback().get("commission").getAsDouble(), 0);
    }
}
