/*
 * Holds one log entry for a location, built from a JSON object: who acted, the remark, and the
 * time, each kept as a String. Missing or unreadable keys go to CommonUtilities.logError and leave
 * "" in the field.
 */
package com.ixririx.vms.model.delivery;

import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationLog implements Serializable {

    /**
     * All three fields are fixed after construction; "" means the key was missing or unreadable.
     */
    public final String userName;
    public final String remark;
    public final String time;

    public LocationLog(JSONObject object) {
        String defaultValue = "";
        // Each catch assigns value, so every final field below is set on all paths; the ignored
        // keys never touch value.
        String value;
        // "id" and "userProfileId" are read only so that missing keys get logged.
        try {
            object.getString("id");
        } catch (JSONException e) {
            CommonUtilities.logError("LocationLog");
        }
        try {
            object.getString("userProfileId");
        } catch (JSONException e) {
            CommonUtilities.logError("LocationLog");
        }
        try {
            value = object.getString("userName");
        } catch (JSONException e) {
            CommonUtilities.logError("LocationLog");
            value = defaultValue;
        }
        this.userName = value;
        try {
            value = object.getString("remark");
        } catch (JSONException e) {
            CommonUtilities.logError("LocationLog");
            value = defaultValue;
        }
        this.remark = value;
        try {
            value = object.getString("time");
        } catch (JSONException e) {
            CommonUtilities.logError("LocationLog");
            value = defaultValue;
        }
        this.time = value;
    }

}
