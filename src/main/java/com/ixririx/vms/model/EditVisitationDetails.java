package com.ixririx.vms.model;

import java.io.Serializable;

/**
 * Plain holder with no parsing. detail stays null until a caller assigns it.
 */
public class EditVisitationDetails implements Serializable {
    public String detail;
    // Set from the check-in response (WebServiceTask), sent by CheckInDataTask and VisitorCheckTask.
    public String visitationId;
}
