package com.ixririx.vms.model;

import java.io.Serializable;

/**
 * Plain holder with no parsing. questionName stays null until a caller assigns it.
 */
public class ContactInfected implements Serializable {
    public String questionName;
}
