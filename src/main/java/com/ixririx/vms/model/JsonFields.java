package com.ixririx.vms.model;

import android.text.TextUtils;

import com.ixririx.vms.utils.CommonUtilities;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reading helpers for the models written after the first ones: the server sends nested objects
 * and arrays either as JSON or as JSON text, and a missing key, JSON null, "null" or "" all mean
 * absent.
 */
public final class JsonFields {

    private JsonFields() {
    }

    /** The value as text, or "" when absent or unreadable (logged under the model's tag). */
    public static String str(JSONObject json, String key, String tag) {
        try {
            // A JSON null counts as absent here, so it never comes back as the text "null".
            if (json.has(key) && !json.isNull(key)) {
                String value = json.getString(key);
                // The text "null", in any case, is also treated as absent.
                if (!value.equalsIgnoreCase("null"))
                    return value;
            }
        } catch (Exception e) {
            // A failed read is logged and gives "" rather than throwing, so constructors never
            // fail on one field.
            CommonUtilities.logError(tag);
        }
        return "";
    }

    /** A nested object, or null when absent. */
    public static JSONObject obj(JSONObject json, String key, String tag) {
        String text = str(json, key, tag);
        if (TextUtils.isEmpty(text) || text.equalsIgnoreCase("null"))
            return null;
        try {
            // A nested object comes back from str as its JSON text and is parsed again here. Text
            // that is not an object is logged and gives null.
            return new JSONObject(text);
        } catch (Exception e) {
            CommonUtilities.logError(tag);
            return null;
        }
    }

    /** A nested array, or an empty one when absent. */
    public static JSONArray arr(JSONObject json, String key, String tag) {
        String text = str(json, key, tag);
        if (!TextUtils.isEmpty(text) && !text.equalsIgnoreCase("null")) {
            try {
                return new JSONArray(text);
            } catch (Exception e) {
                CommonUtilities.logError(tag);
            }
        }
        // Never null, so callers may loop over the result without checking.
        return new JSONArray();
    }
}
