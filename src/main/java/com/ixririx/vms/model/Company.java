/*
 * Parses a company record from JSON into id, name, logo, address, phone, coordinates, timezone,
 * unit count and a list of visitation hours. Each scalar key is checked with has() first, so a
 * missing key quietly becomes an empty string or zero. A failed read or number parse is logged and
 * gets the same default. The VISITATION_HOUR array becomes OperationHour objects in order, and the
 * list stays empty when that key is missing, "null" or blank.
 */
package com.ixririx.vms.model;

import android.text.TextUtils;

import com.ixririx.vms.model.contact.OperationHour;
import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Company implements Serializable {
    public final String address;
    public final String id;
    public final double latitude;
    public final String logo;
    public final double longitude;
    public final String name;
    /**
     * A raw ArrayList of OperationHour objects, created at declaration so it is never null, even
     * when parsing the hours fails.
     */
    public final ArrayList operationHours = new ArrayList();
    public final String tel;
    public final String timezone;
    public final int totalUnits;

    public Company(JSONObject jsonObject) {
        // One local is reused for several string fields, so each field must be assigned right
        // after its own block, before the next block overwrites it.
        String str;
        double d;
        int i;
        try {
            if (jsonObject.has("companyId")) {
                str = jsonObject.getString("companyId");
            } else {
                str = "";
            }
        } catch (JSONException e) {
            CommonUtilities.logError("Company");
            str = "";
        }
        this.id = str;
        try {
            if (jsonObject.has("companyName")) {
                str = jsonObject.getString("companyName");
            } else {
                str = "";
            }
        } catch (JSONException e) {
            CommonUtilities.logError("Company");
            str = "";
        }
        this.name = str;
        try {
            if (jsonObject.has("companyLogo")) {
                str = jsonObject.getString("companyLogo");
            } else {
                str = "";
            }
        } catch (JSONException e) {
            CommonUtilities.logError("Company");
            str = "";
        }
        this.logo = str;
        try {
            if (jsonObject.has("companyAddress")) {
                str = jsonObject.getString("companyAddress");
            } else {
                str = "";
            }
        } catch (JSONException e) {
            CommonUtilities.logError("Company");
            str = "";
        }
        this.address = str;
        String telValue;
        try {
            if (jsonObject.has("companyTel")) {
                telValue = jsonObject.getString("companyTel");
            } else {
                telValue = "";
            }
        } catch (JSONException e) {
            CommonUtilities.logError("Company");
            telValue = "";
        }
        try {
            // Coordinates arrive as text and are parsed, so "1.35" gives 1.35 while "abc" throws
            // NumberFormatException and yields 0.0; a missing key also gives 0.0, so an unset
            // location cannot be told from one at 0,0.
            if (jsonObject.has("companyLatitude")) {
                d = Double.parseDouble(jsonObject.getString("companyLatitude"));
            } else {
                d = 0.0d;
            }
        } catch (JSONException | NumberFormatException e) {
            CommonUtilities.logError("Company");
            d = 0.0d;
        }
        this.latitude = d;
        try {
            if (jsonObject.has("companyLongitude")) {
                d = Double.parseDouble(jsonObject.getString("companyLongitude"));
            } else {
                d = 0.0d;
            }
        } catch (JSONException | NumberFormatException e) {
            CommonUtilities.logError("Company");
            d = 0.0d;
        }
        this.longitude = d;
        // The telephone number is read a second time; this value is the one kept.
        try {
            if (jsonObject.has("companyTel")) {
                telValue = jsonObject.getString("companyTel");
            } else {
                telValue = "";
            }
        } catch (JSONException e) {
            CommonUtilities.logError("Company");
            telValue = "";
        }
        this.tel = telValue;
        try {
            if (jsonObject.has("companyTimezone")) {
                str = jsonObject.getString("companyTimezone");
            } else {
                str = "";
            }
        } catch (JSONException e) {
            CommonUtilities.logError("Company");
            str = "";
        }
        this.timezone = str;
        try {
            if (jsonObject.has("totalUnit")) {
                // totalUnit is read as a string and parsed, so "12" gives 12, while "12.5" or a
                // number outside the int range fails the parse and gives 0.
                i = Integer.parseInt(jsonObject.getString("totalUnit"));
            } else {
                i = 0;
            }
        } catch (JSONException | NumberFormatException e) {
            CommonUtilities.logError("Company");
            i = 0;
        }
        this.totalUnits = i;
        try {
            // The array is read only when the key exists and its string form is neither "null" in
            // any case nor empty; the guard calls getString twice before getJSONArray.
            if (jsonObject.has("VISITATION_HOUR") && !jsonObject.getString("VISITATION_HOUR").equalsIgnoreCase("null") && !TextUtils.isEmpty(jsonObject.getString("VISITATION_HOUR"))) {
                JSONArray jsonArray = jsonObject.getJSONArray("VISITATION_HOUR");
                // Hours are appended in array order; if one element fails, the catch logs it and
                // the hours already added stay in the list.
                for (int index = 0; index < jsonArray.length(); index++) {
                    this.operationHours.add(new OperationHour(jsonArray.getJSONObject(index)));
                }
            }
        } catch (JSONException e) {
            CommonUtilities.logError("Company");
        }
    }
}
