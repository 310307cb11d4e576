/*
 * Reads one extra field entry from JSON into title, value, infoType and type, using an empty
 * string for any of them that fails.
 */
package com.ixririx.vms.model;

import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ExtraField implements Serializable {
    public final String infoType;
    public final String title;
    public final String type;
    public final String value;

    public ExtraField(JSONObject jsonObject) {
        String str;
        try {
            jsonObject.getString("id");
        } catch (JSONException e) {
            CommonUtilities.logError("ExtraField");
        }
        // title, value and type are read without a has() check, so a missing one is logged; only
        // infoType is checked first, so its absence passes quietly.
        try {
            str = jsonObject.getString("title");
        } catch (JSONException e) {
            CommonUtilities.logError("ExtraField");
            str = "";
        }
        this.title = str;
        try {
            str = jsonObject.getString("value");
        } catch (JSONException e) {
            CommonUtilities.logError("ExtraField");
            str = "";
        }
        this.value = str;
        try {
            if (jsonObject.has("infoType")) {
                str = jsonObject.getString("infoType");
            } else {
                str = "";
            }
        } catch (JSONException e) {
            CommonUtilities.logError("ExtraField");
            str = "";
        }
        this.infoType = str;
        try {
            str = jsonObject.getString("type");
        } catch (JSONException e) {
            CommonUtilities.logError("ExtraField");
            str = "";
        }
        this.type = str;
    }
}
