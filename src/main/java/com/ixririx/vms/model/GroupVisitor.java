/*
 * Plain group id and name holder with no parsing; both fields start null.
 */
package com.ixririx.vms.model;

import java.io.Serializable;

public class GroupVisitor implements Serializable {
    public String groupId;
    public String groupName;
}
