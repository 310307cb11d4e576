package com.ixririx.vms.model.vendor;

import java.io.Serializable;

/**
 * Plain holder that is filled in field by field by VendorSettings; neither constructor sets any
 * field.
 */
public class VendorWorkScope implements Serializable
{
    public  String  workscopeId;
    public  String  workscope;
    public  boolean active;
    public  String  remark;

    public VendorWorkScope() {}

    public VendorWorkScope(int i) {}
}
