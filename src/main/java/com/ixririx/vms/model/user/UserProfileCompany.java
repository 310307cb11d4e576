package com.ixririx.vms.model.user;

import com.ixririx.vms.model.JsonFields;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Company of a login profile, with its licence, its office (null for a company-wide profile) and
 * its parent company (null for a main company).
 */
public class UserProfileCompany implements Serializable {
    public final String id;
    public final String name;
    public final String logoUrl;
    public final String type;                                                                       // MULTI or SINGLE (offices)
    public final String address;
    /**
     * Null when LICENSE is absent or unreadable, so a licence is not guaranteed.
     */
    public License license;
    public UserProfileOffice office;
    public UserProfileCompany parentCompany;

    public UserProfileCompany(JSONObject json) {
        id = JsonFields.str(json, "companyId", "UserProfileCompany");
        name = JsonFields.str(json, "companyName", "UserProfileCompany");
        logoUrl = JsonFields.str(json, "companyLogo", "UserProfileCompany");
        type = JsonFields.str(json, "companyType", "UserProfileCompany");
        address = JsonFields.str(json, "companyAddress", "UserProfileCompany");
        JSONObject object = JsonFields.obj(json, "LICENSE", "UserProfileCompany");
        if (object != null)
            license = new License(object);
        object = JsonFields.obj(json, "OFFICE", "UserProfileCompany");
        if (object != null)
            office = new UserProfileOffice(object);
        object = JsonFields.obj(json, "PARENT_COMPANY", "UserProfileCompany");
        // The parent is read by this same constructor, so it may carry its own licence, office and
        // parent. The nesting goes as deep as the data.
        if (object != null)
            parentCompany = new UserProfileCompany(object);
    }

    public final boolean isMainCompany() {
        // A missing or unreadable PARENT_COMPANY also counts as a main company.
        return parentCompany == null;
    }

    /** A profile of the whole company rather than of one of its offices. */
    public final boolean isCompanyLevel() {
        return office == null;
    }
}
