/*
 * Reads an access group from JSON into a group id and name and copies both into the id and name
 * aliases. A missing key or a failed read gives an empty string.
 */
package com.ixririx.vms.model;

import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;

import org.json.JSONObject;

public class AccessGroup implements Serializable {
    public final String groupId;
    public final String groupName;
    // The invitation screen reads the group as id and name.
    public final String id, name;

    public AccessGroup(JSONObject jsonObject) {
        String str;
        try {
            if (jsonObject.has("groupId")) {
                str = jsonObject.getString("groupId");
            } else {
                str = "";
            }
        } catch (Exception e) {
            // This catch takes any Exception, wider than the JSONException most models catch, and
            // logs it before falling back to empty.
            CommonUtilities.logError("AccessGroup");
            str = "";
        }
        this.groupId = str;
        String str2;
        try {
            // The default is set before the key check, so a missing groupName needs no else branch
            // and is not logged.
            str2 = "";
            if (jsonObject.has("groupName")) {
                str2 = jsonObject.getString("groupName");
            }
        } catch (Exception e) {
            CommonUtilities.logError("AccessGroup");
            str2 = "";
        }
        this.groupName = str2;
        this.id = this.groupId;
        this.name = this.groupName;
    }
}
