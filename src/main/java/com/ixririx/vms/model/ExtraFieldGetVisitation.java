/*
 * Parses an extra field from a visitation response into title, value and type, then copies these
 * into the alias fields. Each of the three becomes an empty string, and the failure is logged,
 * when its key is missing or cannot be read.
 */
package com.ixririx.vms.model;

import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ExtraFieldGetVisitation implements Serializable {
    public final String title;
    public final String type;
    public final String value;
    // Other screens read the same field as label/fieldName/name (title), section/fieldType (type)
    // and fieldValue/extraValue (value).
    public final String label, fieldName, name, section, fieldType, fieldValue, extraValue;

    public ExtraFieldGetVisitation(JSONObject jsonObject) {
        String str;
        try {
            jsonObject.getString("id");
        } catch (JSONException e) {
            CommonUtilities.logError("ExtraFieldGetVisitation");
        }
        try {
            str = jsonObject.getString("title");
        } catch (JSONException e) {
            CommonUtilities.logError("ExtraFieldGetVisitation");
            str = "";
        }
        this.title = str;
        try {
            str = jsonObject.getString("value");
        } catch (JSONException e) {
            CommonUtilities.logError("ExtraFieldGetVisitation");
            str = "";
        }
        this.value = str;
        try {
            str = jsonObject.getString("type");
        } catch (JSONException e) {
            CommonUtilities.logError("ExtraFieldGetVisitation");
            str = "";
        }
        this.type = str;
        // The aliases are assigned only after all three reads, so an empty fallback for title,
        // type or value carries into every alias of that field.
        this.label = this.fieldName = this.name = this.title;
        this.section = this.fieldType = this.type;
        this.fieldValue = this.extraValue = this.value;
    }
}
