/*
 * Parses a management JSON object into contact strings and a list of OperationHour entries. Each
 * string key is read in its own try block. A missing key becomes "" and is logged under
 * "Management" without stopping the others. The operation-hour list stays empty unless
 * OPERATION_HOUR holds a non-empty array.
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

public class Management implements Serializable {
    public String managementName;
    public String managementEmail;
    public String managementTel;
    public String managementAddress;
    public String managementRegNo;
    public final ArrayList operationHours = new ArrayList();

    public Management(JSONObject o) {
        try {
            this.managementName = o.getString("managementName");
        } catch (JSONException e) {
            this.managementName = "";
            CommonUtilities.logError("Management");
        }

        try {
            this.managementEmail = o.getString("managementEmail");
        } catch (JSONException e) {
            this.managementEmail = "";
            CommonUtilities.logError("Management");
        }

        try {
            this.managementTel = o.getString("managementTel");
        } catch (JSONException e) {
            this.managementTel = "";
            CommonUtilities.logError("Management");
        }

        try {
            this.managementAddress = o.getString("managementAddress");
        } catch (JSONException e) {
            this.managementAddress = "";
            CommonUtilities.logError("Management");
        }

        try {
            this.managementRegNo = o.getString("managementRegNo");
        } catch (JSONException e) {
            this.managementRegNo = "";
            CommonUtilities.logError("Management");
        }

        try {
            // Skips a missing key, a JSON null (which getString returns as "null") and an empty
            // string. Any other value that is not an array makes getJSONArray throw into the
            // catch.
            if (o.has("OPERATION_HOUR") && !o.getString("OPERATION_HOUR").equalsIgnoreCase("null") && !TextUtils.isEmpty(o.getString("OPERATION_HOUR"))) {
                JSONArray operationHourArray = o.getJSONArray("OPERATION_HOUR");
                // An element that is not an object ends the loop in the catch, and the hours
                // already added are kept.
                for (int i = 0; i < operationHourArray.length(); i++) {
                    JSONObject operationHourObject = operationHourArray.getJSONObject(i);
                    OperationHour operationHour = new OperationHour(operationHourObject);
                    operationHours.add(operationHour);
                }
            }
        } catch (JSONException e) {
            CommonUtilities.logError("Management");
        }
    }
}
