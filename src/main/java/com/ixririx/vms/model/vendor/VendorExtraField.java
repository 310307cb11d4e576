/*
 * Builds one vendor registration form field from JSON. Each missing key is logged and falls back
 * to an empty string, or to false for the optional flag, and the id and name are then copied into
 * the names the form reads.
 */
package com.ixririx.vms.model.vendor;

import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class VendorExtraField implements Serializable
{
    public String fieldId;
    public String fieldName;
    public String type;
    public boolean optional;
    // The registration form reads the field as id and label.
    public String id, label;

    public VendorExtraField(JSONObject jsonObject)
    {
        try { fieldId       = jsonObject.getString( "fieldId"       ); }
        catch (JSONException e)
        {
            CommonUtilities.logError("VendorExtraField");
            fieldId       = "";
        }

        try { fieldName     = jsonObject.getString( "fieldName"     ); }
        catch (JSONException e)
        {
            CommonUtilities.logError("VendorExtraField");
            fieldName     = "";
        }

        try { type          = jsonObject.getString( "type"          ); }
        catch (JSONException e)
        {
            CommonUtilities.logError("VendorExtraField");
            type          = "";
        }

        // Only "Y" or "y" makes the field optional; "N", "yes" or any other text gives false.
        try { optional      = jsonObject.getString( "optional"      ).equalsIgnoreCase("Y"); }
        catch (JSONException e)
        {
            CommonUtilities.logError("VendorExtraField");
            optional      = false;
        }
        // Copied last so the aliases hold the parsed or fallback values.
        id = fieldId;
        label = fieldName;
    }
}
