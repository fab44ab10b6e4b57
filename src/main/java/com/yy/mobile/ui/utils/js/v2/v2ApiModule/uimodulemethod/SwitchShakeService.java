package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.js.JsLifecycleProvider;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class SwitchShakeService implements JsLifecycleProvider {

	private final EnableShakeService shake = new EnableShakeService();

	public String invoke(String param, IApiModule.IJSCallback callback) {
		return shake.invoke(param, callback).toString();
	}

	@Override
	public void release() {
		shake.release();
	}
}
