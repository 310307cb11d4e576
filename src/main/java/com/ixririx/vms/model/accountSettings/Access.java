/*
 * Holds one module's view and edit rights parsed from a JSON entry, with allowed mirroring the
 * view right. Missing or unreadable flags default to granted, and the no-argument constructor
 * grants everything under the module name null.
 */
package com.ixririx.vms.model.accountSettings;

import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Access implements Serializable {
    public boolean canView;
    public boolean canEdit;
    public String module;
    // The menu reads the view right as allowed.
    public boolean allowed;

    public Access() {
        module = "null";
        canView = true;
        canEdit = true;
        allowed = true;
    }

    public Access(JSONObject jsonObject) {

        try {
            jsonObject.getString("title");
        } catch (JSONException e) {
            CommonUtilities.logError("Access");
        }

        try {
            module = jsonObject.getString("module");
        } catch (JSONException e) {
            CommonUtilities.logError("Access");
            module = "";
        }

        try {
            // Only the exact text 1 grants the right, so 0, true or Y all give false. A missing
            // key throws, and the catch grants the right.
            canView = jsonObject.getString("allowView").equals("1") ? true : false;
        } catch (Exception e) {
            CommonUtilities.logError("Access");
            canView = true;
        }

        try {
            canEdit = jsonObject.getString("allowEdit").equals("1") ? true : false;
        } catch (Exception e) {
            CommonUtilities.logError("Access");
            canEdit = true;
        }

        // Copied after canView is settled, so this must stay the last step. Moved earlier, it
        // would copy the field's default of false.
        allowed = canView;
    }
}
