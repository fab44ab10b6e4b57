package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.ProgressDialog;

import com.google.gson.JsonObject;
import com.yy.mobile.js.JsLifecycleProvider;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.webviewutil.WebViewActivity;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class ShowProgressWindow implements JsLifecycleProvider {

	private volatile ProgressDialog dialog;

	public String invoke(String param, UiJsParam ui, IApiModule.IJSCallback callback) {
		JsonObject p = JsResult.param(param);
		if (JsResult.text(p, "show") == null) {
			return JsResult.fail("show is required").toString();
		}
		boolean show = p.get("show").getAsBoolean();
		WebViewActivity page = ui.getPage();
		page.runOnUiThread(() -> {
			release();
			if (show) {
				dialog = ProgressDialog.show(page, null, JsResult.text(p, "text"));
			}
		});
		return JsResult.ok("show", show).toString();
	}

	@Override
	public void release() {
		ProgressDialog showing = dialog;
		dialog = null;
		if (showing != null) {
			showing.dismiss();
		}
	}
}
