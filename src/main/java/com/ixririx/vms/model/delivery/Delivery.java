/*
 * Builds one delivery record from a JSON object. Each known key is copied into a final String, and
 * the nested "LOCATION" array becomes a list of Location objects. Every key is read in its own try
 * block, so a missing or unreadable key goes to CommonUtilities.logError and leaves "" in that
 * field instead of aborting the whole record. The String fields are set once in the constructor
 * and never change; the locations list is the only part callers can still alter.
 */
package com.ixririx.vms.model.delivery;

import android.text.TextUtils;

import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Delivery implements Serializable {

    public final String deliveryId;
    public final String deliveryLocationId;
    public final String courierName;
    public final String location;
    public final String totalVisitor;
    public final String checkIn;
    public final String checkOut;
    public final String locationStatus;
    public final String stayDuration;
    /**
     * Raw list that only the constructor fills, with one Location per readable element of
     * "LOCATION". It stays empty when that key is absent, reads as "null", or is empty.
     */
    public final ArrayList locations = new ArrayList();

    public Delivery(JSONObject object) {
        // Every catch below resets value to "", so a failed key never inherits the previous key's
        // text. For the first read, that reset is also what makes the final field definitely
        // assigned.
        String defaultValue = "";
        String value;
        try {
            value = object.getString("deliveryId");
        } catch (JSONException e) {
            CommonUtilities.logError("Delivery");
            value = defaultValue;
        }
        this.deliveryId = value;
        try {
            // Keys checked with has() first fall back to "" silently when absent, while keys read
            // directly reach logError when missing. Note the key spelling "deliverylocationId",
            // with a lower-case l.
            if (!object.has("deliverylocationId"))
                value = defaultValue;
            else
                value = object.getString("deliverylocationId");
        } catch (JSONException e) {
            CommonUtilities.logError("Delivery");
            value = defaultValue;
        }
        this.deliveryLocationId = value;
        try {
            // Read only so that a missing key gets logged; the value is not kept.
            object.getString("courierId");
        } catch (JSONException e) {
            CommonUtilities.logError("Delivery");
        }
        try {
            value = object.getString("courierName");
        } catch (JSONException e) {
            CommonUtilities.logError("Delivery");
            value = defaultValue;
        }
        this.courierName = value;
        try {
            if (!object.has("location"))
                value = defaultValue;
            else
                value = object.getString("location");
        } catch (JSONException e) {
            CommonUtilities.logError("Delivery");
            value = defaultValue;
        }
        this.location = value;
        try {
            value = object.getString("totalVisitor");
        } catch (JSONException e) {
            CommonUtilities.logError("Delivery");
            value = defaultValue;
        }
        this.totalVisitor = value;
        try {
            value = object.getString("checkin");
        } catch (JSONException e) {
            CommonUtilities.logError("Delivery");
            value = defaultValue;
        }
        this.checkIn = value;
        try {
            value = object.getString("checkout");
        } catch (JSONException e) {
            CommonUtilities.logError("Delivery");
            value = defaultValue;
        }
        this.checkOut = value;
        try {
            if (!object.has("locationStatus"))
                value = defaultValue;
            else
                value = object.getString("locationStatus");
        } catch (JSONException e) {
            CommonUtilities.logError("Delivery");
            value = defaultValue;
        }
        this.locationStatus = value;
        try {
            value = object.getString("stayDuration");
        } catch (JSONException e) {
            CommonUtilities.logError("Delivery");
            value = defaultValue;
        }
        this.stayDuration = value;
        try {
            // A value that reads as the text "null" in any case, or as empty, is skipped;
            // otherwise getJSONArray must succeed. If an element fails to read, the catch ends the
            // loop, and any Location already added stays in the list.
            if (object.has("LOCATION") && !object.getString("LOCATION").equalsIgnoreCase("null") && !TextUtils.isEmpty(object.getString("LOCATION"))) {
                JSONArray jsonArray = object.getJSONArray("LOCATION");
                for (int i = 0; i < jsonArray.length(); i++) {
                    this.locations.add(new Location(jsonArray.getJSONObject(i)));
                }
            }
        } catch (JSONException e) {
            CommonUtilities.logError("Delivery");
        }
    }

}
