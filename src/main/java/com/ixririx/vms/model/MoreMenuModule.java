/*
 * Immutable pair of a menu module's display name and numeric id, set once by the constructor.
 */
package com.ixririx.vms.model;

import java.io.Serializable;

public class MoreMenuModule implements Serializable {
    public final String moduleName;
    public final int moduleId;

    public MoreMenuModule(String moduleName, int moduleId) {
        this.moduleName = moduleName;
        this.moduleId = moduleId;
    }
}
