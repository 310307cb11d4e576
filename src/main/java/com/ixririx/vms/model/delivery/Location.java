/*
 * Builds one delivery location from a JSON object: its ids, name, status and parcel count, the
 * staff assigned from "STAFF", and an optional log entry from "LOCATION_LOG". Each key is read in
 * its own try block and falls back to "" or null, so a partial object still gives a usable
 * Location. All fields except totalParcel and selected are final; those two can be changed after
 * construction.
 */
package com.ixririx.vms.model.delivery;

import android.text.TextUtils;

import com.ixririx.vms.model.accountSettings.Staff;
import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Location implements Serializable {

    public final String locationId;
    public final String location;
    public final ArrayList staffList = new ArrayList();
    public final String deliveryLocationId;
    public final String locationStatus;
    public String totalParcel;
    public final LocationLog locationLog;
    /**
     * Starts false for every parsed Location, and nothing in this class sets it afterwards.
     */
    public boolean selected;

    public Location(JSONObject object) {
        String defaultValue = "";
        String value;
        try {
            // Keys guarded by has() become "" with no log when absent. "location" below has no
            // such guard, so its absence is logged.
            if (!object.has("locationId"))
                value = defaultValue;
            else
                value = object.getString("locationId");
        } catch (JSONException e) {
            CommonUtilities.logError("Location");
            value = defaultValue;
        }
        this.locationId = value;
        try {
            value = object.getString("location");
        } catch (JSONException e) {
            CommonUtilities.logError("Location");
            value = defaultValue;
        }
        this.location = value;
        try {
            // staffList stays empty when the key is missing, reads as "null", or is empty. A
            // failed element ends the loop but keeps the Staff objects already added.
            if (object.has("STAFF") && !object.getString("STAFF").equalsIgnoreCase("null") && !TextUtils.isEmpty(object.getString("STAFF"))) {
                JSONArray jsonArray = object.getJSONArray("STAFF");
                for (int i = 0; i < jsonArray.length(); i++) {
                    this.staffList.add(new Staff(jsonArray.getJSONObject(i)));
                }
            }
        } catch (JSONException e) {
            CommonUtilities.logError("Location");
        }
        try {
            if (!object.has("deliverylocationId"))
                value = defaultValue;
            else
                value = object.getString("deliverylocationId");
        } catch (JSONException e) {
            CommonUtilities.logError("Location");
            value = defaultValue;
        }
        this.deliveryLocationId = value;
        try {
            if (!object.has("locationStatus"))
                value = defaultValue;
            else
                value = object.getString("locationStatus");
        } catch (JSONException e) {
            CommonUtilities.logError("Location");
            value = defaultValue;
        }
        this.locationStatus = value;
        try {
            if (!object.has("totalParcel"))
                this.totalParcel = defaultValue;
            else
                this.totalParcel = object.getString("totalParcel");
        } catch (JSONException e) {
            CommonUtilities.logError("Location");
            this.totalParcel = defaultValue;
        }

        LocationLog locationLog = null;
        try {
            // Catching any Exception means a LocationLog that cannot be built leaves locationLog
            // null. An empty value also fails in getJSONObject and ends the same way.
            if (object.has("LOCATION_LOG") && !object.getString("LOCATION_LOG").equalsIgnoreCase("null"))
                locationLog = new LocationLog(object.getJSONObject("LOCATION_LOG"));
        } catch (Exception e) {
            CommonUtilities.logError("Location");
        }
        this.locationLog = locationLog;

        this.selected = false;

    }

}
