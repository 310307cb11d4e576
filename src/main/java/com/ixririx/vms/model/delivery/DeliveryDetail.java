/*
 * Builds the detailed view of one delivery from a JSON object. It keeps courier name, visitor
 * count, check-in and check-out values, stay duration and status as Strings, and turns the nested
 * "LOCATION" and "VISITOR" arrays into Location and DeliveryVisitor objects. Each key is read in
 * its own try block; a failed read goes to CommonUtilities.logError and the field falls back to
 * "". The two lists are filled only in the constructor and are handed out as they are by the
 * getters.
 */
package com.ixririx.vms.model.delivery;

import android.text.TextUtils;

import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeliveryDetail implements Serializable {

    public final String courierName;
    public final String totalVisitor;
    public final String checkin;
    public final String checkout;
    public final String stayDuration;
    public final String status;
    public final ArrayList<Location> locations = new ArrayList<>();
    public final ArrayList<DeliveryVisitor> visitors = new ArrayList<>();

    public DeliveryDetail(JSONObject object) {
        // Each catch sets value, so the final field assigned after it is set on every path and
        // never receives the previous key's text.
        String defaultValue = "";
        String value;
        try {
            // Read only so that a missing key gets logged; the value is not kept.
            object.getString("courierId");
        } catch (JSONException e) {
            CommonUtilities.logError("DeliveryDetail");
        }
        try {
            value = object.getString("courierName");
        } catch (JSONException e) {
            CommonUtilities.logError("DeliveryDetail");
            value = defaultValue;
        }
        this.courierName = value;
        try {
            value = object.getString("totalVisitor");
        } catch (JSONException e) {
            CommonUtilities.logError("DeliveryDetail");
            value = defaultValue;
        }
        this.totalVisitor = value;
        try {
            // The JSON keys are "checkin", "checkout" and "deliveryStatus".
            value = object.getString("checkin");
        } catch (JSONException e) {
            CommonUtilities.logError("DeliveryDetail");
            value = defaultValue;
        }
        this.checkin = value;
        try {
            value = object.getString("checkout");
        } catch (JSONException e) {
            CommonUtilities.logError("DeliveryDetail");
            value = defaultValue;
        }
        this.checkout = value;
        try {
            value = object.getString("stayDuration");
        } catch (JSONException e) {
            CommonUtilities.logError("DeliveryDetail");
            value = defaultValue;
        }
        this.stayDuration = value;
        try {
            value = object.getString("deliveryStatus");
        } catch (JSONException e) {
            CommonUtilities.logError("DeliveryDetail");
            value = defaultValue;
        }
        this.status = value;
        try {
            if (object.has("LOCATION") && !object.getString("LOCATION").equalsIgnoreCase("null") && !TextUtils.isEmpty(object.getString("LOCATION"))) {
                JSONArray jsonArray = object.getJSONArray("LOCATION");
                for (int i = 0; i < jsonArray.length(); i++) {
                    this.locations.add(new Location(jsonArray.getJSONObject(i)));
                }
            }
        } catch (JSONException e) {
            CommonUtilities.logError("DeliveryDetail");
        }
        try {
            // Same guard as for "LOCATION": a missing key, a value reading as "null", or an empty
            // value leaves visitors empty. A failed element ends the loop but keeps the visitors
            // already added, and the whole array is parsed before the constructor returns.
            if (object.has("VISITOR") && !object.getString("VISITOR").equalsIgnoreCase("null") && !TextUtils.isEmpty(object.getString("VISITOR"))) {
                JSONArray visitorArray = object.getJSONArray("VISITOR");
                for (int i2 = 0; i2 < visitorArray.length(); i2++) {
                    this.visitors.add(new DeliveryVisitor(visitorArray.getJSONObject(i2)));
                }
            }
        } catch (JSONException e) {
            CommonUtilities.logError("DeliveryDetail");
        }
    }

    /**
     * Returns the list field itself, not a copy, typed as a raw ArrayList, so changes made through
     * it show in this object.
     */
    public final ArrayList getVisitors() {
        return visitors;
    }

    /**
     * Like getVisitors, this hands out the live locations list, raw-typed.
     */
    public final ArrayList getLocations() {
        return locations;
    }

}
