package com.ixririx.vms.model.user;

import com.ixririx.vms.model.JsonFields;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Licence of a profile's company: status "A" active, "I" inactive (the profile cannot be used).
 */
public class License implements Serializable {
    public final String status;
    public final String expiryDate;

    /**
     * A missing status is "", which is neither "A" nor "I".
     */
    public License(JSONObject json) {
        status = JsonFields.str(json, "status", "License");
        expiryDate = JsonFields.str(json, "expiryDate", "License");
    }
}
