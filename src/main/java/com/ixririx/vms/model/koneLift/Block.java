/*
 * Builds one building from JSON: four text fields, an optional location and two lists of areas.
 * All nested values may come as JSON or as JSON text.
 */
package com.ixririx.vms.model.koneLift;

import com.ixririx.vms.model.JsonFields;
import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One building of the lift service, with its destination levels, its access levels and where
 * it is (lifts are called only near it).
 */
public class Block implements Serializable {
    public final String name;
    public final String buildingId;
    public final String buildingName;
    public final String koneApiBuildingId;
    public Geolocation geolocation;
    public final ArrayList<LiftLevel> liftLevels = new ArrayList<>();
    public final ArrayList<AccessLevel> accessLevels = new ArrayList<>();

    public Block(JSONObject json) {
        name = JsonFields.str(json, "name", "Block");
        buildingId = JsonFields.str(json, "buildingId", "Block");
        buildingName = JsonFields.str(json, "buildingName", "Block");
        koneApiBuildingId = JsonFields.str(json, "koneApiBuildingId", "Block");
        // geolocation stays null when GEOLOCATION is absent, "null" or unreadable, so readers must
        // check it for null.
        JSONObject location = JsonFields.obj(json, "GEOLOCATION", "Block");
        if (location != null)
            geolocation = new Geolocation(location);
        // One try covers both loops. An item that is not an object stops reading at that point: if
        // LIFT_LEVEL item 1 of 3 is bad, only item 0 is kept and no access levels are read at all.
        try {
            JSONArray array = JsonFields.arr(json, "LIFT_LEVEL", "Block");
            for (int i = 0; i < array.length(); i++)
                liftLevels.add(new LiftLevel(array.getJSONObject(i)));
            array = JsonFields.arr(json, "ACCESS_LEVEL", "Block");
            for (int i = 0; i < array.length(); i++)
                accessLevels.add(new AccessLevel(array.getJSONObject(i)));
        } catch (JSONException e) {
            CommonUtilities.logError("Block");
        }
    }
}
