/*
 * Parses one address block from JSON into blockId, blockName and address, each "" when its key is
 * absent. After parsing, it mirrors them into the name, type and code aliases. A copy constructor
 * duplicates all six fields. The getters read the primary fields, so getId returns blockId and
 * getCode returns address.
 */
package com.ixririx.vms.model;

import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class MultipleAddress implements Serializable {
    public String blockId;
    public String address;
    public String blockName;
    // The visit screens read the block as name (blockName), type (blockId) and code (address).
    public String name, type, code;

    public MultipleAddress(JSONObject o) {
        try {
            // The has() check makes an absent key "" without logging. The catch logs only a failed
            // read of a key that is present.
            if (o.has("blockId")) {
                this.blockId = o.getString("blockId");
            } else {
                this.blockId = "";
            }
        } catch (JSONException e) {
            this.blockId = "";
            CommonUtilities.logError("MultipleAddress");
        }

        try {
            if (o.has("blockName")) {
                this.blockName = o.getString("blockName");
            } else {
                this.blockName = "";
            }
        } catch (JSONException e) {
            this.blockName = "";
            CommonUtilities.logError("MultipleAddress");
        }

        try {
            if (o.has("defaultAddress")) {
                o.getString("defaultAddress").equalsIgnoreCase("Y");
            }
        } catch (JSONException e) {
            CommonUtilities.logError("MultipleAddress");
        }

        try {
            if (o.has("otherTelNo")) {
                o.getString("otherTelNo");
            }
        } catch (JSONException e) {
            CommonUtilities.logError("MultipleAddress");
        }

        try {
            if (o.has("address")) {
                this.address = o.getString("address");
            } else {
                this.address = "";
            }
        } catch (JSONException e) {
            this.address = "";
            CommonUtilities.logError("MultipleAddress");
        }
        this.name = this.blockName;
        this.type = this.blockId;
        this.code = this.address;
    }

    /** A copy, so that folding block names into it leaves the original as it came. */
    public MultipleAddress(MultipleAddress other) {
        this.blockId = other.blockId;
        this.address = other.address;
        this.blockName = other.blockName;
        // Copies the alias fields as they stand rather than re-deriving them from the copied
        // primary fields. A copy whose name was changed keeps that change when copied again.
        this.name = other.name;
        this.type = other.type;
        this.code = other.code;
    }

    public final String getBlockId() {
        return this.blockId;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getId() {
        return this.blockId;
    }

    /**
     * Returns address, not the code alias, so changing code on an instance does not change what
     * this getter reports.
     */
    public final String getCode() {
        return this.address;
    }
}
