/*
 * Parses an office JSON object into its identity strings, a list of OfficeUnit entries and a list
 * of Staff. Each string key goes through a has() check and its own try block. An absent key yields
 * "", and a failed read is logged under "Office" while the rest still parse. The UNIT and STAFF
 * arrays are parsed in separate blocks, so a failure in one leaves the other intact.
 */
package com.ixririx.vms.model;

import android.text.TextUtils;

import com.ixririx.vms.model.accountSettings.Staff;
import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Office implements Serializable {
    public String officeId;
    public String officeName;
    public String officeRegNo;
    public String officeTelNo;
    public String officeLogo;
    /**
     * Filled in the constructor with OfficeUnit objects from UNIT. It stays empty when UNIT is
     * absent, JSON null, empty or not an array.
     */
    public final ArrayList units = new ArrayList();
    public final ArrayList<Staff> staff = new ArrayList<>();
    public final ArrayList extraList = new ArrayList();
    // First letters of the staff names, collected by the staff picker as section headers.
    public final ArrayList<String> initials = new ArrayList<>();

    public Office(JSONObject o) {
        try {
            if (o.has("officeId")) {
                this.officeId = o.getString("officeId");
            } else {
                this.officeId = "";
            }
        } catch (JSONException e) {
            this.officeId = "";
            CommonUtilities.logError("Office");
        }

        try {
            if (o.has("officeName")) {
                this.officeName = o.getString("officeName");
            } else {
                this.officeName = "";
            }
        } catch (JSONException e) {
            this.officeName = "";
            CommonUtilities.logError("Office");
        }

        try {
            if (o.has("officeRegNo")) {
                this.officeRegNo = o.getString("officeRegNo");
            } else {
                this.officeRegNo = "";
            }
        } catch (JSONException e) {
            this.officeRegNo = "";
            CommonUtilities.logError("Office");
        }

        try {
            if (o.has("officeTelNo")) {
                this.officeTelNo = o.getString("officeTelNo");
            } else {
                this.officeTelNo = "";
            }
        } catch (JSONException e) {
            this.officeTelNo = "";
            CommonUtilities.logError("Office");
        }

        try {
            if (o.has("officeLogo")) {
                this.officeLogo = o.getString("officeLogo");
            } else {
                this.officeLogo = "";
            }
        } catch (JSONException e) {
            this.officeLogo = "";
            CommonUtilities.logError("Office");
        }

        try {
            // getString returns a JSON null as the text "null", which the second test skips, and
            // the third test skips an empty string. Any other value that is not an array makes
            // getJSONArray throw, and the catch leaves units as they are.
            if (o.has("UNIT") && !o.getString("UNIT").equalsIgnoreCase("null") && !TextUtils.isEmpty(o.getString("UNIT"))) {
                JSONArray unitArray = o.getJSONArray("UNIT");
                for (int i = 0; i < unitArray.length(); i++) {
                    JSONObject unitObject = unitArray.getJSONObject(i);
                    // Each unit keeps only its name, taken from the "unit" key. A missing name
                    // becomes "", but the unit is still added, so every object element before the
                    // first non-object one yields an entry.
                    OfficeUnit officeUnit = new OfficeUnit();
                    try {
                        if (unitObject.has("unitId")) {
                            unitObject.getString("unitId");
                        }
                    } catch (JSONException e) {
                        CommonUtilities.logError("OfficeUnit");
                    }
                    try {
                        if (unitObject.has("unit")) {
                            officeUnit.unitName = unitObject.getString("unit");
                        } else {
                            officeUnit.unitName = "";
                        }
                    } catch (JSONException e) {
                        officeUnit.unitName = "";
                        CommonUtilities.logError("OfficeUnit");
                    }
                    this.units.add(officeUnit);
                }
            }
        } catch (JSONException e) {
            CommonUtilities.logError("Office");
        }

        try {
            // Same guards as UNIT. A failure here is caught on its own and does not undo the units
            // already parsed.
            if (o.has("STAFF") && !o.getString("STAFF").equalsIgnoreCase("null") && !TextUtils.isEmpty(o.getString("STAFF"))) {
                JSONArray unitArray = o.getJSONArray("STAFF");
                for (int i = 0; i < unitArray.length(); i++) {
                    JSONObject staffObject = unitArray.getJSONObject(i);
                    // The local variable shadows the staff field, so the add must go through
                    // this.staff.
                    Staff staff = new Staff(staffObject);
                    this.staff.add(staff);
                }
            }
        } catch (JSONException e) {
            CommonUtilities.logError("Office");
        }
    }
}
