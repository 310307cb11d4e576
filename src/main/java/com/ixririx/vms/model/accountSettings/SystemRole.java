/*
 * Holds a role's access rights as a list of Access entries parsed from the ACCESS array, and looks
 * an entry up by module name.
 */
package com.ixririx.vms.model.accountSettings;

import android.text.TextUtils;

import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SystemRole implements Serializable{

    public final ArrayList<Access> accesses = new ArrayList<Access>();

    /**
     * Scans in list order and compares ignoring case, so when modules are duplicated the first one
     * wins. A null or unmatched name returns a new default Access rather than null, and changes
     * made to that object are not stored in the list.
     */
    public final Access findAccess(String moduleName){
        for(int i=0;i<accesses.size();i++){
            Access a = accesses.get(i);
            if (a.module.equalsIgnoreCase(moduleName)) {
                return a;
            }
        }
        return new Access();
    }

    // The visitor details ask for a module's rights under this name.
    public final Access getPermission(String moduleName) {
        return findAccess(moduleName);
    }

    /**
     * Leaves the list empty, so every lookup on a role built this way returns a default Access.
     */
    public SystemRole(){

    }

    public SystemRole(JSONObject jo){
        try {
            if (jo.has("name")){
                jo.getString("name");
            }
        } catch (JSONException e) {
            CommonUtilities.logError("SystemRole");
        }
        try {
            if (jo.has("description")){
                jo.getString("description");
            }
        } catch (JSONException e) {
            CommonUtilities.logError("SystemRole");
        }
        try {
            // Skips an ACCESS value that is empty or reads as null. A failure midway keeps the
            // entries already added.
            if (jo.has("ACCESS")&&!TextUtils.isEmpty(jo.getString("ACCESS"))&&!jo.getString("ACCESS").equalsIgnoreCase("null")){
                JSONArray ja = jo.getJSONArray("ACCESS");
                for(int i=0;i<ja.length();i++){
                    accesses.add(new Access(ja.getJSONObject(i)));
                }
            }
        } catch (JSONException e) {
            CommonUtilities.logError("SystemRole");
        }
    }

}
