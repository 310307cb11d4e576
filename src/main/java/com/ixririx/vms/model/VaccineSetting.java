/*
 * Parses one vaccine setting from JSON into its id, brand, dose count and day count, all kept as
 * text. Each defaults to "" and is logged under "VaccineSetting" when missing. The brand, dose and
 * day values are then copied into three aliases each.
 */
package com.ixririx.vms.model;

import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class VaccineSetting implements Serializable {
    public String vaccineId;
    public String vaccineBrand;
    public String doseNeeded;
    public String dayRequired;
    // The screening screens read the same setting under other names: the brand, the doses needed
    // and the days required after the last dose.
    public String brand, vaccineName, name, minDose, requiredDose, totalDoses, minDays, effectiveDays, daysToComplete;

    public VaccineSetting(JSONObject o) {
        try {
            this.vaccineId = o.getString("vaccineId");
        } catch (JSONException e) {
            this.vaccineId = "";
            CommonUtilities.logError("VaccineSetting");
        }

        try {
            this.vaccineBrand = o.getString("vaccineBrand");
        } catch (JSONException e) {
            this.vaccineBrand = "";
            CommonUtilities.logError("VaccineSetting");
        }

        try {
            // Kept as a string. getString turns a numeric JSON value into text, so a count of 2
            // arrives as "2".
            this.doseNeeded = o.getString("doseNeeded");
        } catch (JSONException e) {
            this.doseNeeded = "";
            CommonUtilities.logError("VaccineSetting");
        }

        try {
            this.dayRequired = o.getString("dayRequired");
        } catch (JSONException e) {
            this.dayRequired = "";
            CommonUtilities.logError("VaccineSetting");
        }
        this.brand = this.vaccineName = this.name = this.vaccineBrand;
        // The chained assignment gives all three aliases the same String, so a doseNeeded of "2"
        // reads as "2" in minDose, requiredDose and totalDoses. They are fixed at construction and
        // do not follow later edits to doseNeeded.
        this.minDose = this.requiredDose = this.totalDoses = this.doseNeeded;
        this.minDays = this.effectiveDays = this.daysToComplete = this.dayRequired;
    }
}
