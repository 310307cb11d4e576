/*
 * Parses one symptom answer from JSON into questionName and questionRemark, each "" and logged
 * under "Symptom" when missing. It then copies them into name, and into both remark and
 * description.
 */
package com.ixririx.vms.model;

import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Symptom implements Serializable {
    public String questionRemark;
    public String questionName;
    // The detail screens read the same answer as name and remark (or description).
    public String name;
    public String remark;
    public String description;

    public Symptom(JSONObject o) {
        try {
            o.getString("questionAnswerId");
        } catch (JSONException e) {
            CommonUtilities.logError("Symptom");
        }

        try {
            o.getString("questionId");
        } catch (JSONException e) {
            CommonUtilities.logError("Symptom");
        }

        try {
            this.questionRemark = o.getString("questionRemark");
        } catch (JSONException e) {
            this.questionRemark = "";
            CommonUtilities.logError("Symptom");
        }

        try {
            this.questionName = o.getString("questionName");
        } catch (JSONException e) {
            this.questionName = "";
            CommonUtilities.logError("Symptom");
        }
        // Set after both reads so the aliases carry the "" defaults too. The chained assignment
        // gives remark and description the same string.
        this.name = this.questionName;
        this.remark = this.description = this.questionRemark;
    }
}
