/*
 * Parses one health-screening answer from JSON into string answers and four lists of
 * ExtraFieldHealthScreening, ContactInfected, Symptom and Attachment objects. Each key is read in
 * its own try block. A missing or unreadable key therefore leaves that field "" and logs under
 * "HealthScreening", and the keys after it are still read. The list keys are parsed in separate
 * blocks, so a failure in one list does not affect the others. Once all reads are done, the
 * constructor copies the parsed answers into alias fields for screens that use other names.
 */
package com.ixririx.vms.model;

import com.ixririx.vms.model.facility.Attachment;
import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HealthScreening implements Serializable {
    public String bodyTemperature;
    public String temperatureType;
    public String isTravel;
    public String travelTo;
    public String contactInfected;
    public String mildSymptom;
    public String severeSymptom;
    public String attendEvent;
    public String vaccineBrand;
    public String doseTaken;
    public String vaccinatedDate;
    /**
     * Each list starts empty and stays empty when its key is absent, is JSON null, or fails before
     * its first element. Only the constructor fills them.
     */
    public final ArrayList extraFields = new ArrayList();
    public final ArrayList contactInfectedList = new ArrayList();
    public final ArrayList symptoms = new ArrayList();
    public final ArrayList attachments = new ArrayList();
    // The detail screens read the same answers under other names; quarantined, householdInfected
    // and recentlyTested are Y/N answers that only some screening forms send.
    public final ArrayList infectedContacts = contactInfectedList;
    public String temperature, temperatureUnit, travel, travelled, travelPlace, inContact, quarantined,
            householdInfected, recentlyTested, vaccineType, vaccineDose, vaccineDate, vaccinationDate;

    public HealthScreening(JSONObject o) {
        try {
            o.getString("scanningId");
        } catch (JSONException e) {
            CommonUtilities.logError("HealthScreening");
        }

        try {
            // getString throws for an absent key. The Android org.json version turns numbers and
            // booleans into text, so a temperature of 36.5 is stored as "36.5".
            this.bodyTemperature = o.getString("bodyTemperature");
        } catch (JSONException e) {
            this.bodyTemperature = "";
            CommonUtilities.logError("HealthScreening");
        }

        try {
            this.temperatureType = o.getString("temperatureType");
        } catch (JSONException e) {
            this.temperatureType = "";
            CommonUtilities.logError("HealthScreening");
        }

        try {
            this.isTravel = o.getString("isTravel");
        } catch (JSONException e) {
            this.isTravel = "";
            CommonUtilities.logError("HealthScreening");
        }

        try {
            // The has() check makes an absent travelTo "" without logging, unlike the neighbouring
            // plain getString reads, which log a missing key.
            if (o.has("travelTo")) {
                this.travelTo = o.getString("travelTo");
            } else {
                this.travelTo = "";
            }
        } catch (JSONException e) {
            this.travelTo = "";
            CommonUtilities.logError("HealthScreening");
        }

        try {
            this.contactInfected = o.getString("contactInfected");
        } catch (JSONException e) {
            this.contactInfected = "";
            CommonUtilities.logError("HealthScreening");
        }

        try {
            if (o.has("quarantineStatus")) {
                o.getString("quarantineStatus");
            }
        } catch (JSONException e) {
            CommonUtilities.logError("HealthScreening");
        }

        try {
            if (o.has("quarantineDay")) {
                o.getString("quarantineDay");
            }
        } catch (JSONException e) {
            CommonUtilities.logError("HealthScreening");
        }

        try {
            if (o.has("lastVisitPlace")) {
                o.getString("lastVisitPlace");
            }
        } catch (JSONException e) {
            CommonUtilities.logError("HealthScreening");
        }

        try {
            this.mildSymptom = o.getString("mildSymptom");
        } catch (JSONException e) {
            this.mildSymptom = "";
            CommonUtilities.logError("HealthScreening");
        }

        try {
            this.severeSymptom = o.getString("severeSymptom");
        } catch (JSONException e) {
            this.severeSymptom = "";
            CommonUtilities.logError("HealthScreening");
        }

        try {
            this.attendEvent = o.getString("attendEvent");
        } catch (JSONException e) {
            this.attendEvent = "";
            CommonUtilities.logError("HealthScreening");
        }

        try {
            // getString gives a JSON null back as the text "null", so the second test skips it.
            // Any other value that is not an array makes getJSONArray throw into the catch.
            if (o.has("EXTRA_FIELD") && !o.getString("EXTRA_FIELD").equalsIgnoreCase("null")) {
                JSONArray extraFieldArray = o.getJSONArray("EXTRA_FIELD");
                // If an element is not an object, getJSONObject throws and ends the loop. Elements
                // already added stay in the list and the rest are dropped.
                for (int i = 0; i < extraFieldArray.length(); i++) {
                    JSONObject extraFieldObject = extraFieldArray.getJSONObject(i);
                    ExtraFieldHealthScreening extraFieldHealthScreening = new ExtraFieldHealthScreening(extraFieldObject);
                    this.extraFields.add(extraFieldHealthScreening);
                }
            }
        } catch (JSONException e) {
            CommonUtilities.logError("HealthScreening");
        }

        try {
            if (o.has("CONTACT_INFECTED") && !o.getString("CONTACT_INFECTED").equalsIgnoreCase("null")) {
                JSONArray contactInfectedArray = o.getJSONArray("CONTACT_INFECTED");
                for (int i = 0; i < contactInfectedArray.length(); i++) {
                    JSONObject contactInfectedObject = contactInfectedArray.getJSONObject(i);
                    // Only questionName is filled on each ContactInfected. An item without it is
                    // still added with an empty name, because that read has its own try block.
                    ContactInfected contactInfected = new ContactInfected();
                    try {
                        contactInfectedObject.getString("questionAnswerId");
                    } catch (JSONException e) {
                        CommonUtilities.logError("ContactInfected");
                    }
                    try {
                        contactInfectedObject.getString("questionId");
                    } catch (JSONException e) {
                        CommonUtilities.logError("ContactInfected");
                    }
                    try {
                        contactInfected.questionName = contactInfectedObject.getString("questionName");
                    } catch (JSONException e) {
                        contactInfected.questionName = "";
                        CommonUtilities.logError("ContactInfected");
                    }
                    this.contactInfectedList.add(contactInfected);
                }
            }
        } catch (JSONException e) {
            CommonUtilities.logError("HealthScreening");
        }

        try {
            if (o.has("SYMPTOM") && !o.getString("SYMPTOM").equalsIgnoreCase("null")) {
                JSONArray symptomArray = o.getJSONArray("SYMPTOM");
                for (int i = 0; i < symptomArray.length(); i++) {
                    JSONObject symptomObject = symptomArray.getJSONObject(i);
                    // Each Symptom parses its own fields and handles its own missing keys, so a
                    // bad symptom entry still gets added.
                    Symptom symptom = new Symptom(symptomObject);
                    this.symptoms.add(symptom);
                }
            }
        } catch (JSONException e) {
            CommonUtilities.logError("HealthScreening");
        }

        try {
            o.getString("vaccineId");
        } catch (JSONException e) {
            CommonUtilities.logError("HealthScreening");
        }

        try {
            this.vaccineBrand = o.getString("vaccineBrand");
        } catch (JSONException e) {
            this.vaccineBrand = "";
            CommonUtilities.logError("HealthScreening");
        }

        try {
            this.doseTaken = o.getString("doseTaken");
        } catch (JSONException e) {
            this.doseTaken = "";
            CommonUtilities.logError("HealthScreening");
        }

        try {
            this.vaccinatedDate = o.getString("vaccinatedDate");
        } catch (JSONException e) {
            this.vaccinatedDate = "";
            CommonUtilities.logError("HealthScreening");
        }

        try {
            // Guarded like the other lists, so an ATTACHMENT of JSON null leaves attachments
            // empty.
            if (o.has("ATTACHMENT") && !o.getString("ATTACHMENT").equalsIgnoreCase("null")) {
                JSONArray attachmentArray = o.getJSONArray("ATTACHMENT");
                for (int i = 0; i < attachmentArray.length(); i++) {
                    JSONObject attachmentObject = attachmentArray.getJSONObject(i);
                    Attachment attachment = new Attachment(attachmentObject);
                    this.attachments.add(attachment);
                }
            }
        } catch (JSONException e) {
            CommonUtilities.logError("HealthScreening");
        }
        // The aliases are assigned last so that they carry the final values, including the ""
        // defaults. Each alias holds its own reference, so reassigning a source field later does
        // not update it.
        this.temperature = this.bodyTemperature;
        this.temperatureUnit = this.temperatureType;
        // The chained assignment gives travel and travelled the same isTravel string.
        this.travel = this.travelled = this.isTravel;
        this.travelPlace = this.travelTo;
        this.inContact = this.contactInfected;
        // optString returns "" for an absent key instead of throwing, so these three reads need no
        // try block and log nothing.
        this.quarantined = o.optString("quarantineStatus");
        this.householdInfected = o.optString("householdInfected");
        this.recentlyTested = o.optString("recentlyTested");
        this.vaccineType = this.vaccineBrand;
        this.vaccineDose = this.doseTaken;
        this.vaccineDate = this.vaccinationDate = this.vaccinatedDate;
    }
}
