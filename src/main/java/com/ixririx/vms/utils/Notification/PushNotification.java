package com.ixririx.vms.utils.Notification;

import com.ixririx.vms.model.FacilityNotiExtra;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One FCM data message as MyFirebaseMessagingService fills it field by field ("" when absent):
 * its type and the id of the record it is about, the target profiles, and the arrParam details.
 */
public class PushNotification implements Serializable {
    public String typeId;
    public String type;
    public String createdTime;
    public String notificationId;
    public String profileIds;                                                                       // e.g. "[101,102]"
    public String visitorId;
    public String visitorName;
    public String adminName;
    public String guardName;
    public String dateTime;
    public String totalVisitor;
    public String status;
    public String visitDate;
    public String visitTime;
    public String courierName;
    public String accountName;
    public String hostName;
    public String companyName;
    public String reason;
    public String workerName;
    public String department;
    public String vehicleNumber;
    public String expiryDate;
    public ArrayList<FacilityNotiExtra> facilityNotiExtras = new ArrayList<>();

    public final String getVisitorName() {
        return visitorName;
    }

    /** The number of visitors of the call, shown on the ring screen. */
    public final String getVisitorNo() {
        return totalVisitor;
    }

    /** The first profile the message is for. */
    public final String getProfileId() {
        // The field is null when it was never filled; an empty string is returned then.
        if (profileIds == null)
            return "";
        // For example, "[101,102]" gives "101" and "[\"7\"]" gives "7". Both "" and "[]" give "",
        // because split keeps one empty element.
        return profileIds.replace("[", "").replace("]", "").replace("\"", "").split(",")[0].trim();
    }
}
