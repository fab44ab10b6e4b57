package com.yy.mobile.ui.webviewutil;

import com.google.gson.JsonObject;
import com.example.configcenter.Publess;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Where web pages are sent instead: url prefixes and their target urls, in the config's order.
 */
public class WebRedirectData {

    private final Map<String, String> targets = new LinkedHashMap<>();

    /** Reads a JSON object {"<url prefix>": "<target url>"}. */
    public void parse(String raw) {
        JsonObject object = Publess.gson().fromJson(raw, JsonObject.class);
        // An empty config reads as no object: no redirects.
        if (object == null) {
            return;
        }
        for (String prefix : object.keySet()) {
            targets.put(prefix, object.get(prefix).getAsString());
        }
    }

    /** The target of the first prefix that the url starts with, else the url. */
    public String redirect(String url) {
        for (Map.Entry<String, String> target : targets.entrySet()) {
            if (url.startsWith(target.getKey())) {
                return target.getValue();
            }
        }
        return url;
    }
}
