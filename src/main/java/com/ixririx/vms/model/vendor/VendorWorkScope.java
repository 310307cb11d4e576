package com.ixririx.vms.model.vendor;

import java.io.Serializable;

/**
 * Plain holder that is filled in field by field by VendorSettings; neither constructor sets any
 * field.
 */
public class VendorWorkScope implements Serializable
{
    public  String  id;
    public  String  name;
    public  boolean checked;
    // the text typed for the "other" scope
    public  String  descriptionOther;

    public VendorWorkScope() {}

    public VendorWorkScope(int i) {}
}
