/*
 * Reads a health screening answer from JSON and keeps its title and value, each logged and set to
 * an empty string when missing or unreadable. The title is also copied into label.
 */
package com.ixririx.vms.model;

import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ExtraFieldHealthScreening implements Serializable {
    public final String title;
    public final String value;
    // The detail screens read the title as label.
    public final String label;

    public ExtraFieldHealthScreening(JSONObject jsonObject) {
        String str;
        try {
            jsonObject.getString("id");
        } catch (JSONException e) {
            CommonUtilities.logError("ExtraFieldHealthScreening");
        }
        // title has no has() check, so a missing title always produces a log entry as well as an
        // empty string.
        try {
            str = jsonObject.getString("title");
        } catch (JSONException e) {
            CommonUtilities.logError("ExtraFieldHealthScreening");
            str = "";
        }
        this.title = str;
        try {
            str = jsonObject.getString("value");
        } catch (JSONException e) {
            CommonUtilities.logError("ExtraFieldHealthScreening");
            str = "";
        }
        this.value = str;
        try {
            jsonObject.getString("fieldType");
        } catch (JSONException e) {
            CommonUtilities.logError("ExtraFieldHealthScreening");
        }
        try {
            jsonObject.getString("optionId");
        } catch (JSONException e) {
            CommonUtilities.logError("ExtraFieldHealthScreening");
        }
        // Set last, once title is assigned, so label always equals title, including the empty
        // fallback.
        this.label = this.title;
    }
}
