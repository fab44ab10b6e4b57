/*
 * Hands the call to a new OpenCameraOrAlbumCommon and returns its reply, so both follow the same
 * param rules.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class OpenCameraOrAlbum {

	public String openCameraOrAlbum(String param, Context context, IApiModule.IJSCallback callback) {
		return new OpenCameraOrAlbumCommon().invoke(param, context, callback);
	}
}
