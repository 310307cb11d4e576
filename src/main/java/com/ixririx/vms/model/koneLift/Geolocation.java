/*
 * Reads a building's centre and radius from JSON, keeping all three as strings.
 */
package com.ixririx.vms.model.koneLift;

import com.ixririx.vms.model.JsonFields;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Centre and radius (metres) of a building, as text.
 */
public class Geolocation implements Serializable {
    public final String latitude;
    public final String longitude;
    public final String radius;

    public Geolocation(JSONObject json) {
        // Each value is "" when absent, so a caller that needs numbers must parse them and handle
        // the empty case.
        latitude = JsonFields.str(json, "latitude", "Geolocation");
        longitude = JsonFields.str(json, "longitude", "Geolocation");
        radius = JsonFields.str(json, "radius", "Geolocation");
    }
}
