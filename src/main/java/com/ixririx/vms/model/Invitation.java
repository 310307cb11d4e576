/*
 * Plain holder for one invitation's value, status, label and note.
 */
package com.ixririx.vms.model;

import java.io.Serializable;

public class Invitation implements Serializable {
    public String value;
    public String status;
    public String label;
    public String note;
}
