/*
 * Builds the delivery setup from a JSON object: an optional Setting from "SETTING", one Courier
 * per element of "COURIER", and one Location per element of "LOCATION". Each section is parsed in
 * its own try block, so a failure in one leaves that part null or empty while the others still
 * load.
 */
package com.ixririx.vms.model.delivery;

import android.text.TextUtils;

import com.ixririx.vms.model.accountSettings.Setting;
import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeliverySetting implements Serializable {

    public final ArrayList couriers = new ArrayList();
    public final ArrayList locations = new ArrayList();
    public final Setting setting;
    // The menu reads the same setting as settings.
    public final Setting settings;

    public DeliverySetting(JSONObject object) {
        // setting stays null when "SETTING" is absent, reads as "null", or fails to parse. The
        // catch takes any Exception, so errors thrown inside the Setting constructor are logged as
        // well. There is no empty-text check here, so an empty value fails in getJSONObject and
        // also yields null.
        Setting setting = null;
        try {
            if (object.has("SETTING") && !object.getString("SETTING").equalsIgnoreCase("null")) {
                setting = new Setting(object.getJSONObject("SETTING"));
            }
        } catch (Exception e) {
            CommonUtilities.logError("DeliverySetting");
        }
        this.setting = setting;
        this.settings = setting;
        try {
            if (object.has("COURIER") && !object.getString("COURIER").equalsIgnoreCase("null") && !TextUtils.isEmpty(object.getString("COURIER"))) {
                JSONArray jsonArray = object.getJSONArray("COURIER");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject courierObject = jsonArray.getJSONObject(i);
                    // Each Courier carries no data, so the couriers list only records how many
                    // array elements were read. The id and name checked below are discarded.
                    Courier courier = new Courier();
                    // The courier keys are read only so that missing ones get logged.
                    try {
                        courierObject.getString("courierId");
                    } catch (JSONException e) {
                        CommonUtilities.logError("Courier");
                    }
                    try {
                        courierObject.getString("courierName");
                    } catch (JSONException e) {
                        CommonUtilities.logError("Courier");
                    }
                    this.couriers.add(courier);
                }
            }
        } catch (JSONException e) {
            CommonUtilities.logError("DeliverySetting");
        }
        try {
            if (object.has("LOCATION") && !object.getString("LOCATION").equalsIgnoreCase("null") && !TextUtils.isEmpty(object.getString("LOCATION"))) {
                JSONArray locationArray = object.getJSONArray("LOCATION");
                for (int i2 = 0; i2 < locationArray.length(); i2++) {
                    this.locations.add(new Location(locationArray.getJSONObject(i2)));
                }
            }
        } catch (JSONException e) {
            CommonUtilities.logError("DeliverySetting");
        }
    }

}
