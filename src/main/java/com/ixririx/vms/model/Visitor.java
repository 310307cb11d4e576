/*
 * Builds a visitor record from one JSON object for a visit. Each known key is copied into a public
 * string field, and a nested ACK_RESPONSE object becomes an AcknowledgementResponse. Every key is
 * read in its own try block, so a missing or unreadable key only leaves that field empty (or
 * ackResponse null) and logs the class name, while the other fields still load. Some fields accept
 * two key spellings and use the second only when the first gave an empty value, so the order of
 * those blocks decides which key wins. The status checks and getters then read the parsed fields
 * without touching the JSON again.
 */
package com.ixririx.vms.model;

import android.text.TextUtils;

import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Because ackResponse is a field of this Serializable type, serializing a Visitor also needs
 * AcknowledgementResponse to be serializable.
 */
public class Visitor implements Serializable {
    public String visitorId;
    public String visitationId;
    public String visitType;
    public String visitorName;
    public String visitorPhoto;

    public String visitorPass;
    // visitorPass, visitorPassNo
    public String visitorPassReference;
    /**
     * Compared case-insensitively against letter codes by the hasStatus methods. After
     * construction it is never null, though it can be empty.
     */
    public String visitStatus;
    // visitStatus, status
    public String visitDate;
    public String visitTime;

    public String departDate;
    public String departTime;

    public String identityNo;
        // identityNo, visitorIdentityNo

