/*
 * Parses a building's contact JSON into an optional headquarters contact and an optional office
 * contact, and reports whether neither has a usable phone number. The HQ part is parsed by
 * ManagementHQContact and the office part field by field here. Each stays null when its key is
 * absent, JSON null or not an object.
 */
package com.ixririx.vms.model.contact;

import android.text.TextUtils;

import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class BuildingContact implements Serializable {

    public final ManagementHQContact managementHq;                                                // Management details
    public final ManagementOfficeContact managementOffice;                                        // Management details

    /**
     * Class constructor
     *
     * @param buildingContact building contact
     */
    public BuildingContact(JSONObject buildingContact) {
        // Management details
        ManagementHQContact mHQ = null;
        // Final fields are assigned once, after each try block, from a local that stays null when
        // parsing fails.
        try {
            if (buildingContact.has("MANAGEMENT_HQ") && !buildingContact.getString("MANAGEMENT_HQ").equalsIgnoreCase("null")) {
                JSONObject data = buildingContact.getJSONObject("MANAGEMENT_HQ");
                mHQ = new ManagementHQContact(data);
            }
        } catch (JSONException e) {
            CommonUtilities.logError("BuildingContact");
        }
        this.managementHq = mHQ;
        // Management details
        ManagementOfficeContact mO = null;
        try {
            if (buildingContact.has("MANAGEMENT_OFFICE") && !buildingContact.getString("MANAGEMENT_OFFICE").equalsIgnoreCase("null")) {
                JSONObject data = buildingContact.getJSONObject("MANAGEMENT_OFFICE");
                mO = new ManagementOfficeContact();
                // Separate try blocks keep a missing officeTel from losing officeEmail; either
                // missing key becomes an empty string.
                try {
                    mO.tel = data.getString("officeTel");
                } catch (JSONException e) {
                    CommonUtilities.logError("ManagementOfficeContact");
                    mO.tel = "";
                }
                try {
                    mO.email = data.getString("officeEmail");
                } catch (JSONException e) {
                    CommonUtilities.logError("ManagementOfficeContact");
                    mO.email = "";
                }
            }
        } catch (JSONException e) {
            CommonUtilities.logError("BuildingContact");
        }
        this.managementOffice = mO;
    }

    // ---------------------------------------------------------------------------------------------------

    /**
     * Used to check whether contact is empty
     *
     * @return {true} if contact is empty
     */
    public final boolean isContactEmpty() {
        // A tel of "null" counts as empty because a JSON null read with getString arrives as that
        // text. Example: HQ tel "null" and no office gives true, while HQ tel "" with office tel
        // "123" gives false. Emails are not considered.
        boolean mHQEmpty = (managementHq == null || TextUtils.isEmpty(managementHq.tel) || managementHq.tel.equalsIgnoreCase("null"));
        boolean mOfficeEmpty = (managementOffice == null || TextUtils.isEmpty(managementOffice.tel) || managementOffice.tel.equalsIgnoreCase("null"));
        return (mHQEmpty && mOfficeEmpty);
    }

}
