package com.ixririx.vms.model.accountSettings;

import java.io.Serializable;

/**
 * Plain holder with no parsing; both fields stay null until assigned.
 */
public class WorkScope implements Serializable {

    public String name;                                                                           // Name of work scope
    public String description;                                                                    // Description of work scope

}