    public String vehicleNo;
    public String visitToken;
    public String userName;
    public String hostMobile;
    public String department;
    public String checkIn;
    public String checkOut;
    public String checkedInDuration;
        // checkedInDuration, checkInDuration
    public String stayDuration;
    /**
     * Null when ACK_RESPONSE is absent, empty, the text null in any case, or not a JSON object.
     */
    public AcknowledgementResponse ackResponse;
        // ACK_RESPONSE
    public Visitor(JSONObject jsonObject) {

        try {
            if (jsonObject.has("visitorId"))
                visitorId = jsonObject.getString("visitorId");
            else
                visitorId = "";
        } catch (JSONException e) {
            // The log carries only the class name. The field then falls back to an empty string,
            // so every string field set by this constructor ends non-null.
            CommonUtilities.logError("Visitor");
            visitorId = "";
        }

        try {
            if (jsonObject.has("visitationId"))
                visitationId = jsonObject.getString("visitationId");
            else
                visitationId = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Visitor");
            visitationId = "";
        }

        try {
            if (jsonObject.has("regFormType"))
                jsonObject.getString("regFormType");
        } catch (JSONException e) {
            CommonUtilities.logError("Visitor");
        }

        try {
            if (jsonObject.has("visitType"))
                visitType = jsonObject.getString("visitType");
            else
                visitType = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Visitor");
            visitType = "";
        }

        try {
            if (jsonObject.has("visitorName"))
                visitorName = jsonObject.getString("visitorName");
            else
                visitorName = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Visitor");
            visitorName = "";
        }

        try {
            if (jsonObject.has("visitorPhoto"))
                visitorPhoto = jsonObject.getString("visitorPhoto");
            else
                visitorPhoto = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Visitor");
            visitorPhoto = "";
        }

        try {
            // visitorPass is still null at this point, so this block always runs. It yields the
            // visitorPass value or an empty string for the fallback below to test, and a read
            // failure also leaves an empty string for it.
            if (TextUtils.isEmpty(visitorPass))
                if (jsonObject.has("visitorPass"))
                    visitorPass = jsonObject.getString("visitorPass");
                else
                    visitorPass = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Visitor");
            visitorPass = "";
        }

        try {
            if (jsonObject.has("visitorPassId"))
                jsonObject.getString("visitorPassId");
        } catch (JSONException e) {
            CommonUtilities.logError("Visitor");
        }

        try {
            // This fallback reads visitorPassNo only when the first key gave nothing. For example,
            // {"visitorPassNo":"A12"} leaves visitorPass as A12, while a non-empty visitorPass key
            // keeps its own value.
            if (TextUtils.isEmpty(visitorPass))
                if (jsonObject.has("visitorPassNo"))
                    visitorPass = jsonObject.getString("visitorPassNo");
                else
                    visitorPass = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Visitor");
            visitorPass = "";
        }

        try {
            if (jsonObject.has("visitorPassReference"))
                visitorPassReference = jsonObject.getString("visitorPassReference");
            else
                visitorPassReference = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Visitor");
            visitorPassReference = "";
        }

        try {
            if (jsonObject.has("visitPurpose"))
                jsonObject.getString("visitPurpose");
        } catch (JSONException e) {
            CommonUtilities.logError("Visitor");
        }

        try {
            // visitStatus is preferred, and status is read only if visitStatus is absent or empty.
            // For {"status":"I"} the field ends as I, and hasStatusI returns true.
            if (TextUtils.isEmpty(visitStatus))
                if (jsonObject.has("visitStatus"))
                    visitStatus = jsonObject.getString("visitStatus");
                else
                    visitStatus = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Visitor");
            visitStatus = "";
        }

        try {
            if (TextUtils.isEmpty(visitStatus))
                if (jsonObject.has("status"))
                    visitStatus = jsonObject.getString("status");
                else
                    visitStatus = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Visitor");
            visitStatus = "";
        }

        try {
            // visitDate and visitTime are kept as received, with no date parsing, and come back
            // through getDate and getTime.
            if (jsonObject.has("visitDate"))
                visitDate = jsonObject.getString("visitDate");
            else
                visitDate = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Visitor");
            visitDate = "";
        }

        try {
            if (jsonObject.has("visitTime"))
                visitTime = jsonObject.getString("visitTime");
            else
                visitTime = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Visitor");
            visitTime = "";
        }

        try {
            if (jsonObject.has("departDate"))
                departDate = jsonObject.getString("departDate");
            else
                departDate = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Visitor");
            departDate = "";
        }

        try {
            if (jsonObject.has("departTime"))
                departTime = jsonObject.getString("departTime");
            else
                departTime = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Visitor");
            departTime = "";
        }

        try {
            // identityNo wins over visitorIdentityNo in the same way. A read failure here sets an
            // empty string, which still lets the next block try the other key.
            if (TextUtils.isEmpty(identityNo))
                if (jsonObject.has("identityNo"))
                    identityNo = jsonObject.getString("identityNo");
                else
                    identityNo = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Visitor");
            identityNo = "";
        }

        try {
            if (TextUtils.isEmpty(identityNo))
                if (jsonObject.has("visitorIdentityNo"))
                    identityNo = jsonObject.getString("visitorIdentityNo");
                else
                    identityNo = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Visitor");
            identityNo = "";
        }

        try {
            if (jsonObject.has("vehicleId"))
                jsonObject.getString("vehicleId");
        } catch (JSONException e) {
            CommonUtilities.logError("Visitor");
        }

        try {
            if (jsonObject.has("vehicleNo"))
                vehicleNo = jsonObject.getString("vehicleNo");
            else
                vehicleNo = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Visitor");
            vehicleNo = "";
        }

        try {
            if (jsonObject.has("addOffline"))
                jsonObject.getString("addOffline");
        } catch (JSONException e) {
            CommonUtilities.logError("Visitor");
        }

        try {
            if (jsonObject.has("visitToken"))
                visitToken = jsonObject.getString("visitToken");
            else
                visitToken = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Visitor");
            visitToken = "";
        }

        try {
            if (jsonObject.has("officeId"))
                jsonObject.getString("officeId");
        } catch (JSONException e) {
            CommonUtilities.logError("Visitor");
        }

        try {
            if (jsonObject.has("senderId"))
                jsonObject.getString("senderId");
        } catch (JSONException e) {
            CommonUtilities.logError("Visitor");
        }

        try {
            if (jsonObject.has("userName"))
                userName = jsonObject.getString("userName");
            else
                userName = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Visitor");
            userName = "";
        }

        try {
            if (jsonObject.has("hostMobile"))
                hostMobile = jsonObject.getString("hostMobile");
            else
                hostMobile = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Visitor");
            hostMobile = "";
        }

        try {
            if (jsonObject.has("department"))
                department = jsonObject.getString("department");
            else
                department = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Visitor");
            department = "";
        }

        try {
            // checkIn and checkOut are the raw strings that getPassInDate and getPassOutDate
            // return.
            if (jsonObject.has("checkIn"))
                checkIn = jsonObject.getString("checkIn");
            else
                checkIn = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Visitor");
            checkIn = "";
        }

        try {
            if (jsonObject.has("checkOut"))
                checkOut = jsonObject.getString("checkOut");
            else
                checkOut = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Visitor");
            checkOut = "";
        }

        try {
            // Unlike the pass, status and identity pairs, checkedInDuration is read
            // unconditionally first. checkInDuration fills it only when this step left an empty
            // string.
            if (jsonObject.has("checkedInDuration"))
                checkedInDuration = jsonObject.getString("checkedInDuration");
            else
                checkedInDuration = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Visitor");
            checkedInDuration = "";
        }

        try {
            if (TextUtils.isEmpty(checkedInDuration))
                if (jsonObject.has("checkInDuration"))
                    checkedInDuration = jsonObject.getString("checkInDuration");
                else
                    checkedInDuration = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Visitor");
            checkedInDuration = "";
        }

        try {
            if (jsonObject.has("stayDuration"))
                stayDuration = jsonObject.getString("stayDuration");
            else
                stayDuration = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Visitor");
            stayDuration = "";
        }

        try {
            if (jsonObject.has("ACK_RESPONSE"))
                if (!jsonObject.getString("ACK_RESPONSE").equalsIgnoreCase("null") && !TextUtils.isEmpty(jsonObject.getString("ACK_RESPONSE")))
                    ackResponse = new AcknowledgementResponse(jsonObject.getJSONObject("ACK_RESPONSE"));
                else
                    ackResponse = null;
            else
                ackResponse = null;
        } catch (JSONException e) {
            CommonUtilities.logError("Visitor");
            ackResponse = null;
        }

    }

