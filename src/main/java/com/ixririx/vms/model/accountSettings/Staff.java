/*
 * Parses one staff member from JSON into six text fields: profile id, user name, staff name, email
 * and two mobile numbers. Each key is read in its own try block. A kept field falls back to the
 * empty string when its key is missing or its value can't be read, and a read failure logs the
 * class name. As a result, none of the six fields is null after construction.
 */
package com.ixririx.vms.model.accountSettings;

import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Staff implements Serializable {

    /**
     * Filled only from the userProfileId key; the staffProfileId key does not feed this field.
     */
    public String userProfileId;
    /**
     * Taken from the userName key, while staffName comes from the staffName key. Neither fills in
     * the other when it is empty.
     */
    public String userName;
    public String staffName;
    public String staffEmail;
    /**
     * Both mobile fields come from the staffMobile and staffMobile2 keys, not from the userMobile
     * keys, so a staff entry with only user mobiles ends with empty numbers here.
     */
    public String staffMobile;
    public String staffMobile2;

    /**
     * Expects a non-null jo. The blocks are independent, so reordering them does not change the
     * result.
     */
    public Staff(JSONObject jo) {
        try {
            if (jo.has("userId")){
                jo.getString("userId");
            }
        } catch (JSONException e) {
            CommonUtilities.logError("Staff");
        }
        try {
            if (jo.has("userProfileId")){
                userProfileId = jo.getString("userProfileId");
            } else {
                userProfileId = "";
            }
        } catch (JSONException e) {
            userProfileId = "";
            CommonUtilities.logError("Staff");
        }
        try {
            if (jo.has("userName")){
                userName = jo.getString("userName");
            } else {
                userName = "";
            }
        } catch (JSONException e) {
            userName = "";
            CommonUtilities.logError("Staff");
        }
        try {
            if (jo.has("userGender")){
                jo.getString("userGender");
            }
        } catch (JSONException e) {
            CommonUtilities.logError("Staff");
        }
        try {
            if (jo.has("userMobile")){
                jo.getString("userMobile");
            }
        } catch (JSONException e) {
            CommonUtilities.logError("Staff");
        }
        try {
            if (jo.has("userMobile2")){
                jo.getString("userMobile2");
            }
        } catch (JSONException e) {
            CommonUtilities.logError("Staff");
        }
        try {
            if (jo.has("userPhoto")){
                jo.getString("userPhoto");
            }
        } catch (JSONException e) {
            CommonUtilities.logError("Staff");
        }
        try {
            if (jo.has("userStatus")){
                jo.getString("userStatus");
            }
        } catch (JSONException e) {
            CommonUtilities.logError("Staff");
        }
        try {
            if (jo.has("userRole")){
                jo.getString("userRole");
            }
        } catch (JSONException e) {
            CommonUtilities.logError("Staff");
        }
        try {
            if (jo.has("staffProfileId")){
                jo.getString("staffProfileId");
            }
        } catch (JSONException e) {
            CommonUtilities.logError("Staff");
        }
        try {
            if (jo.has("staffName")){
                staffName = jo.getString("staffName");
            } else {
                staffName = "";
            }
        } catch (JSONException e) {
            staffName = "";
            CommonUtilities.logError("Staff");
        }
        try {
            if (jo.has("staffMobile")){
                staffMobile = jo.getString("staffMobile");
            } else {
                staffMobile = "";
            }
        } catch (JSONException e) {
            staffMobile = "";
            CommonUtilities.logError("Staff");
        }
        try {
            if (jo.has("staffMobile2")){
                staffMobile2 = jo.getString("staffMobile2");
            } else {
                staffMobile2 = "";
            }
        } catch (JSONException e) {
            staffMobile2 = "";
            CommonUtilities.logError("Staff");
        }
        try {
            if (jo.has("staffEmail")){
                staffEmail = jo.getString("staffEmail");
            } else {
                staffEmail = "";
            }
        } catch (JSONException e) {
            staffEmail = "";
            CommonUtilities.logError("Staff");
        }
    }
}
