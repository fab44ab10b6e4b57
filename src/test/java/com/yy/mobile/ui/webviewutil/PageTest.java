/*
 * Base for the handler tests. Before each test it resets the shared static state of LiveRoom,
 * Account, Wallet and FeedbackServer, starts WebViewActivity through its own start helper and
 * builds the activity from the intent that start fired. After each test it destroys the page. The
 * helpers call page.invoke under module "ui" with callback name "cb", then read either the
 * synchronous answer or the last JS callback evaluated on the WebView.
 */
package com.yy.mobile.ui.webviewutil;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yy.mobile.standin.Account;
import com.yy.mobile.standin.FeedbackServer;
import com.yy.mobile.standin.LiveRoom;
import com.yy.mobile.standin.Wallet;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts WebViewActivity as the app does and calls its JS interface as the page's script would. */
@RunWith(RobolectricTestRunner.class)
public abstract class PageTest {

    protected Application app;
    /**
     * Kept so subclasses can destroy the page in the middle of a test.
     */
    protected ActivityController<WebViewActivity> controller;
    protected WebViewActivity page;

    @Before
    public void startPage() {
        // Resetting before the page starts means the page never sees state left by an earlier
        // test.
        LiveRoom.reset();
        Account.reset();
        Wallet.reset();
        FeedbackServer.reset();
        app = RuntimeEnvironment.getApplication();
        WebViewActivity.start(app, "https://example.org/");
        // The page is built from the intent start() queued on the app, so it gets the same extras
        // the app would pass.
        controller = Robolectric.buildActivity(WebViewActivity.class, nextStarted()).setup();
        page = controller.get();
    }

    @After
    public void closePage() {
        controller.destroy();
    }

    /** The page's JS interface answer to ui.name(param), with callbacks to "cb". */
    protected String call(String name, String param) {
        String answer = page.invoke("ui", name, param, "cb");
        // Running queued main-looper work lets handlers that post their work finish before the
        // answer is checked.
        shadowOf(Looper.getMainLooper()).idle();
        return answer;
    }

    protected JsonObject answer(String name, String param) {
        // Only for handlers that return a JSON object; a handler that answers null through the
        // callback must be read with call and callback().
        return JsonParser.parseString(call(name, param)).getAsJsonObject();
    }

    protected int code(String name, String param) {
        return answer(name, param).get("code").getAsInt();
    }

    /** What the last JS callback handed the page; null when none came. */
    protected JsonObject callback() {
        shadowOf(Looper.getMainLooper()).idle();
        String js = shadowOf(page.getWebView()).getLastEvaluatedJavascript();
        if (js == null) {
            return null;
        }
        // The evaluated script has the form cb("…"), whose argument is a JSON string holding JSON
        // text, so it is parsed twice: cb("{\"code\":0}") becomes the string {"code":0}, then the
        // object with code 0.
        String quoted = js.substring("cb(".length(), js.length() - 1);
        return JsonParser.parseString(JsonParser.parseString(quoted).getAsString()).getAsJsonObject();
    }

    protected Intent nextStarted() {
        // Returns and removes the next intent the app started, or null when none is left.
        return shadowOf(app).getNextStartedActivity();
    }
}
