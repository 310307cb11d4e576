/*
 * A plain serializable record of one booked slot; nothing here fills it.
 */
package com.ixririx.vms.model.facility;

import java.io.Serializable;

public class BookedSlot implements Serializable {
    public String slotId;
    public String startTime;
    public String endTime;
    public String status;
    public String date;
}
