package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class OpenCameraOrAlbumForUrl {

	// TODO openCameraOrAlbumForUrl
	public Object openCameraOrAlbumForUrl(IApiModule.IJSCallback callback, Context context) {
		throw new UnsupportedOperationException("openCameraOrAlbumForUrl");
	}
}
