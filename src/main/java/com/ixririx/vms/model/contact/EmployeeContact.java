/*
 * Reads one employee entry, as found in an office's companyEmployee array, into seven final
 * strings. Each key is read in its own try block, so a missing or unconvertible key is logged
 * through CommonUtilities.logError and leaves that field as an empty string without affecting the
 * others.
 */
package com.ixririx.vms.model.contact;

import com.ixririx.vms.utils.CommonUtilities;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Immutable after construction: every field is final and assigned exactly once in the constructor.
 */
public class EmployeeContact {

    public final String name;                                                                     // Name of user
    public final String email;                                                                    // Email of user
    public final String mobile;                                                                   // Contact number of user
    public final String mobile2;                                                                  // Contact number of user
    public final String photo;                                                                    // Photo of user
    public final String department;                                                               // Department of user
    public final String designation;                                                              // Designation of user

    /**
     * Class constructor
     *
     * @param employeeContact employee contact
     */
    public EmployeeContact(JSONObject employeeContact) {
        // Id of employee
        try {
            employeeContact.getString("userId");
        } catch (JSONException e) {
            CommonUtilities.logError("EmployeeContact");
        }
        // Name of employee
        String name;
        try {
            // A key holding JSON null is not an error here: getString returns the text "null",
            // which ends up in the field, unlike a missing key, which gives "".
            name = employeeContact.getString("userName");
        } catch (JSONException e) {
            CommonUtilities.logError("EmployeeContact");
            name = "";
        }
        this.name = name;
        // Email of employee
        String email;
        try {
            email = employeeContact.getString("userEmail");
        } catch (JSONException e) {
            CommonUtilities.logError("EmployeeContact");
            email = "";
        }
        this.email = email;
        // Gender of employee
        try {
            employeeContact.getString("userGender");
        } catch (JSONException e) {
            CommonUtilities.logError("EmployeeContact");
        }
        // Primary contact number of employee
        String mobile;
        try {
            mobile = employeeContact.getString("userMobile");
        } catch (JSONException e) {
            CommonUtilities.logError("EmployeeContact");
            mobile = "";
        }
        this.mobile = mobile;
        // Secondary contact number of employee
        String mobile2;
        // mobile2 is independent of mobile; a missing userMobile2 yields "" even when userMobile
        // is present.
        try {
            mobile2 = employeeContact.getString("userMobile2");
        } catch (JSONException e) {
            CommonUtilities.logError("EmployeeContact");
            mobile2 = "";
        }
        this.mobile2 = mobile2;
        // Photo of employee
        String photo;
        // photo keeps whatever text userPhoto holds, with "" when absent; nothing here checks its
        // form.
        try {
            photo = employeeContact.getString("userPhoto");
        } catch (JSONException e) {
            CommonUtilities.logError("EmployeeContact");
            photo = "";
        }
        this.photo = photo;
        // Department of employee
        String department;
        // Numbers and other non-string values are converted to text by getString rather than
        // failing.
        try {
            department = employeeContact.getString("userDepartment");
        } catch (JSONException e) {
            CommonUtilities.logError("EmployeeContact");
            department = "";
        }
        this.department = department;
        // Designation of employee
        String designation;
        try {
            designation = employeeContact.getString("userDesignation");
        } catch (JSONException e) {
            CommonUtilities.logError("EmployeeContact");
            designation = "";
        }
        this.designation = designation;
    }

}
