/*
 * Describes one extra contractor field read from JSON: its id, name, type and whether it is
 * optional. Each key is read separately, so a missing key logs and falls back to an empty string,
 * or to true for optional.
 */
package com.ixririx.vms.model.accountSettings;

import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ContractorExtraField implements Serializable {
    public String id;
    public String name;
    public boolean optional;
    public String type;

    public ContractorExtraField(JSONObject jsonObject) {

        try {
            id = jsonObject.getString("id");
        } catch (JSONException e) {
            CommonUtilities.logError("ContractorExtraField");
            id = "";
        }

        try {
            name = jsonObject.getString("name");
        } catch (JSONException e) {
            CommonUtilities.logError("ContractorExtraField");
            name = "";
        }

        try {
            // Y in any case makes the field optional, and any other text makes it required. Only a
            // missing or unreadable key defaults to optional.
            optional = jsonObject.getString("optional").equalsIgnoreCase("Y") ? true : false;
        } catch (JSONException e) {
            CommonUtilities.logError("ContractorExtraField");
            optional = true;
        }

        try {
            type = jsonObject.getString("type");
        } catch (JSONException e) {
            CommonUtilities.logError("ContractorExtraField");
            type = "";
        }

    }
}
