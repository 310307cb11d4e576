/*
 * Reads a maintenance period's four text fields from JSON, each through JsonFields.str.
 */
package com.ixririx.vms.model.facility;

import com.ixririx.vms.model.JsonFields;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A period the facility is closed for maintenance: dates yyyy-MM-dd, times HH:mm:ss.
 */
public class Maintenance implements Serializable {
    public final String startDate;
    public final String endDate;
    public final String startTime;
    public final String endTime;

    public Maintenance(JSONObject json) {
        // An absent key becomes "" rather than null, so callers test for emptiness, not null.
        startDate = JsonFields.str(json, "startDate", "Maintenance");
        endDate = JsonFields.str(json, "endDate", "Maintenance");
        startTime = JsonFields.str(json, "startTime", "Maintenance");
        endTime = JsonFields.str(json, "endTime", "Maintenance");
    }
}
