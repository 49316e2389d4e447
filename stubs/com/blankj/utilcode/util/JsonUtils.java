// Stand-in for utilcode's com.blankj.utilcode.util.JsonUtils: only getString.
package com.blankj.utilcode.util;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    private JsonUtils() {
    }

    public static String getString(String json, String key) {
        return getString(json, key, null);
    }

    /** The value of key in the JSON object json, as a string; defaultValue when json or the key is missing. */
    public static String getString(String json, String key, String defaultValue) {
        if (json == null || json.isEmpty() || key == null) {
            return defaultValue;
        }
        try {
            return new JSONObject(json).getString(key);
        } catch (JSONException e) {
            return defaultValue;
        }
    }
}
