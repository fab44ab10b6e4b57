package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

/**
 * onModifyPasswordResult reports as onGetBackPasswordResult does, for the "modified" step.
 */
public class OnModifyPasswordResult extends OnGetBackPasswordResult {

	@Override
	protected String step() {
		// Validation, reporting and closing stay identical to the parent; only this name differs.
		return "modified";
	}
}
