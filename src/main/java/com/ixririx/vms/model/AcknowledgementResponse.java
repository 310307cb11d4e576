/*
 * Builds an acknowledgement record from JSON by keeping its type and created time and mirroring
 * them into status and dateTime. Any key that is missing or cannot be read is logged and becomes
 * an empty string.
 */
package com.ixririx.vms.model;

import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class AcknowledgementResponse implements Serializable {
    public final String createdTime;
    public final String type;
    // The screens read the type (ACK_NOSHOW, ACK_VISITED) as status and the time as dateTime.
    public final String status, dateTime;

    public AcknowledgementResponse(JSONObject jsonObject) {
        try {
            jsonObject.getString("logId");
        } catch (JSONException e) {
            CommonUtilities.logError("AcknowledgementResponse");
        }
        String typeValue;
        try {
            // No has() check comes first, so a missing type always goes through the catch and is
            // logged, unlike models that test has() before reading.
            typeValue = jsonObject.getString("type");
        } catch (JSONException e) {
            CommonUtilities.logError("AcknowledgementResponse");
            typeValue = "";
        }
        this.type = typeValue;
        String createdTimeValue;
        try {
            createdTimeValue = jsonObject.getString("createdTime");
        } catch (JSONException e) {
            CommonUtilities.logError("AcknowledgementResponse");
            createdTimeValue = "";
        }
        this.createdTime = createdTimeValue;
        this.status = this.type;
        this.dateTime = this.createdTime;
    }
}
