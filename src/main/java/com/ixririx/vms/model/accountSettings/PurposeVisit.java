/*
 * Parses one visit purpose from JSON. The id and name fall back to the empty string when missing
 * or unreadable, while code keeps its empty initial value in those cases because its block has no
 * else branch. A nested SUBPURPOSE array becomes the subPurposes list, in array order.
 */
package com.ixririx.vms.model.accountSettings;

import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurposeVisit implements Serializable {

    public final ArrayList<SubPurpose> subPurposes = new ArrayList<>();
    public String purposeId;

    public String purposeName;
    // purposePrefix, matched by InvitationActionHandler 13.
    public String code = "";

    public PurposeVisit(JSONObject jo){
        try {
            if (jo.has("purposeId")){
                purposeId  = jo.getString("purposeId");
            } else {
                purposeId  = "";
            }
        } catch (JSONException e) {
            purposeId  = "";
            CommonUtilities.logError("PurposeVisit");
        }
        try {
            if (jo.has("purposePrefix")){
                // The prefix is the purpose's code (MEETING, CONTRACTOR, OTHERS...).
                code = jo.getString("purposePrefix");
            }
        } catch (JSONException e) {
            CommonUtilities.logError("PurposeVisit");
        }
        try {
            if (jo.has("purposeName")){
                purposeName  = jo.getString("purposeName");
            } else {
                purposeName  = "";
            }
        } catch (JSONException e) {
            purposeName  = "";
            CommonUtilities.logError("PurposeVisit");
        }
        try {
            // Skips a SUBPURPOSE value that reads as null. A failure midway prints the stack trace
            // instead of calling logError, and the sub-purposes built before it stay in the list.
            if (jo.has("SUBPURPOSE") && !jo.getString("SUBPURPOSE").equalsIgnoreCase("null")) {
                JSONArray ja = jo.getJSONArray("SUBPURPOSE");
                for (int i = 0; i < ja.length(); i++) {
                    subPurposes.add(new SubPurpose(ja.getJSONObject(i)));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
