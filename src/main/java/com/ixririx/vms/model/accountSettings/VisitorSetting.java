package com.ixririx.vms.model.accountSettings;

import android.text.TextUtils;

import com.ixririx.vms.model.contact.OperationHour;
import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Settings parsed from the account JSON. Each section is read in its own try block, so one
 * malformed section leaves only that field at its default while the rest still load.
 */
public class VisitorSetting implements Serializable {

    public Setting setting;                                                                       // Other settings
    public final ArrayList visitationExtraFields = new ArrayList();                               // Extra fields of visitation
    public boolean deliveryEnabled;                                                               // Allow users to add delivery
    public final ArrayList purposeVisits = new ArrayList();                                       // Purposes of visit
    public HealthScreeningInput healthScreeningInput;                                             // Health screening input
    public boolean visitationHourEnabled;                                                         // Restrict Visit
    public final ArrayList visitationHours = new ArrayList();                                     // Operation hours of visitation
    public final ArrayList contractorExtraFields = new ArrayList();                               // Extra fields of contractor
    public ContractorSetting contractorSetting;                                                   // Contractor settings
    // The visit screens read the same sections under other names: the health screening input,
    // the visitation hours as visitor types, whether visitation hours are on (twice),
    // and showCompanyFields (true when deliveries are off, which hides the delivery purpose).
    public HealthScreeningInput healthScreeningSettings;
    public final ArrayList visitorTypes = visitationHours;
    public boolean extraEnabled, timeLimitEnabled, showCompanyFields = true;
    // Email domains of the account (DOMAIN, a list of strings), offered when sharing invitations.
    public final ArrayList domains = new ArrayList();

    // ---------------------------------------------------------------------------------------------------

    /**
     * Class constructor
     */
    public VisitorSetting() {
    }

    /**
     * Get contractor setting
     *
     * @return contractor setting
     */
    public final ContractorSetting getContractorSetting() {
        // Returns a fresh empty instance instead of null when the section was absent, so callers
        // can read fields without a null check; changes to that instance are not kept.
        if (this.contractorSetting != null) return this.contractorSetting;
        return new ContractorSetting();
    }

    /**
     * Get setting
     *
     * @return setting
     */
    // The contractor options (extra fields, work scopes) and the time and date limits of the
    // general setting, as the invitation and listing screens ask for them.
    public final ContractorSetting getOptions() {
        ContractorSetting options = getContractorSetting();
        options.extraFieldsEnabled = !visitationExtraFields.isEmpty() || !contractorExtraFields.isEmpty();
        return options;
    }

    public final Setting getTimeSetting() {
        return getSetting();
    }

    public final Setting getLimits() {
        return getSetting();
    }

    // The check-in screen's options: the general setting, whose vaccination flag follows the
    // health screening's vaccination record, and the contractor setting.
    public final Setting getVisitorOptions() {
        Setting options = getSetting();
        options.vaccinationEnabled = healthScreeningInput != null && healthScreeningInput.enableVacRecord;
        return options;
    }

    public final ContractorSetting getContractorOptions() {
        return getContractorSetting();
    }

    public final Setting getSetting() {
        // Same fallback as the contractor setting: a missing section yields a new empty Setting on
        // every call.
        if (this.setting != null) return this.setting;
        return new Setting();
    }

    // ---------------------------------------------------------------------------------------------------

