/*
 * Holds one vendor registration, built either empty or from a JSON object whose scalar keys, visit
 * extra fields and workers are read in turn. The JSON constructor ends by calling copyNames(),
 * which copies the parsed values into the alias fields the screens use. Those aliases are plain
 * copies, so a later change to a source field shows only after another copyNames() call.
 * isActive() and hasCompanyDetails() answer status questions for the screens from the workers list
 * and the company fields.
 */
package com.ixririx.vms.model.vendor;

import android.text.TextUtils;

import com.ixririx.vms.model.ExtraFieldGetVisitation;
import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VendorInfo implements Serializable
{
    public String host;
    public String hostMobile;
    public String department;
    public String companyName;
    public String companyRegNo;
    public String contractorLicense;
    public String companyAddress;
    public String officeNo;
    public String contactNo;
    public String fax;
    public String email;
    public String startDate;
    public String endDate;
    public String workScope;
    public String status;
    public String rejectReason;
    public String link;
    public String screeningLink;
    public String vendorPass;

    public      final ArrayList<Worker> workers         = new ArrayList<>();
    /**
     * Raw list of ExtraFieldGetVisitation objects when built from JSON; it is the same list object
     * that attachments starts with.
     */
    public      ArrayList       extraFieldVisitations   = new ArrayList();

    /**
     * The vendor and worker screens read the parsed keys under these names; copyNames() fills
     * them (the JSON constructor calls it, and Worker after filling its vendor part). The company
     * rows are its office, mobile and fax numbers, address, licence, registration no. and email;
     * the person is the host and the purpose the work scope. A worker's visit fields arrive as
     * attachments.
     */
    public String vendorStatus = "", vendorName, company, contactPerson, purpose, note, notes, location,
            reference, remark, remarks, designation, contactNo1, contactNo2, contactNo3, phone, mobileNo,
            faxNo, approvalStatus;
    /**
     * Field initializers run in declaration order, so extraFieldVisitations already exists here
     * and attachments refers to that very list, not a copy; adding to one shows in the other.
     */
    public ArrayList attachments = extraFieldVisitations;
    public ArrayList<ExtraFieldGetVisitation> extraFields = new ArrayList<>();

    /**
     * Assigns references only, so the aliases reflect the source fields as they are at call time.
     * Chained assignments give two aliases the same value, e.g. officeNo "6123" sets both
     * contactNo1 and phone to "6123".
     */
    public final void copyNames() {
        vendorName = companyName;
        company = contactPerson = host;
        purpose = workScope;
        note = rejectReason;
        notes = designation = contractorLicense;
        location = companyAddress;
        reference = remarks = companyRegNo;
        remark = email;
        contactNo1 = phone = officeNo;
        contactNo2 = mobileNo = contactNo;
        contactNo3 = faxNo = fax;
        // vendorStatus starts as "", so approvalStatus takes status unless something set
        // vendorStatus to a non-empty value first; TextUtils.isEmpty also treats null as empty.
        approvalStatus = TextUtils.isEmpty(vendorStatus) ? status : vendorStatus;
        // After this, extraFields, attachments and extraFieldVisitations all point at one list
        // unless attachments was reassigned.
        extraFields = attachments;
    }

    // True while one of the vendor's workers is checked in.
    public final boolean isActive() {
        for (Worker worker : workers) {
            // The status check is case-insensitive, and a null status simply fails the match; an
            // empty workers list gives false.
            if ("I".equalsIgnoreCase(worker.status)) return true;
        }
        return false;
    }

    /**
     * Leaves every parsed string null and copyNames() uncalled, so the aliases stay null except
     * vendorStatus, which is "".
     */
    public VendorInfo() {}

    /**
     * Each key has its own try, so one missing key logs an error and becomes "" without stopping
     * the rest.
     */
    public VendorInfo(JSONObject jsonObject)
    {
        try { jsonObject.getString( "hostId"                    ); }
        catch (JSONException e) { CommonUtilities.logError("VendorInfo"); }

        try { host                  = jsonObject.getString( "host"                      ); }
        catch (JSONException e) { CommonUtilities.logError("VendorInfo"); host = ""; }

        try { hostMobile            = jsonObject.getString( "hostMobile"                ); }
        catch (JSONException e) { CommonUtilities.logError("VendorInfo"); hostMobile = ""; }

        try { department            = jsonObject.getString( "department"                ); }
        catch (JSONException e) { CommonUtilities.logError("VendorInfo"); department = ""; }

        try { companyName           = jsonObject.getString( "companyName"               ); }
        catch (JSONException e) { CommonUtilities.logError("VendorInfo"); companyName = ""; }

        try { companyRegNo          = jsonObject.getString( "companyRegNo"              ); }
        catch (JSONException e) { CommonUtilities.logError("VendorInfo"); companyRegNo = ""; }

        try { contractorLicense     = jsonObject.getString( "contractorLicense"         ); }
        catch (JSONException e) { CommonUtilities.logError("VendorInfo"); contractorLicense = ""; }

        try { companyAddress        = jsonObject.getString( "companyAddress"            ); }
        catch (JSONException e) { CommonUtilities.logError("VendorInfo"); companyAddress = ""; }

        try { officeNo              = jsonObject.getString( "officeNo"                  ); }
        catch (JSONException e) { CommonUtilities.logError("VendorInfo"); officeNo = ""; }

        try { contactNo             = jsonObject.getString( "contactNo"                 ); }
        catch (JSONException e) { CommonUtilities.logError("VendorInfo"); contactNo = ""; }

        try { fax                   = jsonObject.getString( "fax"                       ); }
        catch (JSONException e) { CommonUtilities.logError("VendorInfo"); fax = ""; }

        try { email                 = jsonObject.getString( "email"                     ); }
        catch (JSONException e) { CommonUtilities.logError("VendorInfo"); email = ""; }

        try { startDate             = jsonObject.getString( "startDate"                 ); }
        catch (JSONException e) { CommonUtilities.logError("VendorInfo"); startDate = ""; }

        try { endDate               = jsonObject.getString( "endDate"                   ); }
        catch (JSONException e) { CommonUtilities.logError("VendorInfo"); endDate = ""; }

        try { workScope             = jsonObject.getString( "workScope"                 ); }
        catch (JSONException e) { CommonUtilities.logError("VendorInfo"); workScope = ""; }

        try { status                = jsonObject.getString( "status"                    ); }
        catch (JSONException e) { CommonUtilities.logError("VendorInfo"); status = ""; }

        try { rejectReason          = jsonObject.getString( "rejectReason"              ); }
        catch (JSONException e) { CommonUtilities.logError("VendorInfo"); rejectReason = ""; }

        try { link                  = jsonObject.getString( "link"                      ); }
        catch (JSONException e) { CommonUtilities.logError("VendorInfo"); link = ""; }
        try { screeningLink         = jsonObject.getString( "screeningLink"             ); }
        catch (JSONException e) { CommonUtilities.logError("VendorInfo"); screeningLink = ""; }

        try { vendorPass            = jsonObject.getString( "vendorPass"                ); }
        catch (JSONException e) { CommonUtilities.logError("VendorInfo"); vendorPass = ""; }

        try
        {
            // Parses the array only when the key exists and its text is neither "null" in any case
            // nor empty. If the value is present but not an array, getJSONArray throws and the
            // list stays empty.
            if (jsonObject.has("EXTRA_FIELD_VISITATION") && !jsonObject.getString( "EXTRA_FIELD_VISITATION").equalsIgnoreCase("null")
                                                         &&  !TextUtils.isEmpty(jsonObject.getString( "EXTRA_FIELD_VISITATION")))
            {
                JSONArray jsonArray = jsonObject.getJSONArray( "EXTRA_FIELD_VISITATION" );

                // The catch sits outside the loop, so an element that is not an object ends
                // parsing there, keeping the elements already added.
                for (int i = 0; i < jsonArray.length(); i++)
                {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    ExtraFieldGetVisitation extraFieldGetVisitation = new ExtraFieldGetVisitation(jsonObject1);
                    extraFieldVisitations.add(extraFieldGetVisitation);
                }
            }
        }
        catch (JSONException e) {CommonUtilities.logError("VendorInfo");}

        try
        {
            // Same guard as above for the worker list. Each element becomes a Worker, and an
            // element that fails mid-array keeps the workers parsed before it.
            if (jsonObject.has("WORKER") && !jsonObject.getString( "WORKER").equalsIgnoreCase("null")
                                         &&  !TextUtils.isEmpty(jsonObject.getString( "WORKER")))
            {
                JSONArray jsonArray = jsonObject.getJSONArray( "WORKER" );

                for (int i = 0; i < jsonArray.length(); i++)
                {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    Worker worker = new Worker(jsonObject1);
                    workers.add(worker);
                }
            }
        }
        catch (JSONException e) {CommonUtilities.logError("VendorInfo");}
        // Must run after every read above so the aliases see parsed values, including the ""
        // fallbacks.
        copyNames();
    }

    /**
     * True when at least one of the seven company fields holds real text: not null, not empty and
     * not "null" in any case. For example, companyRegNo "", email "NULL" and fax "555-1000" gives
     * true through fax alone. All seven null, as after the no-arg constructor, gives false because
     * isEmpty is checked before equalsIgnoreCase.
     */
    public final boolean hasCompanyDetails()
    {
        return (!TextUtils.isEmpty(companyRegNo)      && !companyRegNo.equalsIgnoreCase("null"))      ||
               (!TextUtils.isEmpty(companyAddress)    && !companyAddress.equalsIgnoreCase("null"))    ||
               (!TextUtils.isEmpty(officeNo)          && !officeNo.equalsIgnoreCase("null"))          ||
               (!TextUtils.isEmpty(contactNo)         && !contactNo.equalsIgnoreCase("null"))         ||
               (!TextUtils.isEmpty(fax)               && !fax.equalsIgnoreCase("null"))               ||
               (!TextUtils.isEmpty(email)             && !email.equalsIgnoreCase("null"))             ||
               (!TextUtils.isEmpty(contractorLicense) && !contractorLicense.equalsIgnoreCase("null"));
    }
}
