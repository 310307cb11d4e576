/*
 * Holds one contact-with-infected question, its id and display name, read from a JSON object. A
 * missing key logs and leaves that field as an empty string.
 */
package com.ixririx.vms.model.accountSettings;

import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class HSContactInfectedQuestion implements Serializable {
    public String questionId;
    public String questionName;

    /**
     * Each key is read in its own try block, so a missing id still lets the name load and
     * construction never fails on a missing key.
     */
    public HSContactInfectedQuestion(JSONObject jsonObject) {

        try {
            questionId = jsonObject.getString("questionId");
        } catch (JSONException e) {
            CommonUtilities.logError("HSContactInfectedQuestion");
            questionId = "";
        }

        try {
            jsonObject.getString("questionSequence");
        } catch (JSONException e) {
            CommonUtilities.logError("HSContactInfectedQuestion");
        }

        try {
            questionName = jsonObject.getString("questionName");
        } catch (JSONException e) {
            CommonUtilities.logError("HSContactInfectedQuestion");
            questionName = "";
        }

    }
}
