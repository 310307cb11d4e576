/*
 * Builds the health-screening settings from one JSON object. Each key is read in its own try
 * block, so a bad value resets only that field and logs the class name. A stored flag is on when
 * its value is "Y" in any case, and defaults to on when the key is missing or unreadable. Stored
 * text values default to the empty string. Three nested arrays become lists, and the constructor
 * ends by copying values into the second set of fields the detail screens read, so those copies
 * hold the values as they were at construction.
 */
package com.ixririx.vms.model.accountSettings;

import com.ixririx.vms.model.ExtraFieldHealthScreeningInput;
import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HealthScreeningInput implements Serializable{

    public String screeningVersion;
    public boolean enableBodyTemperature;
    public boolean blockExceedTemperature;
    /**
     * Kept as the text received, with no number parsing, so readers get an empty string rather
     * than a number when the key is missing or unreadable.
     */
    public String maximumTemperature;
    public String temperatureType;
    public boolean enableTravel;
    public boolean enableContactInfected;
    /**
     * The three lists are created empty with the object and only appended to by the constructor.
     * They are raw lists, so readers must cast: extraFields holds ExtraFieldHealthScreeningInput,
     * contactInfectedQuestions holds HSContactInfectedQuestion, and symptomQuestions holds
     * HSSymptomQuestion.
     */
    public final ArrayList extraFields = new ArrayList();
    public final ArrayList contactInfectedQuestions = new ArrayList();
    public final ArrayList symptomQuestions = new ArrayList();
    public boolean enableSymptom;
    public boolean enableMildSymptom;
    public boolean enableSevereSymptom;
    public boolean enableAttendEvent;
    /**
     * Like travelDays, this is the raw text of the day count; an empty string means the key was
     * missing or unreadable, and no default number is substituted.
     */
    public String contactInfectedDays;
    public String travelDays;
    public boolean enableVacRecord;
    public boolean blockUnvaccine;
    public boolean enableVacAttachment;
    public String vacAttachmentType;
    public String vacAttachmentProperties;
    // The detail screens read the same settings under other names. contactMode is the screening
    // version ("1" lists the infected contacts by name); the quarantine, household and tested
    // flags are only sent by some setting versions.
    public boolean temperatureEnabled, travelEnabled, contactEnabled, symptomEnabled, quarantineEnabled,
            householdEnabled, testedEnabled, vaccineEnabled, attachmentEnabled;
    public String temperatureUnit, contactMode;

    /**
     * Expects a non-null jo. The blocks are independent of each other, so their order matters only
     * for the copies at the end, which must run after every source field is set.
     */
    public HealthScreeningInput(JSONObject jo){
        try {
            if (jo.has("screeningSettingId")){
                jo.getString("screeningSettingId");
            }
        } catch (JSONException je) {
            CommonUtilities.logError("HealthScreeningInput");
        }
        try {
            if (jo.has("screeningVersion")){
                screeningVersion = jo.getString("screeningVersion");
            } else {
                screeningVersion = "";
            }
        } catch (JSONException je) {
            screeningVersion = "";
            CommonUtilities.logError("HealthScreeningInput");
        }
        try {
            if (jo.has("enableBodyTemperature")){
                // A value of "Y" or "y" gives true, and "N", "no" or "" gives false. Only a
                // missing key or a read failure gives the default true, so an explicit non-Y value
                // and an absent key lead to opposite results.
                enableBodyTemperature = jo.getString("enableBodyTemperature").equalsIgnoreCase("Y");
            } else {
                enableBodyTemperature = true;
            }
        } catch (JSONException je) {
            enableBodyTemperature = true;
            CommonUtilities.logError("HealthScreeningInput");
        }
        try {
            if (jo.has("blockExceedTemperature")){
                blockExceedTemperature = jo.getString("blockExceedTemperature").equalsIgnoreCase("Y");
            } else {
                blockExceedTemperature = true;
            }
        } catch (JSONException je) {
            blockExceedTemperature = true;
            CommonUtilities.logError("HealthScreeningInput");
        }
        try {
            if (jo.has("maximumTemperature")){
                maximumTemperature = jo.getString("maximumTemperature");
            } else {
                maximumTemperature = "";
            }
        } catch (JSONException je) {
            maximumTemperature = "";
            CommonUtilities.logError("HealthScreeningInput");
        }
        try {
            if (jo.has("temperatureType")){
                temperatureType = jo.getString("temperatureType");
            } else {
                temperatureType = "";
            }
        } catch (JSONException je) {
            temperatureType = "";
            CommonUtilities.logError("HealthScreeningInput");
        }
        try {
            if (jo.has("enableTravel")){
                enableTravel = jo.getString("enableTravel").equalsIgnoreCase("Y");
            } else {
                enableTravel = true;
            }
        } catch (JSONException je) {
            enableTravel = true;
            CommonUtilities.logError("HealthScreeningInput");
        }
        try {
            if (jo.has("enableContactInfected")){
                enableContactInfected = jo.getString("enableContactInfected").equalsIgnoreCase("Y");
            } else {
                enableContactInfected = true;
            }
        } catch (JSONException je) {
            enableContactInfected = true;
            CommonUtilities.logError("HealthScreeningInput");
        }
        try {
            if (jo.has("enableStatusQuarantine")){
                jo.getString("enableStatusQuarantine").equalsIgnoreCase("Y");
            }
        } catch (JSONException je) {
            CommonUtilities.logError("HealthScreeningInput");
        }
        try {
            if (jo.has("enableLastVisitedPlace")){
                jo.getString("enableLastVisitedPlace").equalsIgnoreCase("Y");
            }
        } catch (JSONException je) {
            CommonUtilities.logError("HealthScreeningInput");
        }
        try {
            if (jo.has("enableSymptom")){
                enableSymptom = jo.getString("enableSymptom").equalsIgnoreCase("Y");
            } else {
                enableSymptom = true;
            }
        } catch (JSONException je) {
            enableSymptom = true;
            CommonUtilities.logError("HealthScreeningInput");
        }
        try {
            if (jo.has("enableMildSymptom")){
                enableMildSymptom = jo.getString("enableMildSymptom").equalsIgnoreCase("Y");
            } else {
                enableMildSymptom = true;
            }
        } catch (JSONException je) {
            enableMildSymptom = true;
            CommonUtilities.logError("HealthScreeningInput");
        }
        try {
            if (jo.has("enableSevereSymptom")){
                enableSevereSymptom = jo.getString("enableSevereSymptom").equalsIgnoreCase("Y");
            } else {
                enableSevereSymptom = true;
            }
        } catch (JSONException je) {
            enableSevereSymptom = true;
            CommonUtilities.logError("HealthScreeningInput");
        }
        try {
            if (jo.has("enableAttendEvent")){
                enableAttendEvent = jo.getString("enableAttendEvent").equalsIgnoreCase("Y");
            } else {
                enableAttendEvent = true;
            }
        } catch (JSONException je) {
            enableAttendEvent = true;
            CommonUtilities.logError("HealthScreeningInput");
        }
        try {
            if (jo.has("contactInfectedDays")){
                contactInfectedDays = jo.getString("contactInfectedDays");
            } else {
                contactInfectedDays = "";
            }
        } catch (JSONException je) {
            contactInfectedDays = "";
            CommonUtilities.logError("HealthScreeningInput");
        }
        try {
            if (jo.has("travelDays")){
                travelDays = jo.getString("travelDays");
            } else {
                travelDays = "";
            }
        } catch (JSONException je) {
            travelDays = "";
            CommonUtilities.logError("HealthScreeningInput");
        }
        try {
            if (jo.has("enableVacRecord")){
                enableVacRecord = jo.getString("enableVacRecord").equalsIgnoreCase("Y");
            } else {
                enableVacRecord = true;
            }
        } catch (JSONException je) {
            enableVacRecord = true;
            CommonUtilities.logError("HealthScreeningInput");
        }
        try {
            if (jo.has("blockUnvaccine")){
                blockUnvaccine = jo.getString("blockUnvaccine").equalsIgnoreCase("Y");
            } else {
                blockUnvaccine = true;
            }
        } catch (JSONException je) {
            blockUnvaccine = true;
            CommonUtilities.logError("HealthScreeningInput");
        }
        try {
            if (jo.has("enableVacAttachment")){
                enableVacAttachment = jo.getString("enableVacAttachment").equalsIgnoreCase("Y");
            } else {
                enableVacAttachment = true;
            }
        } catch (JSONException je) {
            enableVacAttachment = true;
            CommonUtilities.logError("HealthScreeningInput");
        }
        try {
            if (jo.has("vacAttachmentType")){
                vacAttachmentType = jo.getString("vacAttachmentType");
            } else {
                vacAttachmentType = "";
            }
        } catch (JSONException je) {
            vacAttachmentType = "";
            CommonUtilities.logError("HealthScreeningInput");
        }
        try {
            if (jo.has("vacAttachmentProperties")){
                vacAttachmentProperties = jo.getString("vacAttachmentProperties");
            } else {
                vacAttachmentProperties = "";
            }
        } catch (JSONException je) {
            vacAttachmentProperties = "";
            CommonUtilities.logError("HealthScreeningInput");
        }
        try {
            // The text check skips a key whose value reads as null. Any exception, including one
            // thrown by an element constructor, ends the loop but keeps the entries already added:
            // with five elements and a bad third, the list holds two.
            if (jo.has("EXTRA_FIELD") && !jo.getString("EXTRA_FIELD").equalsIgnoreCase("null")){
                JSONArray ja = jo.getJSONArray("EXTRA_FIELD");
                for(int i=0;i<ja.length();i++){
                    extraFields.add(new ExtraFieldHealthScreeningInput(ja.getJSONObject(i)));
                }
            }
        } catch (Exception je) {
            CommonUtilities.logError("HealthScreeningInput");
        }
        try {
            // Same rule as the extra fields: a value reading as null is skipped, and the entries
            // built before any failure stay in the list.
            if (jo.has("HEALTH_SCREENING_QUESTION_CONTACT_INFECTED") && !jo.getString("HEALTH_SCREENING_QUESTION_CONTACT_INFECTED").equalsIgnoreCase("null")){
                JSONArray ja = jo.getJSONArray("HEALTH_SCREENING_QUESTION_CONTACT_INFECTED");
                for(int i=0;i<ja.length();i++){
                    contactInfectedQuestions.add(new HSContactInfectedQuestion(ja.getJSONObject(i)));
                }
            }
        } catch (Exception je) {
            CommonUtilities.logError("HealthScreeningInput");
        }
        try {
            // Same rule again, so a malformed symptom array can leave a partial symptomQuestions
            // list instead of an empty one.
            if (jo.has("HEALTH_SCREENING_QUESTION_SYMPTOM") && !jo.getString("HEALTH_SCREENING_QUESTION_SYMPTOM").equalsIgnoreCase("null")){
                JSONArray ja = jo.getJSONArray("HEALTH_SCREENING_QUESTION_SYMPTOM");
                for(int i=0;i<ja.length();i++){
                    symptomQuestions.add(new HSSymptomQuestion(ja.getJSONObject(i)));
                }
            }
        } catch (Exception je) {
            CommonUtilities.logError("HealthScreeningInput");
        }
        // These copies must come after all the blocks above so they see the parsed or defaulted
        // values; with enableTravel absent, for example, travelEnabled is true. They are plain
        // assignments, so changing a source field later does not update its copy.
        temperatureEnabled = enableBodyTemperature;
        temperatureUnit = temperatureType;
        travelEnabled = enableTravel;
        contactEnabled = enableContactInfected;
        contactMode = screeningVersion;
        symptomEnabled = enableSymptom;
        // These three are read with optString, which gives an empty string for a missing key, so
        // absent means false here, the opposite of the true default used by the flags above. For
        // example, with enableStatusQuarantine absent, quarantineEnabled is false.
        quarantineEnabled = jo.optString("enableStatusQuarantine").equalsIgnoreCase("Y");
        householdEnabled = jo.optString("enableHouseholdInfected").equalsIgnoreCase("Y");
        testedEnabled = jo.optString("enableRecentlyTested").equalsIgnoreCase("Y");
        vaccineEnabled = enableVacRecord;
        attachmentEnabled = enableVacAttachment;
    }

}
