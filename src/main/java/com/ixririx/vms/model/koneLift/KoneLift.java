/*
 * Builds the lift configuration from JSON: the client id and password as text, then each block
 * read from BLOCK, which may be an array or array text.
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
 * KONE lift-access configuration (getKoneLift): the API credentials and the buildings (blocks).
 */
public class KoneLift implements Serializable {
    public final String clientId;
    public final String clientPassword;
    public final ArrayList<Block> blocks = new ArrayList<>();

    public KoneLift(JSONObject json) {
        clientId = JsonFields.str(json, "clientId", "KoneLift");
        clientPassword = JsonFields.str(json, "clientPassword", "KoneLift");
        JSONArray array = JsonFields.arr(json, "BLOCK", "KoneLift");
        // The catch sits inside the loop, so a bad BLOCK item is logged and skipped while the rest
        // are kept. An absent BLOCK gives no blocks.
        for (int i = 0; i < array.length(); i++) {
            try {
                blocks.add(new Block(array.getJSONObject(i)));
            } catch (JSONException e) {
                CommonUtilities.logError("KoneLift");
            }
        }
    }
}
