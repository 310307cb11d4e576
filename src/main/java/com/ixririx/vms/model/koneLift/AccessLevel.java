package com.ixririx.vms.model.koneLift;

import com.ixririx.vms.model.JsonFields;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * An access level (the user's own floor) of a building, as a KONE area.
 */
public class AccessLevel implements Serializable {
    public final String name;
    public final String areaId;

    /**
     * Both fields are "" when absent. areaId stays text.
     */
    public AccessLevel(JSONObject json) {
        name = JsonFields.str(json, "name", "AccessLevel");
        areaId = JsonFields.str(json, "areaId", "AccessLevel");
    }
}
