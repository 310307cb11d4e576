package com.ixririx.vms.model.user;

import androidx.fragment.app.Fragment;

import com.ixririx.vms.fragment.CompanyListingFragment;
import com.ixririx.vms.fragment.CompanyProfileDetailsFragment;
import com.ixririx.vms.model.JsonFields;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * One login profile of the user: a role in a company (and possibly one of its offices). Every
 * role and permission check of the app goes through the five role tests below.
 */
public class UserProfile implements Serializable {
    public final String id;
    public final String role;                                                                       // ADMIN, OWNER, STAFF, UNITOWNER or SECGUARD
    public final String department;
    public final String designation;
    public final String defaultAddressId;
    public final String checkInStatus;                                                              // I checked in, O checked out (guards)
    public final boolean allowFacilityBooking;                                                      // a staff member's permission to book facilities
    public UserProfileCompany company;

    public UserProfile(JSONObject json) {
        id = JsonFields.str(json, "profileId", "UserProfile");
        role = JsonFields.str(json, "role", "UserProfile");
        department = JsonFields.str(json, "department", "UserProfile");
        designation = JsonFields.str(json, "designation", "UserProfile");
        // "0" means no default address
        String addressId = JsonFields.str(json, "defaultAddressId", "UserProfile");
        // An absent or null value also becomes "0", so the field is never empty.
        defaultAddressId = addressId.isEmpty() ? "0" : addressId;
        checkInStatus = JsonFields.str(json, "checkInStatus", "UserProfile");
        // Only exactly "Y" grants the permission. "y", "" and anything else give false.
        allowFacilityBooking = "Y".equals(JsonFields.str(json, "allowFacilityBooking", "UserProfile"));
        JSONObject object = JsonFields.obj(json, "COMPANY", "UserProfile");
        // company stays null when COMPANY is absent or unreadable. Check it before reading the
        // licence or office.
        if (object != null)
            company = new UserProfileCompany(object);
    }

    /** Building administrator. */
    public final boolean isAdmin() {
        // Role tests are exact and case-sensitive, so an empty or unknown role passes none of
        // them.
        return "ADMIN".equals(role);
    }

    /** Building owner / management, above the administrator. */
    public final boolean isOwner() {
        return "OWNER".equals(role);
    }

    /** Tenant employee, the host of visitors. */
    public final boolean isStaff() {
        return "STAFF".equals(role);
    }

    /** Tenant (unit) owner, the administrator of one company or office. */
    public final boolean isUnitOwner() {
        return "UNITOWNER".equals(role);
    }

    /** Security guard at the building. */
    public final boolean isGuard() {
        return "SECGUARD".equals(role);
    }

    public final boolean isCheckedIn() {
        // Status tests ignore case. An empty status is neither checked in nor checked out.
        return "I".equalsIgnoreCase(checkInStatus);
    }

    public final boolean isCheckedOut() {
        return "O".equalsIgnoreCase(checkInStatus);
    }

    /**
     * The directory screen: building staff (admin, owner, guard) browse the companies, tenants
     * see their own company.
     */
    public final Fragment getCompanyFragment() {
        // Any other role, an unknown one included, gets the company list.
        if (isStaff() || isUnitOwner())
            return new CompanyProfileDetailsFragment();
        return new CompanyListingFragment();
    }
}
