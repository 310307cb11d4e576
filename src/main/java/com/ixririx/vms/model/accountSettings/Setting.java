/*
 * Holds the account's general visit settings, parsed from one JSON object with each key in its own
 * try block so a bad value resets only that field. Stored yes/no keys are true when the value is
 * "Y" in any case and default to true when missing or unreadable. Text keys default to the empty
 * string and the visitation duration to 30. After parsing, some values are copied into the alias
 * fields the other screens read, and three further flags are read with optString so that an absent
 * key means off.
 */
package com.ixririx.vms.model.accountSettings;

import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Setting implements Serializable {

    /**
     * Kept as raw text, not parsed as a number, so an empty string stands for a missing or
     * unreadable value.
     */
    public String earlyCheckIn;
    public boolean compulsoryCheckOut;
    public boolean enableHealthScreening;
    public String waterMark;
    public boolean visitorPhotoOptional;
    public boolean enableAck;
    public String ackType;
    public boolean ackRequired;
    public boolean isReceivingStaff;
    public boolean enableLicenseDateValid;
    public int visitationDurationDays;
    // The listing and invitation screens read the early check-in minutes as checkInTimeOffset and
    // the visitation duration as maxDaysAhead.
    public String checkInTimeOffset;
    public int maxDaysAhead;
    // A delivery SETTING's enableDelivery flag, as the menu reads it.
    public boolean enabled;
    // The check-in screen's visitor options: the previous-visit check before a visit is saved and
    // the alternate ("Vendor") label. Only some setting versions send these keys; absent is off.
    // vaccinationEnabled is filled in by VisitorSetting.getVisitorOptions.
    public boolean visitorPassEnabled, useAlternateLabel, vaccinationEnabled;

    /**
     * Leaves every field at its Java default: strings are null, flags are false and maxDaysAhead
     * is 0. An object built this way therefore differs from one parsed from an empty JSON object,
     * where strings are empty, the stored flags are true and maxDaysAhead is 30.
     */
    public Setting(){

    }

    public Setting(JSONObject jo){
        try {
            if (jo.has("earlyCheckIn")){
                earlyCheckIn  = jo.getString("earlyCheckIn");
            } else {
                earlyCheckIn  = "";
            }
        } catch (JSONException e) {
            earlyCheckIn  = "";
            CommonUtilities.logError("Setting");
        }
        try {
            if (jo.has("waterMark")){
                waterMark  = jo.getString("waterMark");
            } else {
                waterMark  = "";
            }
        } catch (JSONException e) {
            waterMark  = "";
            CommonUtilities.logError("Setting");
        }
        try {
            if (jo.has("requireSecondInOut")){
                jo.getString("requireSecondInOut").equalsIgnoreCase("Y");
            }
        } catch (JSONException e) {
            CommonUtilities.logError("Setting");
        }
        try {
            if (jo.has("compulsoryCheckOut")){
                // A present value other than "Y", such as "N", gives false; only a missing key or
                // a read failure gives true. The same rule holds for each stored flag below.
                compulsoryCheckOut  = jo.getString("compulsoryCheckOut").equalsIgnoreCase("Y");
            } else {
                compulsoryCheckOut  = true;
            }
        } catch (JSONException e) {
            compulsoryCheckOut  = true;
            CommonUtilities.logError("Setting");
        }
        try {
            if (jo.has("enableGroupRegister")){
                jo.getString("enableGroupRegister").equalsIgnoreCase("Y");
            }
        } catch (JSONException e) {
            CommonUtilities.logError("Setting");
        }
        try {
            if (jo.has("enableHealthScreening")){
                enableHealthScreening  = jo.getString("enableHealthScreening").equalsIgnoreCase("Y");
            } else {
                enableHealthScreening  = true;
            }
        } catch (JSONException e) {
            enableHealthScreening  = true;
            CommonUtilities.logError("Setting");
        }
        try {
            if (jo.has("enableCaptureVisitorPhoto")){
                jo.getString("enableCaptureVisitorPhoto").equalsIgnoreCase("Y");
            }
        } catch (JSONException e) {
            CommonUtilities.logError("Setting");
        }
        try {
            if (jo.has("visitorPhotoOptional")){
                visitorPhotoOptional  = jo.getString("visitorPhotoOptional").equalsIgnoreCase("Y");
            } else {
                visitorPhotoOptional  = true;
            }
        } catch (JSONException e) {
            visitorPhotoOptional  = true;
            CommonUtilities.logError("Setting");
        }
        try {
            if (jo.has("enableAck")){
                enableAck  = jo.getString("enableAck").equalsIgnoreCase("Y");
            } else {
                enableAck  = true;
            }
        } catch (JSONException e) {
            enableAck  = true;
            CommonUtilities.logError("Setting");
        }
        try {
            if (jo.has("ackType")){
                ackType  = jo.getString("ackType");
            } else {
                ackType  = "";
            }
        } catch (JSONException e) {
            ackType  = "";
            CommonUtilities.logError("Setting");
        }
        try {
            if (jo.has("ackRequired")){
                ackRequired  = jo.getString("ackRequired").equalsIgnoreCase("Y");
            } else {
                ackRequired  = true;
            }
        } catch (JSONException e) {
            ackRequired  = true;
            CommonUtilities.logError("Setting");
        }
        try {
            if (jo.has("isReceivingStaff")){
                isReceivingStaff  = jo.getString("isReceivingStaff").equalsIgnoreCase("Y");
            } else {
                isReceivingStaff  = true;
            }
        } catch (JSONException e) {
            isReceivingStaff  = true;
            CommonUtilities.logError("Setting");
        }
        try {
            if (jo.has("enablePhotoOnTicket")){
                jo.getString("enablePhotoOnTicket").equalsIgnoreCase("Y");
            }
        } catch (JSONException e) {
            CommonUtilities.logError("Setting");
        }
        try {
            if (jo.has("enableQrOnTicket")){
                jo.getString("enableQrOnTicket").equalsIgnoreCase("Y");
            }
        } catch (JSONException e) {
            CommonUtilities.logError("Setting");
        }
        try {
            if (jo.has("enableFaceRecognition")){
                jo.getString("enableFaceRecognition").equalsIgnoreCase("Y");
            }
        } catch (JSONException e) {
            CommonUtilities.logError("Setting");
        }
        try {
            if (jo.has("enableLicenseMatch")){
                jo.getString("enableLicenseMatch").equalsIgnoreCase("Y");
            }
        } catch (JSONException e) {
            CommonUtilities.logError("Setting");
        }
        try {
            if (jo.has("enableLicenseDateValid")){
                enableLicenseDateValid  = jo.getString("enableLicenseDateValid").equalsIgnoreCase("Y");
            } else {
                enableLicenseDateValid  = true;
            }
        } catch (JSONException e) {
            enableLicenseDateValid  = true;
            CommonUtilities.logError("Setting");
        }
        try {
            if (jo.has("visitationDurationDays")){
                // getInt throws when the value can't be read as an int, and that path also sets
                // 30. So a missing value and a malformed value both end with
                // visitationDurationDays and maxDaysAhead equal to 30.
                visitationDurationDays  = jo.getInt("visitationDurationDays");
            } else {
                visitationDurationDays  = 30;
            }
        } catch (JSONException e) {
            visitationDurationDays  = 30;
            CommonUtilities.logError("Setting");
        }
        // These copies must follow the blocks above. They are assignments, so later changes to
        // earlyCheckIn or visitationDurationDays do not reach checkInTimeOffset or maxDaysAhead.
        checkInTimeOffset = earlyCheckIn;
        maxDaysAhead = visitationDurationDays;
        // optString returns an empty string for a missing key, which fails the "Y" test, so
        // enabled, visitorPassEnabled and useAlternateLabel are false when their keys are absent.
        enabled = jo.optString("enableDelivery").equalsIgnoreCase("Y");
        visitorPassEnabled = jo.optString("enableVisitorPass").equalsIgnoreCase("Y");
        useAlternateLabel = jo.optString("useAlternateLabel").equalsIgnoreCase("Y");
    }

}
