/*
 * Parses one booking date from JSON into the slot total and date as strings, plus a list of
 * FacilityUnit objects built from the "UNIT" array. Missing keys become empty strings.
 */
package com.ixririx.vms.model.facility;

import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BookingDate implements Serializable {
    /**
     * A raw ArrayList that the constructor fills only with FacilityUnit instances, so readers must
     * cast its elements.
     */
    public final ArrayList units = new ArrayList<>();
    public String totalSlot;
    public String date;

    /* JSONObject */
    public BookingDate(JSONObject jsonObject) {

        try {
            String bookingDateId = jsonObject.getString("bookingDateId");
        } catch (JSONException e) {
            CommonUtilities.logError("BookingDate");
        }

        try {

            if (jsonObject.has("bookingDate")) {
                String bookingDate = jsonObject.getString("bookingDate");
            }

        } catch (JSONException e) {
            CommonUtilities.logError("BookingDate");
        }

        try {

            if (jsonObject.has("totalSlot")) {
                totalSlot = jsonObject.getString("totalSlot");
            } else {
                totalSlot = "";
            }
        } catch (JSONException e) {
            CommonUtilities.logError("BookingDate");
            totalSlot = "";
        }

        try {

            if (jsonObject.has("date")) {
                date = jsonObject.getString("date");
            } else {
                date = "";
            }

        } catch (JSONException e) {
            CommonUtilities.logError("BookingDate");
            date = "";
        }

        try {
            // The array is parsed only when "UNIT" exists and its string form is not "null",
            // ignoring case. A failure partway through keeps the units already added. That failure
            // is printed as a stack trace rather than sent through CommonUtilities.logError.
            if (jsonObject.has("UNIT") && !jsonObject.getString("UNIT").equalsIgnoreCase("null")) {
                JSONArray mainArray = jsonObject.getJSONArray("UNIT");
                for (int i = 0; i < mainArray.length(); i++) {
                    units.add(new FacilityUnit(mainArray.getJSONObject(i)));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
