package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

/**
 * openActWindow opens a url in a new page, as showAct does.
 */
public class OpenActWindow extends ShowAct {
}
