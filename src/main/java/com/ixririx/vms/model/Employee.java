/*
 * Builds an employee from JSON by keeping id, name, gender and photo, then copying id, name and
 * photo into the employeeId, employeeName and photoUrl aliases. Each key is tested with has()
 * first, so a missing key gives an empty string without logging, and only a failed read is logged.
 */
package com.ixririx.vms.model;

import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Employee implements Serializable {
    public final String gender;
    public final String id;
    public final String name;
    public final String photo;
    // The employee screens read the id, name and photo under these names.
    public final String employeeId, employeeName, photoUrl;
    /**
     * The only field that is not final, so code outside the constructor can change it after
     * parsing; every new Employee starts with it false.
     */
    public boolean selected;

    public Employee(JSONObject jsonObject) {
        // One local is reused across the blocks, so each field is assigned straight after the
        // block that fills it and before the next block overwrites it.
        String str;
        try {
            if (jsonObject.has("id")) {
                str = jsonObject.getString("id");
            } else {
                str = "";
            }
        } catch (JSONException e) {
            CommonUtilities.logError("Employee");
            str = "";
        }
        this.id = str;
        try {
            if (jsonObject.has("name")) {
                str = jsonObject.getString("name");
            } else {
                str = "";
            }
        } catch (JSONException e) {
            CommonUtilities.logError("Employee");
            str = "";
        }
        this.name = str;
        try {
            if (jsonObject.has("gender")) {
                str = jsonObject.getString("gender");
            } else {
                str = "";
            }
        } catch (JSONException e) {
            CommonUtilities.logError("Employee");
            str = "";
        }
        this.gender = str;
        try {
            if (jsonObject.has("mobile")) {
                jsonObject.getString("mobile");
            }
        } catch (JSONException e) {
            CommonUtilities.logError("Employee");
        }
        try {
            if (jsonObject.has("photo")) {
                str = jsonObject.getString("photo");
            } else {
                str = "";
            }
        } catch (JSONException e) {
            CommonUtilities.logError("Employee");
            str = "";
        }
        this.photo = str;
        try {
            if (jsonObject.has("status")) {
                jsonObject.getString("status");
            }
        } catch (JSONException e) {
            CommonUtilities.logError("Employee");
        }
        try {
            if (jsonObject.has("role")) {
                jsonObject.getString("role");
            }
        } catch (JSONException e) {
            CommonUtilities.logError("Employee");
        }
        this.selected = false;
        // The aliases are copied last, after every source field is set, so they always hold the
        // same strings as id, name and photo, including the empty fallbacks.
        this.employeeId = this.id;
        this.employeeName = this.name;
        this.photoUrl = this.photo;
    }
}
