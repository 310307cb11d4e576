package com.ixririx.vms.model.accountSettings;

import com.ixririx.vms.model.JsonFields;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Work scope of the contractor settings (WORKSCOPE entries).
 */
public class WorkScope implements Serializable {

    public String name;                                                                           // Name of work scope
    public String description;                                                                    // Description of work scope

    /**
     * The callers keep the scope's id in name (sent as iWorkScopeId) and show description, which
     * a visitation's workScope text matches.
     */
    public WorkScope(JSONObject jsonObject) {
        name = JsonFields.str(jsonObject, "id", "WorkScope");
        description = JsonFields.str(jsonObject, "name", "WorkScope");
    }

}
