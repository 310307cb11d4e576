package com.ixririx.vms.model.koneLift;

import com.ixririx.vms.model.JsonFields;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A destination level of a building, as a KONE area.
 */
public class LiftLevel implements Serializable {
    public final String name;
    public final String areaId;

    /**
     * Same shape as AccessLevel. Fields are "" when absent.
     */
    public LiftLevel(JSONObject json) {
        name = JsonFields.str(json, "name", "LiftLevel");
        areaId = JsonFields.str(json, "areaId", "LiftLevel");
    }
}
