package com.yy.mobile.ui.webviewutil;

import com.example.configcenter.BaseConfig;

/**
 * The config center's Web_Redirect_Config, parsed by WebRedirectBaseConfig$Parser.
 */
public class WebRedirectBaseConfig extends BaseConfig<WebRedirectData> {
}
