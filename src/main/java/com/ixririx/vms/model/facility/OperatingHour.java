package com.ixririx.vms.model.facility;

import com.ixririx.vms.model.JsonFields;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Opening hours of a facility on one day (MONDAY...): status OPEN or CLOSE, times HH:mm:ss.
 */
public class OperatingHour implements Serializable {
    public final String day;
    public final String status;
    public final String startTime;
    public final String endTime;

    /**
     * Values stay as the server's text, "" when absent. Nothing here checks day or status against
     * the expected names.
     */
    public OperatingHour(JSONObject json) {
        day = JsonFields.str(json, "day", "OperatingHour");
        status = JsonFields.str(json, "status", "OperatingHour");
        startTime = JsonFields.str(json, "startTime", "OperatingHour");
        endTime = JsonFields.str(json, "endTime", "OperatingHour");
    }
}
