package com.ixririx.vms.model;

import java.util.ArrayList;

/**
 * One in-app notification of the list (getNotifications). NotificationLoader fills the fields from
 * the item and its arrExtra details ("" when absent); selected is the row's tick in edit mode.
 */
public class Notification {
    public String id;
    public String type;
    public String typeId;
    public String status;
    public boolean read;
    public boolean selected;
    public String createdTime;
    public String dateTime;
    public String visitorId;
    public String visitorName;
    public String visitorPhoto;
    public String visitDate;
    public String visitTime;
    public String hostName;
    public String adminName;
    public String guardName;
    public String companyName;
    public String accountName;
    public String courierName;
    public String reason;
    public String workerName;
    public String department;
    public String vehicleNumber;
    public String expiryDate;
    /**
     * Starts empty rather than null, so a notification without facility details can be looped over
     * directly.
     */
    public ArrayList<FacilityNotiExtra> facilityExtras = new ArrayList<>();
}
