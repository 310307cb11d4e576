/*
 * Parses the full detail of one booking from JSON. Scalar strings cover the staff and admin
 * profiles, status, approval rule, cancel time and remarks. Four lists are built by handing each
 * element to BookingDate, Attachment or Approval. Each key sits in its own try block, so a bad key
 * blanks or skips only itself. Approvals and cancellations share the Approval type and parser and
 * differ only in the JSON key they come from.
 */
package com.ixririx.vms.model.facility;

import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BookingDetails implements Serializable {
    /**
     * All four lists are final and start empty, so a missing array leaves an empty list, never
     * null.
     */
    public final ArrayList<BookingDate> dates = new ArrayList<>();
    public final ArrayList<Attachment> attachments = new ArrayList<>();
    public final ArrayList<Approval> approvals = new ArrayList<>();
    public final ArrayList<Approval> cancellations = new ArrayList<>();
    public String staffProfileId;
    public String adminProfileId;
    public String status;
    public String approvalRule;
    public String cancelTime;
    public String remark;
    public String cancelRemark;

    /* JSONObject */
    public BookingDetails(JSONObject jsonObject) {
        try {
            String facilityId = jsonObject.getString("facilityId");
        } catch (JSONException e) {
            CommonUtilities.logError("BookingDetails");
        }

        try {
            // Scalar fields use getString without a has() check. An absent key throws
            // JSONException, which is logged with only the class name and turns the field into an
            // empty string.
            staffProfileId = jsonObject.getString("staffProfileId");
        } catch (JSONException e) {
            CommonUtilities.logError("BookingDetails");
            staffProfileId = "";
        }

        try {
            adminProfileId = jsonObject.getString("adminProfileId");
        } catch (JSONException e) {
            CommonUtilities.logError("BookingDetails");
            adminProfileId = "";
        }

        try {
            String facilityName = jsonObject.getString("facilityName");
        } catch (JSONException e) {
            CommonUtilities.logError("BookingDetails");
        }

        try {
            String bookingType = jsonObject.getString("bookingType");
        } catch (JSONException e) {
            CommonUtilities.logError("BookingDetails");
        }

        try {
            status = jsonObject.getString("status");
        } catch (JSONException e) {
            CommonUtilities.logError("BookingDetails");
            status = "";
        }

        try {
            String approvalType = jsonObject.getString("approvalType");
        } catch (JSONException e) {
            CommonUtilities.logError("BookingDetails");
        }

        try {
            approvalRule = jsonObject.getString("approvalRule");
        } catch (JSONException e) {
            CommonUtilities.logError("BookingDetails");
            approvalRule = "";
        }

        try {
            String createdTime = jsonObject.getString("createdTime");
        } catch (JSONException e) {
            CommonUtilities.logError("BookingDetails");
        }

        try {
            cancelTime = jsonObject.getString("cancelTime");
        } catch (JSONException e) {
            CommonUtilities.logError("BookingDetails");
            cancelTime = "";
        }

        try {
            remark = jsonObject.getString("remark");
        } catch (JSONException e) {
            CommonUtilities.logError("BookingDetails");
            remark = "";
        }

        try {
            // Each nested array follows one rule: it is parsed only if the key is present and its
            // string form is not "null", ignoring case. Each element goes to the matching
            // constructor, which does its own per-field fallback. A JSONException partway through,
            // for example an element that is not an object, stops that array, keeps what was
            // already added and prints the stack trace.
            if (jsonObject.has("DATE") && !jsonObject.getString("DATE").equalsIgnoreCase("null")) {
                JSONArray mainArray = jsonObject.getJSONArray("DATE");
                for (int i = 0; i < mainArray.length(); i++) {
                    dates.add(new BookingDate(mainArray.getJSONObject(i)));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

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
            if (jsonObject.has("APPROVAL") && !jsonObject.getString("APPROVAL").equalsIgnoreCase("null")) {
                JSONArray mainArray = jsonObject.getJSONArray("APPROVAL");
                for (int i = 0; i < mainArray.length(); i++) {
                    approvals.add(new Approval(mainArray.getJSONObject(i)));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // cancelRemark is read after the approvals, but the order has no effect, since each
            // block writes only its own field.
            cancelRemark = jsonObject.getString("cancelRemark");
        } catch (JSONException e) {
            CommonUtilities.logError("BookingDetails");
            cancelRemark = "";
        }

        try {
            // Cancellation entries are parsed with the Approval constructor, so they carry the
            // same eight fields as approvals.
            if (jsonObject.has("CANCELLATION") && !jsonObject.getString("CANCELLATION").equalsIgnoreCase("null")) {
                JSONArray mainArray = jsonObject.getJSONArray("CANCELLATION");
                for (int i = 0; i < mainArray.length(); i++) {
                    cancellations.add(new Approval(mainArray.getJSONObject(i)));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
