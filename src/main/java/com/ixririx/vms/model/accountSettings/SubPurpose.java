/*
 * Parses one entry of a purpose's SUBPURPOSE array and keeps its id and name. Each falls back to
 * the empty string when the key is missing or unreadable, and a read failure logs the class name.
 * Unlike PurposeVisit, it has no code field and no nested list.
 */
package com.ixririx.vms.model.accountSettings;

import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class SubPurpose implements Serializable {
    public String purposeId;
    public String purposeName;

    public SubPurpose(JSONObject jo){
        try {
            if (jo.has("purposeId")){
                purposeId  = jo.getString("purposeId");
            } else {
                purposeId  = "";
            }
        } catch (JSONException e) {
            purposeId  = "";
            CommonUtilities.logError("SubPurpose");
        }
        try {
            if (jo.has("purposePrefix")){
                jo.getString("purposePrefix");
            }
        } catch (JSONException e) {
            CommonUtilities.logError("SubPurpose");
        }
        try {
            if (jo.has("purposeName")){
                purposeName  = jo.getString("purposeName");
            } else {
                purposeName  = "";
            }
        } catch (JSONException e) {
            purposeName  = "";
            CommonUtilities.logError("SubPurpose");
        }
    }
}
