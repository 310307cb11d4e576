/*
 * Turns one JSON object into an Approval record with eight public string fields, each read from
 * the key of the same name. Every key is read in its own try block, so a missing or unreadable key
 * blanks only that field and the rest still load.
 */
package com.ixririx.vms.model.facility;

import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Approval implements Serializable {
    public String approvalId;
    public String profileId;
    public String name;
    public String photo;
    public String status;
    public String responseTime;
    public String buzzTime;
    public String remark;

    /* JSONObject */
    public Approval(JSONObject json_obj) {
        // getString throws JSONException when the key is absent. The catch then sets the field to
        // an empty string and passes CommonUtilities.logError only the class name, so the log does
        // not show which key failed. A null json_obj throws NullPointerException out of this first
        // read, because only JSONException is caught.
        try {
            approvalId = json_obj.getString("approvalId");
        } catch (JSONException e) {
            CommonUtilities.logError("Approval");
            approvalId = "";
        }

        try {
            String sequence = json_obj.getString("sequence");
        } catch (JSONException e) {
            CommonUtilities.logError("Approval");
        }

        try {
            profileId = json_obj.getString("profileId");
        } catch (JSONException e) {
            CommonUtilities.logError("Approval");
            profileId = "";
        }

        try {
            name = json_obj.getString("name");
        } catch (JSONException e) {
            CommonUtilities.logError("Approval");
            name = "";
        }

        try {
            photo = json_obj.getString("photo");
        } catch (JSONException e) {
            CommonUtilities.logError("Approval");
            photo = "";
        }

        try {
            status = json_obj.getString("status");
        } catch (JSONException e) {
            CommonUtilities.logError("Approval");
            status = "";
        }

        try {
            responseTime = json_obj.getString("responseTime");
        } catch (JSONException e) {
            CommonUtilities.logError("Approval");
            responseTime = "";
        }

        try {
            buzzTime = json_obj.getString("buzzTime");
        } catch (JSONException e) {
            CommonUtilities.logError("Approval");
            buzzTime = "";
        }

        try {
            remark = json_obj.getString("remark");
        } catch (JSONException e) {
            CommonUtilities.logError("Approval");
            remark = "";
        }
    }

}
