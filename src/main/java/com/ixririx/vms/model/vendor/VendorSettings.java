/*
 * Parses the vendor feature settings from JSON: two Y/N flags and three lists of extra form
 * fields, work scopes and operation hours. Each flag and each list is read in its own try, so a
 * bad or missing part logs an error and leaves its default while later parts are still read. The
 * flags are copied into their alias names only at the end of the JSON constructor. The no-arg
 * constructor yields both flags false and all lists empty.
 */
package com.ixririx.vms.model.vendor;

import android.text.TextUtils;

import com.ixririx.vms.model.contact.OperationHour;
import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VendorSettings implements Serializable
{
    public boolean                enableVendor;
    public boolean                enableWorkscope;
    // The menu and registration screens read the two flags under these names.
    public boolean                enabled, workScopeEnabled, scopeOfWorkEnabled;
    /**
     * Raw lists: the JSON constructor fills extraFields with VendorExtraField, workScopes with
     * VendorWorkScope and operationHours with OperationHour. Being final, they are only ever added
     * to within this class.
     */
    public final ArrayList              extraFields   = new ArrayList();
    public final ArrayList              workScopes    = new ArrayList();
    public final ArrayList              operationHours = new ArrayList();

    /**
     * Setting the two flags false matches the Java default. The alias flags are left false too, so
     * an unparsed settings object reads as vendors disabled.
     */
    public VendorSettings()
    {
        enableVendor      = false;
        enableWorkscope   = false;
    }

    public VendorSettings(JSONObject jsonObject)
    {
        try { jsonObject.getString( "settingId"    ); }
        catch (JSONException e) { CommonUtilities.logError("VendorSettings"); }

        // Only "Y" in any case enables vendors; "N", "" or a missing key gives false.
        try { enableVendor        = jsonObject.getString( "enableVendor"   ).equalsIgnoreCase("Y"); }
        catch (JSONException e)
        {
            CommonUtilities.logError("VendorSettings");
            enableVendor        = false;
        }

        try { jsonObject.getString( "reqIdentityNo"         ); }
        catch (JSONException e) { CommonUtilities.logError("VendorSettings"); }

        try { jsonObject.getString( "reqProfilePhoto"       ); }
        catch (JSONException e) { CommonUtilities.logError("VendorSettings"); }

        try { jsonObject.getString( "autoCropProfilePhoto"  ).equalsIgnoreCase("Y"); }
        catch (JSONException e) { CommonUtilities.logError("VendorSettings"); }

        try { jsonObject.getString( "reqLicensePhoto"       ); }
        catch (JSONException e) { CommonUtilities.logError("VendorSettings"); }

        try { jsonObject.getString( "reqVehicleNo"          ); }
        catch (JSONException e) { CommonUtilities.logError("VendorSettings"); }

        try { jsonObject.getString( "reqMobile"             ); }
        catch (JSONException e) { CommonUtilities.logError("VendorSettings"); }

        try { jsonObject.getString( "reqAttachment"         ); }
        catch (JSONException e) { CommonUtilities.logError("VendorSettings"); }

        try { jsonObject.getString( "reqCompanyRegNo"       ); }
        catch (JSONException e) { CommonUtilities.logError("VendorSettings"); }

        try { jsonObject.getString( "reqCompanyAddress"     ); }
        catch (JSONException e) { CommonUtilities.logError("VendorSettings"); }

        try { jsonObject.getString( "reqCompanyContact"     ); }
        catch (JSONException e) { CommonUtilities.logError("VendorSettings"); }

        try { jsonObject.getString( "reqCompanyEmail"       ); }
        catch (JSONException e) { CommonUtilities.logError("VendorSettings"); }

        try { jsonObject.getString( "reqVendorLicense"      ); }
        catch (JSONException e) { CommonUtilities.logError("VendorSettings"); }

        try { jsonObject.getString( "reqVisitorPass"        ); }
        catch (JSONException e) { CommonUtilities.logError("VendorSettings"); }

        try { enableWorkscope     = jsonObject.getString( "enableWorkscope" ).equalsIgnoreCase("Y"); }
        catch (JSONException e) {
            CommonUtilities.logError("VendorSettings");
            enableWorkscope     = false;
        }

        try
        {
            // The guard skips a missing key, the text "null" in any case and an empty value. A
            // non-array value makes getJSONArray throw and leaves extraFields empty, and a bad
            // element mid-array keeps those added before it.
            if (jsonObject.has("EXTRA_FIELD") && !jsonObject.getString( "EXTRA_FIELD").equalsIgnoreCase("null") &&  !TextUtils.isEmpty(jsonObject.getString( "EXTRA_FIELD")))
            {
                JSONArray jsonArray = jsonObject.getJSONArray( "EXTRA_FIELD" );

                for (int i = 0; i < jsonArray.length(); i++)
                {
                    JSONObject      jsonObject1     = jsonArray.getJSONObject(i);
                    VendorExtraField extraField      = new VendorExtraField(jsonObject1);

                    extraFields.add(extraField);
                }
            }
        }
        catch (JSONException e) { CommonUtilities.logError("VendorSettings"); }

        try
        {
            if (jsonObject.has("WORKSCOPE") && !jsonObject.getString( "WORKSCOPE").equalsIgnoreCase("null") &&  !TextUtils.isEmpty(jsonObject.getString( "WORKSCOPE")))
            {
                JSONArray jsonArray = jsonObject.getJSONArray( "WORKSCOPE" );

                for (int i = 0; i < jsonArray.length(); i++)
                {
                    JSONObject          jsonObject1     = jsonArray.getJSONObject(i);
                    // Built with the int constructor and filled by hand; checked stays false and
                    // descriptionOther stays null until the screen sets them.
                    VendorWorkScope     workScope       = new VendorWorkScope(0);

                    // Each inner read has its own catch, so a scope missing its id or name is
                    // still added, with "" in that field.
                    try             {   workScope.id = jsonObject1.getString  ("workscopeId");           }
                    catch (JSONException e) { CommonUtilities.logError("VendorWorkScope"); workScope.id = ""; }

                    try             {   workScope.name        = jsonObject1.getString  ("workscope");             }
                    catch (JSONException e) { CommonUtilities.logError("VendorWorkScope"); workScope.name        = ""; }

                    workScopes.add(workScope);
                }
            }
        }
        catch (JSONException e) { CommonUtilities.logError("VendorSettings"); }

        // Same guard and partial-fill rule as the extra fields, with each element handed to
        // OperationHour.
        try
        {
            if (jsonObject.has("OPERATION_HOUR") && !jsonObject.getString( "OPERATION_HOUR").equalsIgnoreCase("null") &&  !TextUtils.isEmpty(jsonObject.getString( "OPERATION_HOUR")))
            {
                JSONArray jsonArray = jsonObject.getJSONArray( "OPERATION_HOUR" );

                for (int i = 0; i < jsonArray.length(); i++)
                {
                    JSONObject        jsonObject1     = jsonArray.getJSONObject(i);
                    OperationHour     operationHour   = new OperationHour(jsonObject1);

                    operationHours.add(operationHour);
                }
            }
        }
        catch (JSONException e) { CommonUtilities.logError("VendorSettings"); }
        // Copied last, after all parsing; both work scope aliases get the same value as
        // enableWorkscope.
        enabled = enableVendor;
        workScopeEnabled = scopeOfWorkEnabled = enableWorkscope;
    }
}
