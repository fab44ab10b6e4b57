package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;

/**
 * The handlers' answers, {"code":0,...} or {"code":-1,"msg":...}, and the fields of their params.
 */
public final class JsResult {

    private static final Gson GSON = new Gson();

    private JsResult() {
    }

    /** The param as a JSON object; empty when it is missing or not an object. */
    public static JsonObject param(String param) {
        try {
            JsonObject object = JsonParser.fromJson(param, JsonObject.class);
            // A null result becomes {}, so callers can always call get on it.
            return object == null ? new JsonObject() : object;
        } catch (JsonParseException e) {
            return new JsonObject();
        }
    }

    /** A field as text; null when it is missing or empty. */
    public static String text(JsonObject param, String key) {
        JsonElement value = param.get(key);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        // A number 5 gives "5" and true gives "true"; objects and arrays give their JSON text.
        String text = value.isJsonPrimitive() ? value.getAsString() : value.toString();
        // Empty text counts as missing, so "" fails every required-field check.
        return text.isEmpty() ? null : text;
    }

    /** {"code":0} with the given keys and values. */
    public static JsonObject ok(Object... keysAndValues) {
        JsonObject answer = new JsonObject();
        // code goes in first, so a "code" key among the pairs replaces it.
        answer.addProperty("code", 0);
        // i + 1 < length drops a trailing key with no value: ("a", 1, "b") yields
        // {"code":0,"a":1}.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            // Keys must be Strings, or this cast throws ClassCastException.
            answer.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        }
        return answer;
    }

    /** {"code":-1,"msg":msg}. */
    public static JsonObject fail(String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", -1);
        answer.addProperty("msg", msg);
        return answer;
    }

    /** Sends the answer to the callback, when there is one, and gives it back as text. */
    public static String send(IApiModule.IJSCallback callback, JsonObject answer) {
        String text = answer.toString();
        // With a null callback, the text is still returned.
        if (callback != null) {
            callback.invokeCallback(text);
        }
        return text;
    }
}
