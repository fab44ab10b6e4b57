package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

/**
 * closeWeekStarWeb closes the top page, as closeWebPage does.
 */
public class CloseWeekStarWeb extends CloseWebPage {
}
