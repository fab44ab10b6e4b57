/*
 * Colours the action bar of the page given by UiJsParam from the "color" param.
 * SetTitleWithBackground also calls paint, to set a title at the same time.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.webviewutil.WebViewActivity;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class SetNavigationBarAppearance {

	public String invoke(String param, Context context, UiJsParam ui, IApiModule.IJSCallback callback) {
		String color = JsResult.text(JsResult.param(param), "color");
		if (color == null) {
			return JsResult.fail("color is required").toString();
		}
		return paint(ui.getPage(), color, null);
	}

	/** The page's action bar in that colour, and its title when one is given. */
	static String paint(WebViewActivity page, String color, String title) {
		// paint checks for an action bar and parses the colour before scheduling anything, so a
		// failure changes nothing on screen.
		if (page.getActionBar() == null) {
			return JsResult.fail("the page has no action bar").toString();
		}
		int c;
		try {
			// Color.parseColor takes forms such as "#RRGGBB", "#AARRGGBB" or some colour names;
			// other text throws IllegalArgumentException and gives the bad-colour failure.
			c = Color.parseColor(color);
		} catch (IllegalArgumentException e) {
			return JsResult.fail("bad color " + color).toString();
		}
		page.runOnUiThread(() -> {
			if (title != null) {
				page.setTitle(title);
			}
			page.getActionBar().setBackgroundDrawable(new ColorDrawable(c));
		});
		return JsResult.ok().toString();
	}
}
