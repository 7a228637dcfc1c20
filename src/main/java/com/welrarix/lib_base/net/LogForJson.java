package com.welrarix.lib_base.net;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pretty-prints a response body for the log.
 */
public class LogForJson {

    /**
     * Returns the JSON indented by 4 spaces; text that is not a JSON object or array comes back
     * unchanged.
     */
    public static String warp(String json) {
        if (json == null) {
            return "null";
        }
        String text = json.trim();
        try {
            if (text.startsWith("{")) {
                return new JSONObject(text).toString(4);
            }
            if (text.startsWith("[")) {
                return new JSONArray(text).toString(4);
            }
        } catch (JSONException e) {
            // Not valid JSON: logged as it came.
        }
        return json;
    }
}
