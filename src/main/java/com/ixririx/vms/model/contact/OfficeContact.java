/*
 * Parses a company's contact JSON into its id, name, logo and employee list, each key read
 * separately so a missing one is logged and defaults to an empty string. Employee entries are
 * parsed by EmployeeContact.
 */
package com.ixririx.vms.model.contact;

import com.ixririx.vms.utils.CommonUtilities;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfficeContact {

    public final String companyId;                                                                // Id of company
    public final String companyName;                                                              // Name of company
    public final String logo;                                                                     // Logo of company
    /**
     * Holds EmployeeContact objects in array order; stays empty when companyEmployee is absent or
     * JSON null.
     */
    public final ArrayList employees = new ArrayList();                                           // Employees of company

    /**
     * Class constructor
     *
     * @param officeContact office contact
     */
    public OfficeContact(JSONObject officeContact) {
        // Id of company
        String companyId;
        // Final fields are filled through locals so the catch branch can supply the "" default.
        try {
            companyId = officeContact.getString("companyId");
        } catch (JSONException e) {
            CommonUtilities.logError("OfficeContact");
            companyId = "";
        }
        this.companyId = companyId;
        // Name of company
        String companyName;
        try {
            companyName = officeContact.getString("companyName");
        } catch (JSONException e) {
            CommonUtilities.logError("OfficeContact");
            companyName = "";
        }
        this.companyName = companyName;
        // Contact number of company
        try {
            officeContact.getString("companyTelNo");
        } catch (JSONException e) {
            CommonUtilities.logError("OfficeContact");
        }
        // Logo of company
        String logo;
        try {
            logo = officeContact.getString("companyLogo");
        } catch (JSONException e) {
            CommonUtilities.logError("OfficeContact");
            logo = "";
        }
        this.logo = logo;
        // Employees of company
        try {
            // has() is also true for a JSON null value, which getString reports as "null", so the
            // text check is needed to skip it.
            if (officeContact.has("companyEmployee") && !officeContact.getString("companyEmployee").equalsIgnoreCase("null")) {
                JSONArray array = officeContact.getJSONArray("companyEmployee");
                // A non-object element makes getJSONObject throw; the loop stops there, but
                // employees already added are kept.
                for (int i = 0; i < array.length(); i++) {
                    employees.add(new EmployeeContact(array.getJSONObject(i)));
                }
            }
        } catch (JSONException e) {
            CommonUtilities.logError("OfficeContact");
        }
    }

}
