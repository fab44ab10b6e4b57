/*
 * Reads the call script line by line and drives the page through the object registered on its
 * WebView under "bridge", the same path a page script uses. Each call or tap line gets its own
 * callback name, cb1, cb2 and so on, so each new callback shows up as a new evaluated script.
 * After each line it runs queued main-looper work and prints the callback if it differs from the
 * one printed last. At the end it prints what is on screen, every intent started and the state
 * held by LiveRoom, Account, Wallet and FeedbackServer.
 */
package com.yy.mobile.ui.webviewutil;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;

import com.yy.mobile.standin.Account;
import com.yy.mobile.standin.FeedbackServer;
import com.yy.mobile.standin.LiveRoom;
import com.yy.mobile.standin.Wallet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Plays the part of a web page's script: starts WebViewActivity on -Durl, calls the page's JS
 * interface for each line "name {json param}" of the -Dcalls file (a line "tap text" taps the
 * showing dialog's button or item), and prints the answers, the JS callbacks and the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageExample {

    @Test
    public void run() throws Exception {
        // Both settings can be given with -D; without them the page opens example.org and the
        // calls come from the bundled example file.
        String url = System.getProperty("url", "https://example.org/");
        String calls = System.getProperty("calls", "src/test/resources/example-calls.txt");
        Application app = RuntimeEnvironment.getApplication();
        WebViewActivity.start(app, url);
        // As in the app, the activity is built from the intent that start queued.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        WebView webView = page.getWebView();
        // The JS interface registered as "bridge" is the activity itself, so calls take exactly
        // the route a page script's calls take.
        WebViewActivity bridge = (WebViewActivity) shadowOf(webView).getJavascriptInterface("bridge");
        System.out.println("page started on " + url + ", loads " + shadowOf(webView).getLastLoadedUrl());
        String lastCallback = null;
        int number = 0;
        for (String line : Files.readAllLines(Paths.get(calls))) {
            line = line.trim();
            // Blank lines and lines starting with # are skipped and take no number.
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            // A tap line also takes a number, so callback names follow the script's call and tap
            // lines one to one.
            number++;
            if (line.startsWith("tap ")) {
                System.out.println("tap " + line.substring(4) + ": " + tap(line.substring(4)));
            } else {
                // Splits at the first space only, so the JSON may contain spaces: "toast
                // {\"message\":\"hi there\"}" gives name toast and the whole JSON as param; a bare
                // name gets "{}".
                String[] parts = line.split(" ", 2);
                String param = parts.length > 1 ? parts[1] : "{}";
                System.out.println(parts[0] + " " + param + " -> " + bridge.invoke("ui", parts[0], param, "cb" + number));
            }
            shadowOf(Looper.getMainLooper()).idle();
            String callback = shadowOf(webView).getLastEvaluatedJavascript();
            // The last evaluated script stays the same after a line that sends nothing; since each
            // callback name is new, an unchanged script means no new callback, and printing it
            // again is skipped.
            if (callback != null && !callback.equals(lastCallback)) {
                System.out.println("  callback: " + callback);
                lastCallback = callback;
            }
        }
        printScreen(app, page);
    }

    /**
     * Tries the positive, negative and neutral buttons in that order, visible ones only, then the
     * list items by their string value; returns what it did, or why it could not.
     */
    private static String tap(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (!(dialog instanceof AlertDialog) || !dialog.isShowing()) {
            return "no dialog showing";
        }
        AlertDialog alert = (AlertDialog) dialog;
        for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
            Button button = alert.getButton(which);
            // contentEquals compares against the button's CharSequence label without converting it
            // first.
            if (button != null && button.getVisibility() == View.VISIBLE && text.contentEquals(button.getText())) {
                button.performClick();
                return "button tapped";
            }
        }
        ListView list = alert.getListView();
        for (int i = 0; list != null && i < list.getCount(); i++) {
            if (text.equals(String.valueOf(list.getItemAtPosition(i)))) {
                // The item click goes through the list's own click listener, as a real tap would;
                // no row view is needed.
                list.performItemClick(null, i, list.getItemIdAtPosition(i));
                return "item " + i + " tapped";
            }
        }
        return "the dialog has no " + text;
    }

    private static String background(WebViewActivity page) {
        // Looks up the platform's action bar container and reads its mBackground field by
        // reflection.
        View bar = page.getWindow().getDecorView().findViewById(
                page.getResources().getIdentifier("action_bar_container", "id", "android"));
        Object background = bar == null ? null : ReflectionHelpers.getField(bar, "mBackground");
        return background instanceof ColorDrawable
                ? String.format("#%06x", ((ColorDrawable) background).getColor() & 0xffffff) : "the theme's";
    }

    private static void printScreen(Application app, WebViewActivity page) {
        System.out.println("--- screen ---");
        ActionBar bar = page.getActionBar();
        System.out.println("title: " + page.getTitle());
        System.out.println("action bar: " + (bar.isShowing() ? "shown" : "hidden")
                + ((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0 ? ", up button" : "")
                + ", background " + background(page));
        // The options menu can be null when the page built none, so the loop checks before reading
        // it.
        Menu menu = shadowOf(page).getOptionsMenu();
        for (int i = 0; menu != null && i < menu.size(); i++) {
            System.out.println("action bar button: " + menu.getItem(i).getTitle());
        }
        WebView webView = page.getWebView();
        System.out.println("web view: " + (webView.getVisibility() == View.VISIBLE ? "visible" : "hidden")
                + ", size " + webView.getLayoutParams().width + "x" + webView.getLayoutParams().height
                + ", user agent " + webView.getSettings().getUserAgentString()
                + ", zoom " + webView.getSettings().supportZoom() + ", text zoom " + webView.getSettings().getTextZoom()
                + ", reloads " + shadowOf(webView).getReloadInvocations());
        System.out.println("page log: " + page.getPageLog());
        System.out.println("page finishing: " + page.isFinishing() + ", open pages: " + WebViewActivity.pages().size());
        System.out.println("last toast: " + ShadowToast.getTextOfLatestToast());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof AlertDialog) {
            ShadowAlertDialog alert = shadowOf((AlertDialog) dialog);
            System.out.println("last dialog: " + alert.getTitle() + " / " + alert.getMessage()
                    + (dialog.isShowing() ? " (showing)" : " (dismissed)"));
        }
        // Drains every intent started and not yet taken, so none of the script's started screens
        // go unprinted.
        for (Intent intent = shadowOf(app).getNextStartedActivity(); intent != null; intent = shadowOf(app).getNextStartedActivity()) {
            System.out.println("started: " + intent + (intent.getExtras() == null ? "" : " " + intent.getExtras()));
        }
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        System.out.println("clipboard: " + (clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText() : ""));
        System.out.println("--- stand-ins ---");
        // The state the script's calls left in LiveRoom, Account, Wallet and FeedbackServer, read
        // after all calls ran.
        System.out.println("LiveRoom: " + (LiveRoom.inRoom() ? LiveRoom.sid() + "/" + LiveRoom.ssid() + " " + LiveRoom.type() : "in no room")
                + ", minimised " + LiveRoom.isMinimised() + ", requests " + LiveRoom.requests());
        System.out.println("Account: uid " + Account.uid() + ", events " + Account.events());
        System.out.println("Wallet: " + Wallet.history());
        System.out.println("FeedbackServer: " + FeedbackServer.submissions());
    }
}
