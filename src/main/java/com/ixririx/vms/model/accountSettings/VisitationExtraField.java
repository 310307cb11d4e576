/*
 * Parses one extra visitation field definition: its id, name, type and whether it is optional.
 */
package com.ixririx.vms.model.accountSettings;

import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class VisitationExtraField implements Serializable {

    public String extraFieldId;
    public String extraFieldName;
    public boolean extraFieldOptional;
    public String extraFieldType;

    /**
     * Keys are read without a has check, so a missing key throws and goes to the catch block,
     * which logs the class name. In that case id, name and type become empty and optional becomes
     * true.
     */
    public VisitationExtraField(JSONObject jo){
        try {
            extraFieldId = jo.getString("id");
        } catch (JSONException e) {
            extraFieldId = "";
            CommonUtilities.logError("VisitationExtraField");
        }
        try {
            extraFieldName = jo.getString("name");
        } catch (JSONException e) {
            extraFieldName = "";
            CommonUtilities.logError("VisitationExtraField");
        }
        try {
            // Any present value other than "Y" in any case, such as "N", makes the field required.
            extraFieldOptional = jo.getString("optional").equalsIgnoreCase("Y");
        } catch (JSONException e) {
            extraFieldOptional = true;
            CommonUtilities.logError("VisitationExtraField");
        }
        try {
            extraFieldType = jo.getString("type");
        } catch (JSONException e) {
            extraFieldType = "";
            CommonUtilities.logError("VisitationExtraField");
        }
    }
}
