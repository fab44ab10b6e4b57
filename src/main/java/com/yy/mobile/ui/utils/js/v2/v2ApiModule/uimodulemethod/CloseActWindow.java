/*
 * Closes a page on request: with no url the top page finishes, otherwise the last page in the list
 * whose shown url starts with the given one. The search runs as a FutureTask posted to the top
 * page's UI thread, and the calling thread blocks on get() until it has run.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.ui.webviewutil.WebViewActivity;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public class CloseActWindow {

	public Object invoke(String param, IApiModule.IJSCallback callback) {
		String url = JsResult.text(JsResult.param(param), "url");
		WebViewActivity top = WebViewActivity.top();
		if (top == null) {
			return JsResult.fail("no open page");
		}
		if (url == null) {
			top.finish();
			return JsResult.ok();
		}
		// A WebView's url may only be read on the UI thread, so the match is made there and waited for.
		FutureTask<Boolean> closed = new FutureTask<>(() -> {
			List<WebViewActivity> pages = WebViewActivity.pages();
			// Walking from the end closes at most one page; e.g. a url "a/x" matches a page
			// showing "a/x?y=1", and pages already finishing are skipped.
			for (int i = pages.size() - 1; i >= 0; i--) {
				String shown = pages.get(i).getWebView().getUrl();
				if (!pages.get(i).isFinishing() && shown != null && shown.startsWith(url)) {
					pages.get(i).finish();
					return true;
				}
			}
			return false;
		});
		top.runOnUiThread(closed);
		try {
			return closed.get() ? JsResult.ok("url", url) : JsResult.fail("no open page shows " + url);
		} catch (InterruptedException | ExecutionException e) {
			// An interrupt or an exception inside the search answers the same as no match.
			return JsResult.fail("no open page shows " + url);
		}
	}
}
