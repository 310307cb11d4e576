/*
 * Builds a unit from its JSON. The id and name become "" when absent, and the slots are read one
 * by one from SLOT, which may be an array or array text.
 */
package com.ixririx.vms.model.facility;

import com.ixririx.vms.model.JsonFields;
import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One bookable unit of a facility (a court, a room) with its time slots of the day asked for.
 */
public class FacilityUnit implements Serializable {
    public final String id;
    public final String name;
    public final ArrayList<FacilitySlot> slots = new ArrayList<>();

    public FacilityUnit(JSONObject json) {
        id = JsonFields.str(json, "facilityUnitId", "FacilityUnit");
        name = JsonFields.str(json, "facilityUnitName", "FacilityUnit");
        // An absent or unreadable SLOT gives an empty array, so the unit simply has no slots.
        JSONArray array = JsonFields.arr(json, "SLOT", "FacilityUnit");
        for (int i = 0; i < array.length(); i++) {
            // Each item has its own catch, so a bad one is logged and skipped. With three items
            // where the second is not an object, slots ends up with two.
            try {
                slots.add(new FacilitySlot(array.getJSONObject(i)));
            } catch (JSONException e) {
                CommonUtilities.logError("FacilityUnit");
            }
        }
    }
}
