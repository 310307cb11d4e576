/*
 * Plain holder of a management office's phone and email, filled in by BuildingContact after
 * construction.
 */
package com.ixririx.vms.model.contact;

import java.io.Serializable;

public class ManagementOfficeContact implements Serializable {

    public String tel;                                                // Contact number
    public String email;                                              // Email address

}
