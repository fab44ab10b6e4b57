/*
 * Builds a WebRedirectData from a config-center key/value map, filling it from the
 * "Web_Redirect_Config" entry.
 */
package com.yy.mobile.ui.webviewutil;

import com.example.configcenter.DataParser;
import com.example.configcenter.Publess;

import java.util.Map;

public class WebRedirectBaseConfig$Parser implements DataParser<WebRedirectData> {

    @Override
    public WebRedirectData parse(Map<String, String> config) {
        Publess.gson();
        WebRedirectData webRedirectData = new WebRedirectData();
        String raw = config.get("Web_Redirect_Config");
        // A missing key still yields an unfilled WebRedirectData, never null.
        if (raw != null) {
            webRedirectData.parse(raw);
        }
        return webRedirectData;
    }
}
