/*
 * Parses one booking summary from JSON into the facility, staff, admin and office names, status,
 * type, timestamps and icons. It also builds a list of BookingDate objects from the "Date" array.
 * Every key is read in its own try block, and a failure is logged and sets that field to "".
 */
package com.ixririx.vms.model.facility;

import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FacilityBooking implements Serializable {
    public String bookingId;
    public String facilityName;
    public String status;
    public String bookingType;
    public String staffName;
    public String adminName;
    public String officeName;
    public String createdTime;
    public String cancelTime;
    public String createdDate;
    public String icons;
    /**
     * A raw list that the constructor fills only with BookingDate objects.
     */
    public final ArrayList dates = new ArrayList<>();

    /* JSONObject */
    public FacilityBooking(JSONObject jsonObject) {
        try {
            bookingId = jsonObject.getString("bookingId");
        } catch (JSONException e) {
            CommonUtilities.logError("FacilityBooking");
            bookingId = "";
        }

        try {
            if (jsonObject.has("staffProfileId")) {
                jsonObject.getString("staffProfileId");
            }
        } catch (JSONException e) {
            CommonUtilities.logError("FacilityBooking");
        }

        try {
            if (jsonObject.has("adminProfileId")) {
                jsonObject.getString("adminProfileId");
            }
        } catch (JSONException e) {
            CommonUtilities.logError("FacilityBooking");
        }

        try {
            jsonObject.getString("facilityId");
        } catch (JSONException e) {
            CommonUtilities.logError("FacilityBooking");
        }

        try {
            // Fields read without has() rely on the JSONException from an absent key to reach the
            // empty-string fallback, so a missing key gets logged. createdDate below checks has()
            // first, so it logs only when a present value cannot be read.
            facilityName = jsonObject.getString("facilityName");
        } catch (JSONException e) {
            CommonUtilities.logError("FacilityBooking");
            facilityName = "";
        }

        try {
            status = jsonObject.getString("status");
        } catch (JSONException e) {
            CommonUtilities.logError("FacilityBooking");
            status = "";
        }

        try {
            bookingType = jsonObject.getString("bookingType");
        } catch (JSONException e) {
            CommonUtilities.logError("FacilityBooking");
            bookingType = "";
        }

        try {
            staffName = jsonObject.getString("staffName");
        } catch (JSONException e) {
            CommonUtilities.logError("FacilityBooking");
            staffName = "";
        }

        try {
            adminName = jsonObject.getString("adminName");
        } catch (JSONException e) {
            CommonUtilities.logError("FacilityBooking");
            adminName = "";
        }

        try {
            officeName = jsonObject.getString("officeName");
        } catch (JSONException e) {
            CommonUtilities.logError("FacilityBooking");
            officeName = "";
        }

        try {
            createdTime = jsonObject.getString("createdTime");
        } catch (JSONException e) {
            CommonUtilities.logError("FacilityBooking");
            createdTime = "";
        }
        try {
            cancelTime = jsonObject.getString("cancelTime");
        } catch (JSONException e) {
            CommonUtilities.logError("FacilityBooking");
            cancelTime = "";
        }
        try {

            // createdDate reads the same "createdTime" key as createdTime. When the key is
            // missing, both fields end up as empty strings.
            if (jsonObject.has("createdTime")) {
                createdDate = jsonObject.getString("createdTime");
            } else {
                createdDate = "";
            }

        } catch (JSONException e) {
            CommonUtilities.logError("FacilityBooking");
            createdDate = "";
        }

        try {
            // Reads only the key "Date" with a capital D, since JSONObject keys are
            // case-sensitive, and parses it only when its string form is not "null". A failure
            // partway through keeps earlier dates and prints a stack trace.
            if (jsonObject.has("Date") && !jsonObject.getString("Date").equalsIgnoreCase("null")) {
                JSONArray mainArray = jsonObject.getJSONArray("Date");
                for (int i = 0; i < mainArray.length(); i++) {
                    dates.add(new BookingDate(mainArray.getJSONObject(i)));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // icons is read last, but a failure in the date array does not affect it, because that
        // block catches its own exception.
        try {
            icons = jsonObject.getString("icons");
        } catch (JSONException e) {
            CommonUtilities.logError("FacilityBooking");
            icons = "";
        }
    }

}