    /**
     * Class constructor
     *
     * @param data data of visitor setting
     */
    public VisitorSetting(JSONObject data) {
        // Allow users to add delivery
        try {
            // A missing key means delivery is allowed; only an explicit "Y" (any case) enables it
            // when the key is present, so "N" or any other value disables it.
            if (data.has("enableDelivery")) {
                deliveryEnabled = data.getString("enableDelivery").equalsIgnoreCase("Y");
            } else {
                deliveryEnabled = true;
            }
        } catch (JSONException e) {
            CommonUtilities.logError("VisitorSetting");
            // A value that cannot be read as a string also falls back to enabled, matching the
            // missing-key case.
            deliveryEnabled = true;
        }
        // Extra fields of visitation
        try {
            // The server may send the literal text "null" instead of an array; comparing the
            // string form first skips that case without throwing.
            if (data.has("EXTRA_FIELD") && !data.getString("EXTRA_FIELD").equalsIgnoreCase("null")) {
                JSONArray array = data.getJSONArray("EXTRA_FIELD");
                for (int i = 0; i < array.length(); i++) {
                    VisitationExtraField extraField = new VisitationExtraField(array.getJSONObject(i));
                    String name = extraField.extraFieldName.trim();
                    // Fields whose trimmed name matches one of these built-in form fields,
                    // ignoring case, are dropped so they are not shown twice.
                    if (!(name.equalsIgnoreCase("NAME") ||
                            name.equalsIgnoreCase("PURPOSE OF VISIT") ||
                            name.equalsIgnoreCase("VISITING COMPANY") ||
                            name.equalsIgnoreCase("EMPLOYEE") ||
                            name.equalsIgnoreCase("NO. OF VISITOR"))) {
                        visitationExtraFields.add(extraField);
                    }
                }
            }
        } catch (JSONException e) {
            // A bad element stops the loop, so fields parsed before it stay in the list and later
            // ones are lost.
            e.printStackTrace();
        }
        // Other settings
        try {
            if (data.has("SETTING") && !data.getString("SETTING").equalsIgnoreCase("null")) {
                // Left null when absent; getSetting supplies the empty fallback.
                setting = new Setting(data.getJSONObject("SETTING"));
            }
        } catch (Exception e) {
            CommonUtilities.logError("VisitorSetting");
        }
        // Purposes of visit
        try {
            if (data.has("PURPOSE_VISIT") && !data.getString("PURPOSE_VISIT").equalsIgnoreCase("null")) {
                JSONArray array = data.getJSONArray("PURPOSE_VISIT");
                for (int i = 0; i < array.length(); i++) {
                    purposeVisits.add(new PurposeVisit(array.getJSONObject(i)));
                }
            }
        } catch (Exception e) {
            CommonUtilities.logError("VisitorSetting");
        }
        // Health screening input
        try {
            if (data.has("HEALTH_SCREENING") && !data.getString("HEALTH_SCREENING").equalsIgnoreCase("null")) {
                healthScreeningInput = new HealthScreeningInput(data.getJSONObject("HEALTH_SCREENING"));
            }
        } catch (Exception e) {
            CommonUtilities.logError("VisitorSetting");
        }
        // Restrict Visit
        try {
            // Like delivery, visitation-hour restriction defaults to on when the key is missing or
            // unreadable.
            if (data.has("enableVisitationHour")) {
                visitationHourEnabled = data.getString("enableVisitationHour").equalsIgnoreCase("Y");
            } else {
                visitationHourEnabled = true;
            }
        } catch (JSONException e) {
            CommonUtilities.logError("VisitorSetting");
            visitationHourEnabled = true;
        }
        // Operation hours of visitation
        try {
            // Also rejects an empty string, so an empty value is skipped rather than failing in
            // getJSONArray.
            if (data.has("VISITATION_HOUR") && !data.getString("VISITATION_HOUR").equalsIgnoreCase("null") && !TextUtils.isEmpty(data.getString("VISITATION_HOUR"))) {
                JSONArray operationHourArray = data.getJSONArray("VISITATION_HOUR");
                for (int i = 0; i < operationHourArray.length(); i++) {
                    visitationHours.add(new OperationHour(operationHourArray.getJSONObject(i)));
                }
            }
        } catch (JSONException e) {
            CommonUtilities.logError("VisitorSetting");
        }
        // Extra fields of contractor
        try {
            if (data.has("EXTRA_FIELD_CONTRACTOR") && !data.getString("EXTRA_FIELD_CONTRACTOR").equalsIgnoreCase("null")) {
                JSONArray array = data.getJSONArray("EXTRA_FIELD_CONTRACTOR");
                for (int i = 0; i < array.length(); i++) {
                    ContractorExtraField extraField = new ContractorExtraField(array.getJSONObject(i));
                    String name = extraField.name.trim();
                    // Contractor extra fields are filtered against the same built-in names as
                    // visitation fields.
                    if (!(name.equalsIgnoreCase("NAME") ||
                            name.equalsIgnoreCase("PURPOSE OF VISIT") ||
                            name.equalsIgnoreCase("VISITING COMPANY") ||
                            name.equalsIgnoreCase("EMPLOYEE") ||
                            name.equalsIgnoreCase("NO. OF VISITOR"))) {
                        contractorExtraFields.add(extraField);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Contractor settings
        try {
            if (data.has("CONTRACTOR_SETTING") && !data.getString("CONTRACTOR_SETTING").equalsIgnoreCase("null")) {
                contractorSetting = new ContractorSetting(data.getJSONObject("CONTRACTOR_SETTING"));
            }
        } catch (Exception e) {
            CommonUtilities.logError("VisitorSetting");
        }
        healthScreeningSettings = healthScreeningInput;
        extraEnabled = visitationHourEnabled;
        timeLimitEnabled = visitationHourEnabled;
        showCompanyFields = !deliveryEnabled;
        JSONArray domainArray = data.optJSONArray("DOMAIN");
        for (int i = 0; domainArray != null && i < domainArray.length(); i++) {
            domains.add(domainArray.optString(i));
        }
    }

}
