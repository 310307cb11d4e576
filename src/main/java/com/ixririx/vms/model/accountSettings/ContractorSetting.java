/*
 * Parses contractor options from JSON: on/off flags for contractors, work scopes and optional
 * contractor photos, plus the list of work scopes. The flags are Y/N text, and each defaults to
 * true when its key is absent or unreadable, except alternateLabelEnabled, which defaults to
 * false. workScopeEnabled mirrors enableWorkScope once parsing is done.
 */
package com.ixririx.vms.model.accountSettings;

import android.text.TextUtils;

import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContractorSetting implements Serializable {
    public boolean enableContractor;
    public boolean enableWorkScope;
    public boolean contractorPhotoOptional;
    public final ArrayList<WorkScope> workScopes = new ArrayList<>();
    // As the invitation screen reads them: whether visitation extra fields are set (filled in by
    // VisitorSetting.getOptions) and whether work scopes are on.
    public boolean extraFieldsEnabled, workScopeEnabled;
    // Whether contractors are labelled "Vendor" on the check-in screen (sent by some versions only).
    public boolean alternateLabelEnabled;

    /**
     * Leaves every flag false and the work scope list empty, unlike the JSON constructor's
     * defaults of true.
     */
    public ContractorSetting() {}

    public ContractorSetting(JSONObject jsonObject) {

        try {
            if (jsonObject.has("enableContractor"))
                enableContractor = jsonObject.getString("enableContractor").equalsIgnoreCase("Y") ? true : false;
            else
                enableContractor = true;
        } catch (JSONException e) {
            CommonUtilities.logError("ContractorSetting");
            enableContractor = true;
        }

        try {
            if (jsonObject.has("enableWorkScope"))
                enableWorkScope = jsonObject.getString("enableWorkScope").equalsIgnoreCase("Y") ? true : false;
            else
                enableWorkScope = true;
        } catch (JSONException e) {
            CommonUtilities.logError("ContractorSetting");
            enableWorkScope = true;
        }

        try {
            if (jsonObject.has("enableCaptureContractorPhoto"))
                jsonObject.getString("enableCaptureContractorPhoto").equalsIgnoreCase("Y");
        } catch (JSONException e) {
            CommonUtilities.logError("ContractorSetting");
        }

        try {
            if (jsonObject.has("contractorPhotoOptional"))
                contractorPhotoOptional = jsonObject.getString("contractorPhotoOptional").equalsIgnoreCase("Y") ? true : false;
            else
                contractorPhotoOptional = true;
        } catch (JSONException e) {
            CommonUtilities.logError("ContractorSetting");
            contractorPhotoOptional = true;
        }

        // workScopes
        try {
            if (jsonObject.has("WORKSCOPE"))
                if (!jsonObject.getString("WORKSCOPE").equalsIgnoreCase("null") && !TextUtils.isEmpty(jsonObject.getString("WORKSCOPE"))) {
                    // Entries are added in array order. A failing entry ends the loop but keeps
                    // the earlier ones, and a null or empty value leaves the list empty.
                    JSONArray jArray = jsonObject.getJSONArray("WORKSCOPE");
                    for (int i = 0; i < jArray.length(); i++) {
                        final WorkScope workScope = new WorkScope(jArray.getJSONObject(i));
                        workScopes.add(workScope);
                    }
                }
        } catch (JSONException e) {
            CommonUtilities.logError("ContractorSetting");
        }

        // Must follow the enableWorkScope block so that it copies the parsed value.
        // extraFieldsEnabled is not set by this constructor and stays false.
        workScopeEnabled = enableWorkScope;
        // optString returns an empty string for a missing key, so an absent key gives false
        // without throwing. Only Y in any case gives true.
        alternateLabelEnabled = jsonObject.optString("useAlternateLabel").equalsIgnoreCase("Y");
    }
}
