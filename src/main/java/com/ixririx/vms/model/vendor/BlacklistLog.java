/*
 * Turns one blacklist entry from a JSON object into plain string fields, then copies three of them
 * into the names the worker screen reads. Each key is read in its own try, so a missing key only
 * logs an error and leaves that field as an empty string while the other keys are still read.
 */
package com.ixririx.vms.model.vendor;

import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class BlacklistLog implements Serializable
{
    public String blacklistBy;
    public String blacklistedTime;
    public String blacklistReason;
    // The worker screen reads the reason, who blacklisted (as remarks) and when.
    public String reason, remarks, blacklistDate;

    public BlacklistLog(JSONObject jsonObject)
    {
        try { blacklistBy          = jsonObject.getString( "blacklistByName"   ); }
        catch (JSONException e)
        {
            CommonUtilities.logError("BlacklistLog");
            blacklistBy          = "";
        }

        try { blacklistedTime      = jsonObject.getString( "blacklistedTime"  ); }
        catch (JSONException e)
        {
            CommonUtilities.logError("BlacklistLog");
            blacklistedTime      = "";
        }

        try { blacklistReason      = jsonObject.getString( "blacklistReason"  ); }
        catch (JSONException e)
        {
            CommonUtilities.logError("BlacklistLog");
            blacklistReason      = "";
        }

        try { jsonObject.getString( "blockStartDate"   ); }
        catch (JSONException e) {CommonUtilities.logError("BlacklistLog");}

        try { jsonObject.getString( "blockEndDate"     ); }
        catch (JSONException e) {CommonUtilities.logError("BlacklistLog");}
        // These copies run after every read, so a missing key also gives an empty alias. Changing
        // blacklistReason later does not update reason.
        reason = blacklistReason;
        remarks = blacklistBy;
        blacklistDate = blacklistedTime;
    }
}
