/*
 * Holds one symptom question's id and display name, read from a JSON object. Each field falls back
 * to an empty string when its key is missing.
 */
package com.ixririx.vms.model.accountSettings;

import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class HSSymptomQuestion implements Serializable {
    public String questionId;
    public String questionName;

    /**
     * The id and name are read independently, so one missing key neither blocks the other nor
     * stops construction.
     */
    public HSSymptomQuestion(JSONObject jsonObject) {

        try {
            questionId = jsonObject.getString("questionId");
        } catch (JSONException e) {
            CommonUtilities.logError("HSSymptomQuestion");
            questionId = "";
        }

        try {
            jsonObject.getString("questionSequence");
        } catch (JSONException e) {
            CommonUtilities.logError("HSSymptomQuestion");
        }

        try {
            questionName = jsonObject.getString("questionName");
        } catch (JSONException e) {
            CommonUtilities.logError("HSSymptomQuestion");
            questionName = "";
        }

    }
}
