/*
 * Parses one bookable time slot from JSON into an id, start and end times for the slot and for its
 * facility unit, an availability flag and a selection flag. Each key is checked with has() first.
 * Absent strings therefore become "" without a log entry, and only unreadable values are logged.
 * isSelected is a public, non-final field, so it can be changed after parsing.
 */
package com.ixririx.vms.model.facility;

import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class FacilitySlot implements Serializable {
    public String slotId;
    public String startTime;
    public String endTime;
    /**
     * Defaults to true when the key is missing or unreadable, unlike isSelected, which defaults to
     * false.
     */
    public boolean available;
    public String facilityUnitStartTime;
    public String facilityUnitEndTime;
    public boolean isSelected;

    /* JSONObject */
    public FacilitySlot(JSONObject jsonObject) {
        try {

            // A null jsonObject throws NullPointerException at this first has() call, because only
            // JSONException is caught.
            if (jsonObject.has("slotId")) {
                slotId = jsonObject.getString("slotId");
            } else {
                slotId = "";
            }

        } catch (JSONException e) {
            CommonUtilities.logError("FacilitySlot");
            slotId = "";
        }

        try {

            if (jsonObject.has("startTime")) {
                startTime = jsonObject.getString("startTime");
            } else {
                startTime = "";
            }

        } catch (JSONException e) {
            CommonUtilities.logError("FacilitySlot");
            startTime = "";
        }

        try {

            if (jsonObject.has("endTime")) {
                endTime = jsonObject.getString("endTime");
            } else {
                endTime = "";
            }

        } catch (JSONException e) {
            CommonUtilities.logError("FacilitySlot");
            endTime = "";
        }

        try {

            // Only "Y", in any case, marks the slot available. A present key with any other value,
            // such as "N" or "", makes it false, while an absent key leaves it true.
            if (jsonObject.has("available")) {
                available = jsonObject.getString("available").equalsIgnoreCase("Y");
            } else {
                available = true;
            }

        } catch (JSONException e) {
            CommonUtilities.logError("FacilitySlot");
            available = true;
        }

        try {

            if (jsonObject.has("isSelected")) {
                // Only "Y" marks the slot selected; any other value, or a missing key, leaves it
                // unselected.
                isSelected = jsonObject.getString("isSelected").equalsIgnoreCase("Y");
            } else {
                isSelected = false;
            }

        } catch (JSONException e) {
            CommonUtilities.logError("FacilitySlot");
            isSelected = false;
        }

        try {

            if (jsonObject.has("facilityUnitSlotId")) {
                jsonObject.getString("facilityUnitSlotId");
            }

        } catch (JSONException e) {
            CommonUtilities.logError("FacilitySlot");
        }

        try {

            // The facility unit start and end times are read from their own keys, apart from the
            // slot's startTime and endTime, and are not derived from them. Either pair can be
            // empty while the other is set.
            if (jsonObject.has("facilityUnitStartTime")) {
                facilityUnitStartTime = jsonObject.getString("facilityUnitStartTime");
            } else {
                facilityUnitStartTime = "";
            }

        } catch (JSONException e) {
            CommonUtilities.logError("FacilitySlot");
            facilityUnitStartTime = "";
        }

        try {

            if (jsonObject.has("facilityUnitEndTime")) {
                facilityUnitEndTime = jsonObject.getString("facilityUnitEndTime");
            } else {
                facilityUnitEndTime = "";
            }

        } catch (JSONException e) {
            CommonUtilities.logError("FacilitySlot");
            facilityUnitEndTime = "";
        }

        try {

            if (jsonObject.has("date")) {
                String date = jsonObject.getString("date");
            }

        } catch (JSONException e) {
            CommonUtilities.logError("FacilitySlot");
        }

        try {

            if (jsonObject.has("facilityUnitId")) {
                jsonObject.getString("facilityUnitId");
            }

        } catch (JSONException e) {
            CommonUtilities.logError("FacilitySlot");
        }

    }

}
