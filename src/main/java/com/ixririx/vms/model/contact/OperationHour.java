package com.ixririx.vms.model.contact;

import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Day and times are kept as raw strings; each defaults to an empty string when missing.
 */
public class OperationHour implements Serializable {

    public final String startTime;                                                                  // Start time of operation hour
    public final String endTime;                                                                    // End time of operation hour
    public final String day;                                                                      // Day of operation hour

    /**
     * Class constructor
     *
     * @param operationHour operation hour
     */
    public OperationHour(JSONObject operationHour) {
        // Id of operation hour
        try {
            // The id is read only to log when it is absent; it is not stored.
            operationHour.getString("id");
        } catch (JSONException e) {
            CommonUtilities.logError("OperationHour");
        }
        // Day of operation hour
        String day;
        try {
            day = operationHour.getString("day");
        } catch (JSONException e) {
            CommonUtilities.logError("OperationHour");
            day = "";
        }
        this.day = day;
        // Start time of operation hour
        String startTime;
        try {
            // Times are stored unparsed; formatTimeRange in ManagementHQContact converts them for
            // display.
            startTime = operationHour.getString("startTime");
        } catch (JSONException e) {
            CommonUtilities.logError("OperationHour");
            startTime = "";
        }
        this.startTime = startTime;
        // End time of operation hour
        String endTime;
        try {
            endTime = operationHour.getString("endTime");
        } catch (JSONException e) {
            CommonUtilities.logError("OperationHour");
            endTime = "";
        }
        this.endTime = endTime;
    }

}
