/*
 * Holds a visitor's vehicle details parsed from a JSON object: number, brand, colour, detail, road
 * tax and its expiry date, all as Strings. Each key is read in its own try block, so one missing
 * key is logged through CommonUtilities.logError and becomes "" while the others still load.
 */
package com.ixririx.vms.model.delivery;

import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Vehicle implements Serializable {

    public final String vehicleNo;
    public final String vehicleBrand;
    public final String vehicleColor;
    public final String vehicleDetail;
    public final String roadTax;
    public final String roadTaxExpiryDate;

    public Vehicle(JSONObject object) {
        String defaultValue = "";
        // value carries each read into the next final field, and every catch resets it to "" so no
        // field can receive the previous key's value.
        String value;
        try {
            // Read only so that a missing key gets logged; the value is not kept.
            object.getString("vehicleId");
        } catch (JSONException e) {
            CommonUtilities.logError("Vehicle");
        }
        try {
            value = object.getString("vehicleNo");
        } catch (JSONException e) {
            CommonUtilities.logError("Vehicle");
            value = defaultValue;
        }
        this.vehicleNo = value;
        try {
            value = object.getString("vehicleBrand");
        } catch (JSONException e) {
            CommonUtilities.logError("Vehicle");
            value = defaultValue;
        }
        this.vehicleBrand = value;
        try {
            value = object.getString("vehicleColor");
        } catch (JSONException e) {
            CommonUtilities.logError("Vehicle");
            value = defaultValue;
        }
        this.vehicleColor = value;
        try {
            value = object.getString("vehicleDetail");
        } catch (JSONException e) {
            CommonUtilities.logError("Vehicle");
            value = defaultValue;
        }
        this.vehicleDetail = value;
        try {
            value = object.getString("roadTax");
        } catch (JSONException e) {
            CommonUtilities.logError("Vehicle");
            value = defaultValue;
        }
        this.roadTax = value;
        try {
            // Kept as the raw string from JSON with no date parsing here, so format checks fall to
            // whoever reads it.
            value = object.getString("roadTaxExpiryDate");
        } catch (JSONException e) {
            CommonUtilities.logError("Vehicle");
            value = defaultValue;
        }
        this.roadTaxExpiryDate = value;
    }

}
