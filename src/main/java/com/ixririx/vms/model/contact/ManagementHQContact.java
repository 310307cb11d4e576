/*
 * Parses the headquarters management contact into a phone number, an email and a list of operation
 * hours, each read independently so a bad key only loses its own part. A static helper turns a
 * start and end time into one display string through DateUtils.
 */
package com.ixririx.vms.model.contact;

import android.text.TextUtils;

import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.DateUtils;

import g.h;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManagementHQContact implements Serializable {

    public final String tel;                                                                      // Contact number
    public final String email;                                                                    // Email address
    /**
     * Holds OperationHour objects in JSON order; empty when OPERATION_HOUR is missing, JSON null
     * or an empty string.
     */
    public final ArrayList operationHours = new ArrayList();                                      // Operation hours of setting

    /**
     * Class constructor
     *
     * @param managementHqContact management contact
     */
    public ManagementHQContact(JSONObject managementHqContact) {
        // Contact number
        String tel;
        try {
            tel = managementHqContact.getString("managementTel");
        } catch (JSONException e) {
            CommonUtilities.logError("ManagementHQContact");
            tel = "";
        }
        this.tel = tel;
        // Email address
        String email;
        try {
            email = managementHqContact.getString("managementEmail");
        } catch (JSONException e) {
            CommonUtilities.logError("ManagementHQContact");
            email = "";
        }
        this.email = email;
        // Operation hours of setting
        try {
            // The "null" and isEmpty checks skip JSON null and "" before getJSONArray; a value
            // that is still not an array throws and is caught below, leaving the list empty.
            if (managementHqContact.has("OPERATION_HOUR") && !managementHqContact.getString("OPERATION_HOUR").equalsIgnoreCase("null") && !TextUtils.isEmpty(managementHqContact.getString("OPERATION_HOUR"))) {
                JSONArray operationHourArray = managementHqContact.getJSONArray("OPERATION_HOUR");
                // If element i is not an object, getJSONObject throws mid-loop and the hours
                // already added stay in the list.
                for (int i = 0; i < operationHourArray.length(); i++) {
                    operationHours.add(new OperationHour(operationHourArray.getJSONObject(i)));
                }
            }
        } catch (JSONException e) {
            CommonUtilities.logError("ManagementHQContact");
        }
    }

    // ---------------------------------------------------------------------------------------------------

    /**
     * Used to format time range
     *
     * @param activityContext activity of current context
     * @param startTime       start time
     * @param endTime         end time
     * @return time range
     */
    public static String formatTimeRange(h activityContext, String startTime, String endTime) {
        // Both times go to DateUtils.convertDateToPreferredFormat with the input pattern HH:mm:ss
        // and are joined by " - ", so "09:00:00" and "18:00:00" give the converted start, a spaced
        // dash, then the converted end.
        String displayTime = DateUtils.convertDateToPreferredFormat(activityContext, "HH:mm:ss", startTime);
        displayTime = displayTime + " - ";
        displayTime = displayTime + DateUtils.convertDateToPreferredFormat(activityContext, "HH:mm:ss", endTime);
        return displayTime;
    }

}
