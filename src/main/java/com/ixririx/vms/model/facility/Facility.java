/*
 * Builds a facility from JSON, then derives its open and closed weekdays from the parsed operating
 * hours. The constructor fills contact and booking strings plus lists of Attachment, OperatingHour
 * and Maintenance objects. getOpenDays and getClosedDays each rebuild their day list from
 * operatingHours by status. The matching text getters turn that stored list into a comma-separated
 * string, so each text getter needs its list getter to run first. formatTimeRange is a stateless
 * helper that formats a start and end time together.
 */
package com.ixririx.vms.model.facility;

import logging.DebugLog;

import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.DateUtils;

import g.h;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Facility implements Serializable {
    public String id;
    public String name;
    public String description;
    public String totalUnit;
    public String picName;
    public String email;
    public String mobile;
    public String remark;
    public String deposit;
    public String advanceBookDay;
    /**
     * These are raw ArrayLists. The getters below cast elements of operatingHours to
     * OperatingHour, so only OperatingHour objects may be added to it.
     */
    public final ArrayList attachments = new ArrayList<>();
    public final ArrayList operatingHours = new ArrayList<>();
    public final ArrayList maintenances = new ArrayList<>();
    public boolean enableBooking;
    public String openDaysText;
    /**
     * Filled only by getOpenDays and getClosedDays. Until those run, the lists are empty and the
     * text getters return "".
     */
    public ArrayList openDays = new ArrayList<>();
    public ArrayList closedDays = new ArrayList<>();
    public ArrayList units = new ArrayList<>();
    public ArrayList bookings = new ArrayList<>();
    public String closedDaysText = "";

    /* JSONObject */
    public Facility(JSONObject jsonObject) {
        try {
            id = jsonObject.getString("id");
        } catch (JSONException e) {
            CommonUtilities.logError("Facility");
            id = "";
        }

        try {
            name = jsonObject.getString("name");
        } catch (JSONException e) {
            CommonUtilities.logError("Facility");
            name = "";
        }

        try {
            description = jsonObject.getString("description");
        } catch (JSONException e) {
            CommonUtilities.logError("Facility");
            description = "";
        }

        try {
            totalUnit = jsonObject.getString("totalUnit");
        } catch (JSONException e) {
            CommonUtilities.logError("Facility");
            totalUnit = "";
        }

        try {
            picName = jsonObject.getString("picName");
        } catch (JSONException e) {
            CommonUtilities.logError("Facility");
            picName = "";
        }

        try {
            email = jsonObject.getString("email");
        } catch (JSONException e) {
            CommonUtilities.logError("Facility");
            email = "";
        }

        try {
            mobile = jsonObject.getString("mobile");
        } catch (JSONException e) {
            CommonUtilities.logError("Facility");
            mobile = "";
        }

        try {
            remark = jsonObject.getString("remark");
        } catch (JSONException e) {
            CommonUtilities.logError("Facility");
            remark = "";
        }

        try {
            deposit = jsonObject.getString("deposit");
        } catch (JSONException e) {
            CommonUtilities.logError("Facility");
            deposit = "";
        }

        try {
            advanceBookDay = jsonObject.getString("advanceBookDay");
        } catch (JSONException e) {
            CommonUtilities.logError("Facility");
            advanceBookDay = "";
        }

        try {
            // Only "Y", in any case, enables booking and any other value disables it. A missing or
            // unreadable key falls back to true.
            enableBooking = jsonObject.getString("enableBooking").equalsIgnoreCase("Y");
        } catch (JSONException e) {
            CommonUtilities.logError("Facility");
            enableBooking = true;
        }

        // Arrays here follow the same rule as the other models: they are parsed only when the key
        // exists and its string form is not "null". A failure keeps any elements already added.
        try {
            if (jsonObject.has("ATTACHMENT") && !jsonObject.getString("ATTACHMENT").equalsIgnoreCase("null")) {
                JSONArray mainArray = jsonObject.getJSONArray("ATTACHMENT");
                for (int i = 0; i < mainArray.length(); i++) {
                    attachments.add(new Attachment(mainArray.getJSONObject(i)));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            if (jsonObject.has("OPERATING_HOUR") && !jsonObject.getString("OPERATING_HOUR").equalsIgnoreCase("null")) {
                JSONArray mainArray = jsonObject.getJSONArray("OPERATING_HOUR");
                DebugLog.log(mainArray);
                for (int i = 0; i < mainArray.length(); i++) {
                    OperatingHour operatingHour = new OperatingHour(mainArray.getJSONObject(i));
                    DebugLog.log(operatingHour.status);
                    DebugLog.log(operatingHours);
                    operatingHours.add(operatingHour);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            if (jsonObject.has("MAINTENANCE") && !jsonObject.getString("MAINTENANCE").equalsIgnoreCase("null")) {
                JSONArray mainArray = jsonObject.getJSONArray("MAINTENANCE");
                for (int i = 0; i < mainArray.length(); i++) {
                    maintenances.add(new Maintenance(mainArray.getJSONObject(i)));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts both ends with the same "h:mm a" pattern through DateUtils and joins them with " -
     * ". The context is passed through unchanged.
     */
    public static String formatTimeRange(h context, String startTime, String endTime) {
        return DateUtils.convertDateToPreferredFormat(context, "h:mm a", startTime) + " - " + DateUtils.convertDateToPreferredFormat(context, "h:mm a", endTime);
    }

    /**
     * Replaces closedDays with a new list on every call. It keeps the day of each operating hour
     * whose status is "CLOSE", ignoring case, in operatingHours order. An operating hour with a
     * null status throws NullPointerException.
     */
    public final ArrayList getClosedDays() {
        closedDays = new ArrayList<>();
        for (int i = 0; i < operatingHours.size(); i++) {
            if (((OperatingHour) operatingHours.get(i)).status.equalsIgnoreCase("CLOSE")) {
                closedDays.add(((OperatingHour) operatingHours.get(i)).day);
            }
        }
        DebugLog.log(closedDays);
        return closedDays;
    }

    /**
     * Mirrors getClosedDays for status "OPEN". Statuses matching neither word appear in neither
     * list.
     */
    public final ArrayList getOpenDays() {
        openDays = new ArrayList<>();
        for (int i = 0; i < operatingHours.size(); i++) {
            if (((OperatingHour) operatingHours.get(i)).status.equalsIgnoreCase("OPEN")) {
                openDays.add(((OperatingHour) operatingHours.get(i)).day);
            }
        }
        DebugLog.log(openDays);
        return openDays;
    }

    /**
     * Reads the closedDays field as last set, so getClosedDays must run first or this returns "".
     * Each day keeps its first character and has the rest lowercased, then the days are joined
     * with ", ". For example, ["SATURDAY", "SUNDAY"] becomes "Saturday, Sunday". An empty day
     * string throws StringIndexOutOfBoundsException.
     */
    public final String getClosedDaysText() {
        closedDaysText = "";
        for (int i = 0; i < closedDays.size(); i++) {
            String day = (String) closedDays.get(i);
            day = day.substring(0, 1) + day.substring(1).toLowerCase();
            if (i != closedDays.size() - 1) {
                closedDaysText += day + ", ";
            } else {
                closedDaysText += day;
            }
        }
        DebugLog.log(closedDays);
        return closedDaysText;
    }

    /**
     * Works like getClosedDaysText over openDays, which getOpenDays must fill first. For example,
     * ["MONDAY"] gives "Monday" with no trailing separator.
     */
    public final String getOpenDaysText() {
        openDaysText = "";
        for (int i = 0; i < openDays.size(); i++) {
            String day = (String) openDays.get(i);
            day = day.substring(0, 1) + day.substring(1).toLowerCase();
            if (i != openDays.size() - 1) {
                openDaysText += day + ", ";
            } else {
                openDaysText += day;
            }
        }
        DebugLog.log(openDays);
        return openDaysText;
    }

}
