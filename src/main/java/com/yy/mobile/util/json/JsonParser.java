package com.yy.mobile.util.json;

import com.google.gson.Gson;

/**
 * JSON to and from objects, on Gson.
 */
public final class JsonParser {

    private static final Gson GSON = new Gson();

    private JsonParser() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return GSON.fromJson(json, classOfT);
    }
}