    // ===== Logic
    public final boolean hasStatusOBPBCEW() {
        // Splits the code list into six entries and returns true when visitStatus equals any of
        // them, ignoring case, so pb matches PB. equalsIgnoreCase returns false for a null status.
        // The match is on whole strings, so a status of CI does not match C.
        try {
            String[] statusOBPBCEW = "O,B,PB,C,E,W".split(",");
            if (statusOBPBCEW != null && statusOBPBCEW.length > 0) {
                for (int i = 0; i < statusOBPBCEW.length; i++) {
                    if (statusOBPBCEW[i].equalsIgnoreCase(visitStatus))
                        return true;
                }
                return false;
            } else {
                return false;
            }
        } catch (Exception e) {
            CommonUtilities.logError("Visitor");
        }
        return false;
    }
    public final boolean hasStatusI() {
        // Runs the same whole-string match over the single code I, so a status of CI is not
        // counted here.
        try {
            String[] statusI = "I".split(",");
            if (statusI != null && statusI.length > 0) {
                for (int i = 0; i < statusI.length; i++) {
                    if (statusI[i].equalsIgnoreCase(visitStatus))
                        return true;
                }
                return false;
            } else {
                return false;
            }
        } catch (Exception e) {
            CommonUtilities.logError("Visitor");
        }
        return false;
    }
    public final boolean hasStatusPARCI() {
        // Matches P, A, R or CI. The three code sets share no code, so at most one of the three
        // hasStatus methods returns true for a given status, and an empty status makes all three
        // false.
        try {
            String[] statusPARCI = "P,A,R,CI".split(",");
            if (statusPARCI != null && statusPARCI.length > 0) {
                for (int i = 0; i < statusPARCI.length; i++) {
                    if (statusPARCI[i].equalsIgnoreCase(visitStatus))
                        return true;
                }
                return false;
            } else {
                return false;
            }
        } catch (Exception e) {
            CommonUtilities.logError("Visitor");
        }
        return false;
    }

    // The calendar list reads the visit through these
    public final String getName() { return visitorName; }
    /**
     * The pass id is the visitorPass value taken from either key, while getPassNumber below
     * returns the separate visitorPassReference.
     */
    public final String getPassId() { return visitorPass; }
    public final String getPassNumber() { return visitorPassReference; }
    public final String getVehicleNo() { return vehicleNo; }
    public final String getIdNumber() { return identityNo; }
    public final String getPassInDate() { return checkIn; }
    public final String getPassOutDate() { return checkOut; }
    public final String getStatus() { return visitStatus; }
    public final String getPhotoUrl() { return visitorPhoto; }
    public final String getDate() { return visitDate; }
    public final String getTime() { return visitTime; }
    /**
     * Before maps to checkedInDuration (from either key) and after maps to stayDuration. Both are
     * returned as received, without parsing.
     */
    public final String getDurationBefore() { return checkedInDuration; }
    public final String getDurationAfter() { return stayDuration; }
}
