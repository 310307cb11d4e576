/*
 * Holds the display name of one unit within an office.
 */
package com.ixririx.vms.model;

import java.io.Serializable;

public class OfficeUnit implements Serializable {
    public String unitName;
}
