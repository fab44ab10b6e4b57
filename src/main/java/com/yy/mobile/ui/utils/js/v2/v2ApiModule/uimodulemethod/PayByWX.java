package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

/**
 * payByWX pays as payByAli does, through the "wechat" channel.
 */
public class PayByWX extends PayByAli {

	@Override
	protected String channel() {
		// Validation and the reply shape come unchanged from PayByAli.
		return "wechat";
	}
}
