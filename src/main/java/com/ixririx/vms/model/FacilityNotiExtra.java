/*
 * Reads a facility booking notice from JSON: the user, admin and facility names, each an empty
 * string when it cannot be read, and a list of BookingDate objects built from the date array.
 */
package com.ixririx.vms.model;

import android.text.TextUtils;

import com.ixririx.vms.model.facility.BookingDate;
import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FacilityNotiExtra implements Serializable {
    public final String adminName;
    public final ArrayList<BookingDate> bookingDates = new ArrayList<>();
    public final String facilityName;
    public final String userName;

    public FacilityNotiExtra(JSONObject jsonObject) {
        String str;
        String str2;
        String str3;
        try {
            // These three reads fall back to an empty string without any logging, unlike the other
            // models; only a failure in the date array is logged.
            str = jsonObject.getString("userName");
        } catch (JSONException e) {
            str = "";
        }
        this.userName = str;
        try {
            str2 = jsonObject.getString("adminName");
        } catch (JSONException e) {
            str2 = "";
        }
        this.adminName = str2;
        try {
            str3 = jsonObject.getString("facilityName");
        } catch (JSONException e) {
            str3 = "";
        }
        this.facilityName = str3;
        try {
            // date is parsed only when present and its string form is neither "null" in any case
            // nor empty; dates are added in array order, and a failing element ends the loop but
            // keeps the earlier dates.
            if (jsonObject.has("date") && !jsonObject.getString("date").equalsIgnoreCase("null") && !TextUtils.isEmpty(jsonObject.getString("date"))) {
                JSONArray jsonArray = jsonObject.getJSONArray("date");
                for (int i = 0; i < jsonArray.length(); i++) {
                    this.bookingDates.add(new BookingDate(jsonArray.getJSONObject(i)));
                }
            }
        } catch (JSONException e) {
            CommonUtilities.logError("FacilityNotiExtra");
        }
    }
}
