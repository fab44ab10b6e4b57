package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.webviewutil.WebViewActivity;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class ShowBackBtn {

	public String invoke(Context context, UiJsParam ui, IApiModule.IJSCallback callback) {
		WebViewActivity page = ui.getPage();
		if (page.getActionBar() == null) {
			return JsResult.fail("the page has no action bar").toString();
		}
		page.runOnUiThread(() -> page.getActionBar().setDisplayHomeAsUpEnabled(true));
		return JsResult.ok().toString();
	}
}
