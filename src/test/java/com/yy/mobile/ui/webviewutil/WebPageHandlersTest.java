/*
 * Tests the web page's bridge handlers under Robolectric. Each test calls a handler by name with a
 * JSON parameter through helpers inherited from PageTest, then checks the Android effect: started
 * intents, finishing activities, action bar state, WebView layout and settings, touch reloads,
 * logs and URL filtering. Results come back either as a return code, where 0 means success and -1
 * failure, or as a callback or answer object. Pages that a test opens are recorded and destroyed
 * after that test.
 */
package com.yy.mobile.ui.webviewutil;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class WebPageHandlersTest extends PageTest {

	/**
	 * Each test appends a suffix to this base URL so that every opened page has its own URL, which
	 * lets closeActWindow and closeWebPopupWindow pick out one page.
	 */
	private static final String O = "https://example.org/";
	/**
	 * Holds the controllers of pages started through open(), so that closeOpened can destroy them
	 * after each test.
	 */
	private final List<ActivityController<WebViewActivity>> opened = new ArrayList<>();

	@After
	public void closeOpened() {
		opened.forEach(ActivityController::destroy);
	}

	/**
	 * The start call issues an intent, nextStarted() takes it back, and Robolectric builds and
	 * sets up the activity from that intent, so the page is created and resumed as in a real
	 * launch.
	 */
	private WebViewActivity open(String url) {
		WebViewActivity.start(app, url);
		opened.add(Robolectric.buildActivity(WebViewActivity.class, nextStarted()).setup());
		return opened.get(opened.size() - 1).get();
	}

	/** Calls "name param" and asserts code 0. */
	private void ok(String call) {
		// The limit of 2 keeps any spaces inside the JSON in the parameter part. Every call string
		// passed here needs a space after the name, or part[1] is out of range.
		String[] part = call.split(" ", 2);
		assertEquals(call, 0, code(part[0], part[1]));
	}

	/**
	 * Takes the next started intent, so each expected launch is checked once, in the order the
	 * calls made them.
	 */
	private void assertOpens(String url) {
		Intent intent = nextStarted();
		assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(url, intent.getStringExtra("url"));
	}

	@Test
	public void opensUrlsInNewPages() {
		for (String name : new String[] {"showAct", "openActWindow"}) {
			ok(name + " {\"url\":\"" + O + name + "\"}");
			assertOpens(O + name);
		}
		ok("MiWebUri {\"uri\":\"" + O + "mi\"}");
		assertOpens(O + "mi");
		// These two handlers also echo the URL they opened through the callback.
		for (String name : new String[] {"showWebPopupWindow", "toJSSupportedWebView"}) {
			call(name, "{\"url\":\"" + O + name + "\"}");
			assertEquals(O + name, callback().get("url").getAsString());
			assertOpens(O + name);
		}
		call("goto", "{\"uri\":\"" + O + "g\"}");
		assertOpens(O + "g");
		// A tel: URI is not opened in a WebViewActivity; it goes out as an ACTION_VIEW intent with
		// the URI as its data.
		call("goto", "{\"uri\":\"tel:123\"}");
		Intent view = nextStarted();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("tel:123", view.getDataString());
		assertEquals("tel:123", callback().get("uri").getAsString());
	}

	@Test
	public void closesPages() {
		for (String name : new String[] {"onCloseTaskWebDialog", "ys_closeTopWebView", "closeWeekStarWeb", "closeWebPage"}) {
			// Each close handler is checked against a freshly opened top page.
			WebViewActivity top = open(O + "t");
			ok(name + " {}");
			assertTrue(name, top.isFinishing());
		}
		WebViewActivity b = open(O + "b");
		WebViewActivity a = open(O + "a");
		ok("closeActWindow {\"url\":\"" + O + "b\"}");
		assertTrue(b.isFinishing());
		// Closing the same URL a second time fails with -1, and the other page, a, stays open.
		assertEquals(-1, code("closeActWindow", "{\"url\":\"" + O + "b\"}"));
		assertFalse(a.isFinishing());
		call("closeWebPopupWindow", "{\"url\":\"" + O + "a\"}");
		assertTrue(a.isFinishing());
		assertEquals(O + "a", callback().get("url").getAsString());
		// With a finishing, closeWebDialog finishes the base page from PageTest.
		ok("closeWebDialog {}");
		assertTrue(page.isFinishing());
		WebViewActivity c = open(O + "c");
		open(O + "d");
		call("closeAllWindow", "{}");
		assertTrue(c.isFinishing());
		assertEquals(WebViewActivity.pages().size(), callback().get("closed").getAsInt());
	}

	@Test
	public void backGoesBackInHistoryOrCloses() {
		WebView webView = page.getWebView();
		shadowOf(webView).setCanGoBack(true);
		// In mode 0, the back press and popViewController each step back while history exists,
		// giving 2 goBack calls and no finish; once history is empty, popViewController finishes
		// the page.
		ok("setPageBackMode {\"mode\":0}");
		page.onBackPressed();
		ok("popViewController {}");
		assertEquals(2, shadowOf(webView).getGoBackInvocations());
		assertFalse(page.isFinishing());
		shadowOf(webView).setCanGoBack(false);
		ok("popViewController {}");
		assertTrue(page.isFinishing());
		// Both of these settings make back close the page even when it has history.
		for (String call : new String[] {"setPageBackMode {\"mode\":1}", "enableGoBackAndCloseModal {\"enable\":true}"}) {
			WebViewActivity top = open(O + "t");
			shadowOf(top.getWebView()).setCanGoBack(true);
			ok(call);
			top.onBackPressed();
			assertTrue(call, top.isFinishing());
		}
	}

	private int barColor() {
		// Reads the private background of the action bar's container view by reflection, because
		// the bar's colour has no public getter.
		return ((ColorDrawable) getField(getField(page.getActionBar(), "mContainerView"), "mBackground")).getColor();
	}

	@Test
	public void setsTitleAndActionBar() {
		ActionBar bar = page.getActionBar();
		ok("setNavigationBarTitle {\"title\":\"Shop\"}");
		assertEquals("Shop", page.getTitle().toString());
		ok("showBackBtn {}");
		// Masking with DISPLAY_HOME_AS_UP tests only that flag and ignores the other display
		// options.
		assertEquals(ActionBar.DISPLAY_HOME_AS_UP, bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
		ok("hideBackBtn {}");
		assertEquals(0, bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
		ok("setNavigationBar {\"title\":\"Bar\",\"visible\":false}");
		assertFalse(bar.isShowing());
		assertEquals("Bar", page.getTitle().toString());
		ok("setTitleWithBackground {\"title\":\"Red\",\"color\":\"#ff0000\"}");
		assertEquals("Red", page.getTitle().toString());
		assertEquals(Color.RED, barColor());
		ok("setNavigationBarAppearance {\"color\":\"#00ff00\"}");
		assertEquals(Color.GREEN, barColor());
	}

	@Test
	public void rightButtonTapsGoToCallback() {
		ok("setNavigationRightButton {\"text\":\"Help\"}");
		// The right button appears in the menu only after onCreateOptionsMenu runs. Selecting it
		// sends its text to the callback; setting empty text removes it.
		RoboMenu menu = new RoboMenu(page);
		page.onCreateOptionsMenu(menu);
		page.onOptionsItemSelected(menu.getItem(0));
		assertEquals("Help", callback().get("text").getAsString());
		ok("setNavigationRightButton {\"text\":\"\"}");
		menu.clear();
		page.onCreateOptionsMenu(menu);
		assertEquals(0, menu.size());
	}

	private String size() {
		return page.getWebView().getLayoutParams().width + "x" + page.getWebView().getLayoutParams().height;
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void sizesWebView() {
		// At xhdpi one dp is 2 px, so 200x100 dp becomes 400x200 px, and 50 and 60 become 100 and
		// 120. setLayoutPX sets pixels unchanged.
		ok("setLayout {\"width\":200,\"height\":100}");
		assertEquals("400x200", size());
		ok("setWebViewWidth {\"width\":50}");
		ok("setWebViewHeight {\"height\":60}");
		assertEquals("100x120", size());
		ok("setLayoutPX {\"width\":30,\"height\":40}");
		assertEquals("30x40", size());
		// With a top of 0, setting the bottom to 40 makes the view 40 px tall.
		page.getWebView().setBottom(40);
		assertEquals(40, answer("webHeightPx", "{}").get("height").getAsInt());
	}

	@Test
	public void setsUpWebView() {
		WebView webView = page.getWebView();
		ok("setWebviewUA {\"ua\":\"probe/1\"}");
		// The given agent is appended to the existing user agent after a space.
		assertTrue(webView.getSettings().getUserAgentString().endsWith(" probe/1"));
		ok("setWebViewSettings {\"zoom\":false,\"textZoom\":150}");
		assertFalse(webView.getSettings().supportZoom());
		assertEquals(150, webView.getSettings().getTextZoom());
		ok("hideWebPage {}");
		assertEquals(View.GONE, webView.getVisibility());
		ok("ys_showTopWebView {}");
		assertEquals(View.VISIBLE, webView.getVisibility());
		assertEquals(page.isUsingAsynWebView(), answer("isUsingAsynWebView", "{}").get("using").getAsBoolean());
		assertEquals(page.isClientSupportAsynWebView(), answer("isClientSupportAsynWebView", "{}").get("support").getAsBoolean());
	}

	@Test
	public void pullDownReloadsOnlyWhenEnabled() {
		WebView webView = page.getWebView();
		for (boolean enable : new boolean[] {true, false}) {
			ok("setPullRefreshEnable {\"enable\":" + enable + "}");
			// The listener is fetched again on each pass, because each setPullRefreshEnable call
			// may install a new one. Each pass drags down 400 px; only the enabled pass reloads,
			// so there is 1 reload in total.
			View.OnTouchListener pull = shadowOf(webView).getOnTouchListener();
			pull.onTouch(webView, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
			pull.onTouch(webView, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 400, 0));
		}
		assertEquals(1, shadowOf(webView).getReloadInvocations());
	}

	@Test
	public void keepsPageLog() {
		// After startMonitor, console messages are stored prefixed with the tag, as "T: hi".
		// onOutputPageLog writes to the WebPage log tag and to the same page log, and webViewLog
		// returns both entries in order as a JSON array.
		ok("startMonitor {\"tag\":\"T\"}");
		shadowOf(page.getWebView()).getWebChromeClient().onConsoleMessage(
				new ConsoleMessage("hi", "p.js", 1, ConsoleMessage.MessageLevel.LOG));
		ok("onOutputPageLog {\"log\":\"a\"}");
		assertEquals("a", ShadowLog.getLogsForTag("WebPage").get(0).msg);
		assertEquals("[\"T: hi\",\"a\"]", answer("webViewLog", "{}").get("log").toString());
	}

	private boolean load(String url) {
		// WebResourceRequest is an interface; this proxy returns the Uri from every method, which
		// is enough when only getUrl is called.
		WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(url));
		return shadowOf(page.getWebView()).getWebViewClient().shouldOverrideUrlLoading(page.getWebView(), request);
	}

	@Test
	public void filteredUrlsGoToCallback() {
		// A URL that starts with the filter prefix is intercepted (true) and reported to the
		// callback; any other URL loads as usual (false).
		ok("addClientFilter {\"url\":\"app://\"}");
		assertTrue(load("app://x"));
		assertEquals("app://x", callback().get("url").getAsString());
		assertFalse(load(O + "z"));
	}

	@Test
	public void missingOrBadFieldsFail() {
		// Each call either lacks a required field or carries a bad value: an empty title, width
		// without height, an unparsable colour, or a mode outside 0 and 1.
		for (String call : new String[] {"showAct {}", "setNavigationBarTitle {\"title\":\"\"}", "setPullRefreshEnable {}",
				"setLayout {\"width\":1}", "setWebViewSettings {}", "setNavigationBarAppearance {\"color\":\"nope\"}",
				"setPageBackMode {\"mode\":2}"}) {
			String[] part = call.split(" ", 2);
			assertEquals(call, -1, code(part[0], part[1]));
		}
		// goto without a uri reports -1 through the callback and starts nothing.
		call("goto", "{}");
		assertEquals(-1, callback().get("code").getAsInt());
		assertNull(nextStarted());
	}
}
