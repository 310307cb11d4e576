/*
 * Builds one vendor worker's visit record from a server JSON object, all inside the constructor.
 * The worker's own fields go on Worker, while host, department and company details go into the
 * vendorInfo object it owns. Each key is read in its own try block, so a bad value logs an error
 * tagged "Worker" and the remaining keys are still read. Optional nested objects and lists
 * (blacklist log, extra fields, attachments, health screening, acknowledgement response) are
 * parsed only when the key holds something other than empty text or "null". vendorInfo.copyNames()
 * runs last, once the constructor has finished writing vendorInfo.
 */
package com.ixririx.vms.model.vendor;

import android.text.TextUtils;

import com.ixririx.vms.model.AcknowledgementResponse;
import com.ixririx.vms.model.ExtraFieldGetVisitation;
import com.ixririx.vms.model.HealthScreening;
import com.ixririx.vms.model.facility.Attachment;
import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are public and filled only by the constructor below. Each stored string ends up as the
 * server's text or "". The three nested objects stay null when their key is absent, empty, "null"
 * or unparsable.
 */
public class Worker implements Serializable {
    public String workerId;
    public String vendorId;
    public String userId;
    /**
     * Created along with the Worker and never replaced; the constructor writes its host,
     * department and company fields in place.
     */
    public final VendorInfo vendorInfo = new VendorInfo();
    public String name;
    public String identityNo;
    public String mobile;
    public String photo;
    public String vehicleNo;
    public String status;
    public String checkIn;
    public String checkOut;
    public String checkOutRemark;
    public String checkOutBy;
    public String stayDuration;
    public String logId;
    public HealthScreening healthScreening;
    public AcknowledgementResponse acknowledgementResponse;
    public BlacklistLog blacklistLog;
    /**
     * extraFields and attachments start empty and are only appended to, so a Worker built from
     * JSON without those keys has empty lists rather than null ones; the raw attachments list
     * holds Attachment objects.
     */
    public final ArrayList<ExtraFieldGetVisitation> extraFields = new ArrayList<>();
    public final ArrayList attachments = new ArrayList();

