/*
 * Gathers an account's settings from one JSON object: the account type, the first system role,
 * lists of offices and staff, and nested visitor and company settings. Each section is parsed in
 * its own try block, so a bad section is logged and skipped while the others still load. The
 * getters return a fresh default object whenever a section was not parsed, so callers never get
 * null. That default is not stored, so each such call returns a new instance and changes made to
 * it are lost.
 */
package com.ixririx.vms.model.accountSettings;

import android.text.TextUtils;

import com.ixririx.vms.model.Office;
import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountSettings implements Serializable {
    public String accountType;
    public SystemRole systemRole;
    public final ArrayList<Office> offices;

    /**
     * A raw list that the JSON constructor fills with Staff objects.
     */
    public final ArrayList staff;

    public CompanySetting companySetting;
    public VisitorSetting visitorSetting;
    // The menu reads the account type as systemType.
    public String systemType;

    /**
     * Leaves every section null, so each getter returns a new default.
     */
    public AccountSettings() {
        offices = new ArrayList();
        staff = new ArrayList();
    }

    public final CompanySetting getCompanySetting() {
        if (companySetting != null)
            return companySetting;
        else
            return new CompanySetting();
    }

    public final SystemRole getSystemRole() {
        if (systemRole != null)
            return systemRole;
        else
            return new SystemRole();
    }

    public final VisitorSetting getVisitorSetting() {
        if (visitorSetting != null)
            return visitorSetting;
        else
            return new VisitorSetting();
    }

    // Some screens reach the visitor setting as the account's settings.
    public final VisitorSetting getSettings() {
        return getVisitorSetting();
    }

    public AccountSettings(JSONObject jsonObject) {
        offices = new ArrayList();
        staff = new ArrayList();
        try {
            if (jsonObject.has("accountType"))
                accountType = jsonObject.getString("accountType");
            else
                accountType = "";
        } catch (JSONException e) {
            CommonUtilities.logError("AccountSettings");
            accountType = "";
        }

        try {
            if (jsonObject.has("SYSTEM_ROLE"))
                if (!TextUtils.isEmpty("SYSTEM_ROLE") && !jsonObject.getString("SYSTEM_ROLE").equalsIgnoreCase("null"))
                    systemRole = new SystemRole(jsonObject.getJSONArray("SYSTEM_ROLE").getJSONObject(0));
        } catch (Exception e) {
            CommonUtilities.logError("AccountSettings");
        }

        try {
            if (jsonObject.has("OFFICE"))
                if (!jsonObject.getString("OFFICE").equalsIgnoreCase("null") && !TextUtils.isEmpty(jsonObject.getString("OFFICE"))) {
                    // Offices are added in array order. If one entry fails to parse, the catch
                    // ends the loop, so offices keeps the entries before it and drops the rest.
                    JSONArray jArray = jsonObject.getJSONArray("OFFICE");
                    for (int i = 0; i < jArray.length(); i++) {
                        final Office office = new Office(jArray.getJSONObject(i));
                        offices.add(office);
                    }
                }
        } catch (JSONException e) {
            CommonUtilities.logError("AccountSettings");
        }

        try {
            if (jsonObject.has("STAFF"))
                if (!jsonObject.getString("STAFF").equalsIgnoreCase("null") && !TextUtils.isEmpty(jsonObject.getString("STAFF"))) {
                    // Follows the same partial-load rule as offices: a failing entry keeps the
                    // earlier staff and skips the rest.
                    JSONArray jArray = jsonObject.getJSONArray("STAFF");
                    for (int i = 0; i < jArray.length(); i++) {
                        final Staff staff = new Staff(jArray.getJSONObject(i));
                        this.staff.add(staff);
                    }
                }
        } catch (JSONException e) {
            CommonUtilities.logError("AccountSettings");
        }

        try {
            if (jsonObject.has("VISITOR_SETTING"))
                if (!TextUtils.isEmpty("VISITOR_SETTING") && !jsonObject.getString("VISITOR_SETTING").equalsIgnoreCase("null"))
                    visitorSetting = new VisitorSetting(jsonObject.getJSONObject("VISITOR_SETTING"));
        } catch (Exception e) {
            CommonUtilities.logError("AccountSettings");
        }

        try {
            if (jsonObject.has("COMPANY_SETTING"))
                if (!TextUtils.isEmpty("COMPANY_SETTING") && !jsonObject.getString("COMPANY_SETTING").equalsIgnoreCase("null"))
                    companySetting = new CompanySetting(jsonObject.getJSONObject("COMPANY_SETTING"));
        } catch (Exception e) {
            CommonUtilities.logError("AccountSettings");
        }
        // Copies accountType only after it is settled, so both fields stay equal. An absent
        // accountType gives an empty string for both.
        systemType = accountType;
    }

}
