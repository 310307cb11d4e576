/*
 * Parses one row of a vendor list from JSON into flat fields, with no nested arrays and no alias
 * names. Each key is read in its own try, so a missing key logs an error and leaves an empty
 * string, or 0 for the worker count, while the other keys are still read.
 */
package com.ixririx.vms.model.vendor;

import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class VendorList implements Serializable
{
    public String vendorId;
    public String host;
    public String department;
    public String companyName;
    public String startDate;
    public String endDate;
    public String workScope;
    public String status;
    public String rejectReason;
    public int    totalWorker;

    public VendorList(JSONObject jsonObject)
    {
        // vendorId is kept as a string, and a missing one becomes "", so code that matches rows by
        // id should expect empty ids.
        try { vendorId      = jsonObject.getString( "vendorId"      ); }
        catch (JSONException e)
        {
            CommonUtilities.logError("VendorList");
            vendorId      = "";
        }

        try { host          = jsonObject.getString( "host"          ); }
        catch (JSONException e)
        {
            CommonUtilities.logError("VendorList");
            host          = "";
        }

        try { jsonObject.getString( "hostMobile"  ); }
        catch (JSONException e) { CommonUtilities.logError("VendorList"); }

        try { department    = jsonObject.getString( "department"    ); }
        catch (JSONException e)
        {
            CommonUtilities.logError("VendorList");
            department    = "";
        }

        try { companyName   = jsonObject.getString( "companyName"   ); }
        catch (JSONException e)
        {
            CommonUtilities.logError("VendorList");
            companyName   = "";
        }

        try { startDate     = jsonObject.getString( "startDate"     ); }
        catch (JSONException e)
        {
            CommonUtilities.logError("VendorList");
            startDate     = "";
        }

        try { endDate       = jsonObject.getString( "endDate"       ); }
        catch (JSONException e)
        {
            CommonUtilities.logError("VendorList");
            endDate       = "";
        }

        try { workScope     = jsonObject.getString( "workScope"     ); }
        catch (JSONException e)
        {
            CommonUtilities.logError("VendorList");
            workScope     = "";
        }

        try { status        = jsonObject.getString( "status"        ); }
        catch (JSONException e)
        {
            CommonUtilities.logError("VendorList");
            status        = "";
        }

        try { rejectReason  = jsonObject.getString( "rejectReason"  ); }
        catch (JSONException e)
        {
            CommonUtilities.logError("VendorList");
            rejectReason  = "";
        }

        // getInt throws when the key is missing or the value can't be read as a number, and the
        // count then falls back to 0, which callers can't tell apart from a real zero.
        try { totalWorker   = jsonObject.getInt   ( "totalWorker"   ); }
        catch (JSONException e)
        {
            CommonUtilities.logError("VendorList");
            totalWorker   = 0;
        }
    }
}