    /**
     * obj must not be null: only JSONException is caught, so a null obj throws
     * NullPointerException at the first has() call. Keys guarded by has() quietly default to ""
     * when absent, while unguarded keys log an error first.
     */
    public Worker(JSONObject obj) {
        try {
            if (obj.has("logId")) {
                // Android's org.json getString turns numbers and booleans into text and a JSON
                // null into the text "null". So {"logId": null} stores "null" rather than "", and
                // the nested-object checks below test for that text.
                this.logId = obj.getString("logId");
            } else {
                this.logId = "";
            }
        } catch (JSONException e) {
            CommonUtilities.logError("Worker");
            this.logId = "";
        }
        try {
            // Read without a has() check: a missing workerId throws JSONException, is logged and
            // becomes "". A missing name, identityNo, mobile, photo or vehicleNo takes the same
            // path below.
            this.workerId = obj.getString("workerId");
        } catch (JSONException e) {
            CommonUtilities.logError("Worker");
            this.workerId = "";
        }
        try {
            if (obj.has("vendorId")) {
                this.vendorId = obj.getString("vendorId");
            } else {
                this.vendorId = "";
            }
        } catch (JSONException e) {
            CommonUtilities.logError("Worker");
            this.vendorId = "";
        }
        try {
            if (obj.has("userId")) {
                this.userId = obj.getString("userId");
            } else {
                this.userId = "";
            }
        } catch (JSONException e) {
            CommonUtilities.logError("Worker");
            this.userId = "";
        }
        try {
            // The host, department and company keys below all use the same has()-then-getString
            // pattern, write into vendorInfo, and default silently to "" when absent.
            if (obj.has("host"))
                this.vendorInfo.host = obj.getString("host");
            else
                this.vendorInfo.host = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Worker");
            this.vendorInfo.host = "";
        }
        try {
            if (obj.has("hostMobile"))
                this.vendorInfo.hostMobile = obj.getString("hostMobile");
            else
                this.vendorInfo.hostMobile = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Worker");
            this.vendorInfo.hostMobile = "";
        }
        try {
            if (obj.has("department"))
                this.vendorInfo.department = obj.getString("department");
            else
                this.vendorInfo.department = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Worker");
            this.vendorInfo.department = "";
        }
        try {
            if (obj.has("companyName"))
                this.vendorInfo.companyName = obj.getString("companyName");
            else
                this.vendorInfo.companyName = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Worker");
            this.vendorInfo.companyName = "";
        }
        try {
            if (obj.has("companyRegNo"))
                this.vendorInfo.companyRegNo = obj.getString("companyRegNo");
            else
                this.vendorInfo.companyRegNo = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Worker");
            this.vendorInfo.companyRegNo = "";
        }
        try {
            if (obj.has("contractorLicense"))
                this.vendorInfo.contractorLicense = obj.getString("contractorLicense");
            else
                this.vendorInfo.contractorLicense = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Worker");
            this.vendorInfo.contractorLicense = "";
        }
        try {
            if (obj.has("companyAddress"))
                this.vendorInfo.companyAddress = obj.getString("companyAddress");
            else
                this.vendorInfo.companyAddress = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Worker");
            this.vendorInfo.companyAddress = "";
        }
        try {
            if (obj.has("officeNo"))
                this.vendorInfo.officeNo = obj.getString("officeNo");
            else
                this.vendorInfo.officeNo = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Worker");
            this.vendorInfo.officeNo = "";
        }
        try {
            if (obj.has("contactNo"))
                this.vendorInfo.contactNo = obj.getString("contactNo");
            else
                this.vendorInfo.contactNo = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Worker");
            this.vendorInfo.contactNo = "";
        }
        try {
            if (obj.has("fax"))
                this.vendorInfo.fax = obj.getString("fax");
            else
                this.vendorInfo.fax = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Worker");
            this.vendorInfo.fax = "";
        }
        try {
            if (obj.has("email"))
                this.vendorInfo.email = obj.getString("email");
            else
                this.vendorInfo.email = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Worker");
            this.vendorInfo.email = "";
        }
        try {
            if (obj.has("startDate"))
                this.vendorInfo.startDate = obj.getString("startDate");
            else
                this.vendorInfo.startDate = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Worker");
            this.vendorInfo.startDate = "";
        }
        try {
            if (obj.has("endDate"))
                this.vendorInfo.endDate = obj.getString("endDate");
            else
                this.vendorInfo.endDate = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Worker");
            this.vendorInfo.endDate = "";
        }
        try {
            if (obj.has("workScope"))
                this.vendorInfo.workScope = obj.getString("workScope");
            else
                this.vendorInfo.workScope = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Worker");
            this.vendorInfo.workScope = "";
        }
        try {
            if (obj.has("vendorStatus"))
                this.vendorInfo.vendorStatus = obj.getString("vendorStatus");
            else
                this.vendorInfo.vendorStatus = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Worker");
            this.vendorInfo.vendorStatus = "";
        }
        try {
            // The key must exist and its text must be neither empty nor "null" in any letter case
            // before getJSONObject runs. A string or array value then makes getJSONObject throw,
            // the catch logs it, and blacklistLog stays null.
            if (obj.has("BLACKLIST_LOG") && !obj.getString("BLACKLIST_LOG").equalsIgnoreCase("null") && !TextUtils.isEmpty(obj.getString("BLACKLIST_LOG"))) {
                JSONObject jsonObject = obj.getJSONObject("BLACKLIST_LOG");
                this.blacklistLog = new BlacklistLog(jsonObject);
            }
        } catch (JSONException e) {
            CommonUtilities.logError("Worker");
            this.vendorInfo.vendorStatus = "";
        }
        try {
            // Entries are gathered in a local list and assigned to vendorInfo.attachments only
            // once the whole array has parsed. A single element that is not an object therefore
            // drops the entire list and leaves that field untouched.
            if (obj.has("EXTRA_FIELD_VISITATION") && !obj.getString("EXTRA_FIELD_VISITATION").equalsIgnoreCase("null") && !TextUtils.isEmpty(obj.getString("EXTRA_FIELD_VISITATION"))) {
                JSONArray jsonArray = obj.getJSONArray("EXTRA_FIELD_VISITATION");
                ArrayList fieldList = new ArrayList();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    fieldList.add(new ExtraFieldGetVisitation(jsonObject));
                }
                this.vendorInfo.attachments = fieldList;
            }
        } catch (JSONException e) {
            CommonUtilities.logError("Worker");
        }
        try {
            // The value is read but not stored
            obj.getString("trackingNo");
        } catch (JSONException e) {
            CommonUtilities.logError("Worker");
        }
        try {
            this.name = obj.getString("name");
        } catch (JSONException e) {
            CommonUtilities.logError("Worker");
            this.name = "";
        }
        try {
            this.identityNo = obj.getString("identityNo");
        } catch (JSONException e) {
            CommonUtilities.logError("Worker");
            this.identityNo = "";
        }
        try {
            this.mobile = obj.getString("mobile");
        } catch (JSONException e) {
            CommonUtilities.logError("Worker");
            this.mobile = "";
        }
        try {
            this.photo = obj.getString("photo");
        } catch (JSONException e) {
            CommonUtilities.logError("Worker");
            this.photo = "";
        }
        try {
            this.vehicleNo = obj.getString("vehicleNo");
        } catch (JSONException e) {
            CommonUtilities.logError("Worker");
            this.vehicleNo = "";
        }
        try {
            if (obj.has("status"))
                this.status = obj.getString("status");
            else
                this.status = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Worker");
            this.status = "";
        }
        try {
            // checkIn, checkOut and stayDuration are stored as the raw text sent, with no date or
            // number parsing, so formatting is left to whatever reads them.
            if (obj.has("checkIn"))
                this.checkIn = obj.getString("checkIn");
            else
                this.checkIn = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Worker");
            this.checkIn = "";
        }
        try {
            if (obj.has("checkOut"))
                this.checkOut = obj.getString("checkOut");
            else
                this.checkOut = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Worker");
            this.checkOut = "";
        }
        try {
            if (obj.has("checkOutRemark"))
                this.checkOutRemark = obj.getString("checkOutRemark");
            else
                this.checkOutRemark = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Worker");
            this.checkOutRemark = "";
        }
        try {
            if (obj.has("checkOutBy"))
                this.checkOutBy = obj.getString("checkOutBy");
            else
                this.checkOutBy = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Worker");
            this.checkOutBy = "";
        }
        try {
            if (obj.has("stayDuration"))
                this.stayDuration = obj.getString("stayDuration");
            else
                this.stayDuration = "";
        } catch (JSONException e) {
            CommonUtilities.logError("Worker");
            this.stayDuration = "";
        }
        try {
            // Entries go straight into extraFields, so a failure keeps what came before it. For
            // example, if the element at index 2 of a five-element array is not an object, entries
            // 0 and 1 stay and 2 to 4 are skipped.
            if (obj.has("EXTRA_FIELD") && !obj.getString("EXTRA_FIELD").equalsIgnoreCase("null") && !TextUtils.isEmpty(obj.getString("EXTRA_FIELD"))) {
                JSONArray jsonArray = obj.getJSONArray("EXTRA_FIELD");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    this.extraFields.add(new ExtraFieldGetVisitation(jsonObject));
                }
            }
        } catch (JSONException e) {
            CommonUtilities.logError("Worker");
        }
        try {
            // Uses the same guard and the same partial-fill behaviour as EXTRA_FIELD, with each
            // element turned into an Attachment.
            if (obj.has("ATTACHMENT") && !obj.getString("ATTACHMENT").equalsIgnoreCase("null") && !TextUtils.isEmpty(obj.getString("ATTACHMENT"))) {
                JSONArray jsonArray = obj.getJSONArray("ATTACHMENT");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    this.attachments.add(new Attachment(jsonObject));
                }
            }
        } catch (JSONException e) {
            CommonUtilities.logError("Worker");
        }
        try {
            // healthScreening, and acknowledgementResponse below, stay null when the key is
            // absent, empty, "null" or not a JSON object.
            if (obj.has("HEALTH_SCREENING") && !obj.getString("HEALTH_SCREENING").equalsIgnoreCase("null") && !TextUtils.isEmpty(obj.getString("HEALTH_SCREENING"))) {
                JSONObject jsonObject = obj.getJSONObject("HEALTH_SCREENING");
                this.healthScreening = new HealthScreening(jsonObject);
            }
        } catch (JSONException e) {
            CommonUtilities.logError("Worker");
        }
        try {
            if (obj.has("ACK_RESPONSE") && !obj.getString("ACK_RESPONSE").equalsIgnoreCase("null") && !TextUtils.isEmpty(obj.getString("ACK_RESPONSE"))) {
                JSONObject jsonObject = obj.getJSONObject("ACK_RESPONSE");
                this.acknowledgementResponse = new AcknowledgementResponse(jsonObject);
            }
        } catch (JSONException e) {
            CommonUtilities.logError("Worker");
        }
        // Runs only after every vendorInfo string field above has been assigned, whichever branch
        // each one took.
        this.vendorInfo.copyNames();
    }
}
