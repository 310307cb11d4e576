/*
 * Reads an office's id and name from the officeId and officeName keys. UserProfileCompany builds
 * one from its OFFICE object.
 */
package com.ixririx.vms.model.user;

import com.ixririx.vms.model.JsonFields;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Office (tenant unit) a profile belongs to.
 */
public class UserProfileOffice implements Serializable {
    public final String id;
    public final String name;

    public UserProfileOffice(JSONObject json) {
        id = JsonFields.str(json, "officeId", "UserProfileOffice");
        name = JsonFields.str(json, "officeName", "UserProfileOffice");
    }
}
