/*
 * Parses a health screening question from JSON into id, name, field type and a list of Option
 * choices. The scalar keys fall back to an empty string, and only fieldType is checked with has()
 * first, so its absence is not logged. Each OPTION element becomes an Option whose label comes
 * from optionId and whose value comes from optionName.
 */
package com.ixririx.vms.model;

import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExtraFieldHealthScreeningInput implements Serializable {
    public final String fieldType;
    public final String id;
    public final String name;
    /**
     * A raw list of Option objects, created at declaration so it stays empty rather than null when
     * OPTION is absent or fails to parse.
     */
    public final ArrayList options = new ArrayList();

    public ExtraFieldHealthScreeningInput(JSONObject jsonObject) {
        String str;
        try {
            str = jsonObject.getString("id");
        } catch (JSONException e) {
            CommonUtilities.logError("ExtraFieldHealthScreeningInput");
            str = "";
        }
        this.id = str;
        try {
            str = jsonObject.getString("name");
        } catch (JSONException e) {
            CommonUtilities.logError("ExtraFieldHealthScreeningInput");
            str = "";
        }
        this.name = str;
        try {
            jsonObject.getString("optional").equalsIgnoreCase("Y");
        } catch (JSONException e) {
            CommonUtilities.logError("ExtraFieldHealthScreeningInput");
        }
        try {
            if (jsonObject.has("fieldType")) {
                str = jsonObject.getString("fieldType");
            } else {
                str = "";
            }
        } catch (JSONException e) {
            CommonUtilities.logError("ExtraFieldHealthScreeningInput");
            str = "";
        }
        this.fieldType = str;
        try {
            // The array is skipped when OPTION is missing or its string form is "null" in any
            // case; no empty-string check is made here, unlike Company.
            if (jsonObject.has("OPTION") && !jsonObject.getString("OPTION").equalsIgnoreCase("null")) {
                JSONArray jsonArray = jsonObject.getJSONArray("OPTION");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject optionJson = jsonArray.getJSONObject(i);
                    Option option = new Option();
                    // Each option field has its own try, so a bad optionId still lets optionName
                    // be read, and the option is added either way.
                    try {
                        option.optionLabel = optionJson.getString("optionId");
                    } catch (JSONException e) {
                        CommonUtilities.logError("Option");
                        option.optionLabel = "";
                    }
                    try {
                        option.optionValue = optionJson.getString("optionName");
                    } catch (JSONException e) {
                        CommonUtilities.logError("Option");
                        option.optionValue = "";
                    }
                    this.options.add(option);
                }
            }
        } catch (Exception e) {
            // Because this catch sits outside the loop, a failing element stops parsing, but the
            // options already added stay in the list.
            CommonUtilities.logError("ExtraFieldHealthScreeningInput");
        }
    }
}
