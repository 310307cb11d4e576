/*
 * A plain holder pairing a name with a list of booked slots that starts empty rather than null.
 */
package com.ixririx.vms.model.facility;

import java.io.Serializable;
import java.util.ArrayList;

public class BookFacility implements Serializable {
    public String name;
    public ArrayList<BookedSlot> entries = new ArrayList<>();
}
