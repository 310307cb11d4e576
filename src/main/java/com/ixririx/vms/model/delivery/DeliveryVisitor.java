/*
 * Builds one visitor attached to a delivery from a JSON object. It keeps identity, name, photo,
 * tracking and status Strings, plus an optional Vehicle, an optional health screening, a list of
 * extra fields and a list of history logs. Every key is read in its own try block, so a missing or
 * unreadable value goes to CommonUtilities.logError and the rest of the visitor still loads.
 * Missing String keys become "", missing nested objects stay null, and missing arrays leave their
 * lists empty.
 */
package com.ixririx.vms.model.delivery;

import android.text.TextUtils;

import com.ixririx.vms.model.ExtraField;
import com.ixririx.vms.model.HealthScreening;
import com.ixririx.vms.model.HistoryLog;
import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeliveryVisitor implements Serializable {

    public final String visitorId;
    public final String visitorName;
    public final String visitorPhoto;
    public final String identityNo;
    public final String trackingNo;
    public final String visitorStatus;
    /**
     * Raw lists that only the constructor fills; each stays empty when its key is absent or cannot
     * be read.
     */
    public final ArrayList extraFields = new ArrayList();
    public final Vehicle vehicle;
    public final HealthScreening healthScreening;
    public final ArrayList historyLogs = new ArrayList();

    public DeliveryVisitor(JSONObject object) {
        // vehicle is declared up front so the final field can take null when "VEHICLE" is missing,
        // reads as "null", or fails to parse.
        Vehicle vehicle = null;
        String defaultValue = "";
        // value is reused by every String block, and each catch sets it to "" so the final field
        // assigned next never carries the previous key's text.
        String value;
        try {
            value = object.getString("visitorId");
        } catch (JSONException e) {
            CommonUtilities.logError("DeliveryVisitor");
            value = defaultValue;
        }
        this.visitorId = value;
        try {
            value = object.getString("visitorName");
        } catch (JSONException e) {
            CommonUtilities.logError("DeliveryVisitor");
            value = defaultValue;
        }
        this.visitorName = value;
        // The keys read without keeping the value are only checked so that missing ones get logged.
        try {
            object.getString("visitorGender");
        } catch (JSONException e) {
            CommonUtilities.logError("DeliveryVisitor");
        }
        try {
            object.getString("visitorMobile");
        } catch (JSONException e) {
            CommonUtilities.logError("DeliveryVisitor");
        }
        try {
            value = object.getString("visitorPhoto");
        } catch (JSONException e) {
            CommonUtilities.logError("DeliveryVisitor");
            value = defaultValue;
        }
        this.visitorPhoto = value;
        try {
            value = object.getString("identityNo");
        } catch (JSONException e) {
            CommonUtilities.logError("DeliveryVisitor");
            value = defaultValue;
        }
        this.identityNo = value;
        try {
            object.getString("identityExpiryDate");
        } catch (JSONException e) {
            CommonUtilities.logError("DeliveryVisitor");
        }
        try {
            object.getString("identificationPhoto");
        } catch (JSONException e) {
            CommonUtilities.logError("DeliveryVisitor");
        }
        try {
            object.getString("visitorPassNo");
        } catch (JSONException e) {
            CommonUtilities.logError("DeliveryVisitor");
        }
        try {
            value = object.getString("trackingNo");
        } catch (JSONException e) {
            CommonUtilities.logError("DeliveryVisitor");
            value = defaultValue;
        }
        this.trackingNo = value;
        try {
            value = object.getString("visitorStatus");
        } catch (JSONException e) {
            CommonUtilities.logError("DeliveryVisitor");
            value = defaultValue;
        }
        this.visitorStatus = value;
        try {
            object.getString("visitorQrCodeLink");
        } catch (JSONException e) {
            CommonUtilities.logError("DeliveryVisitor");
        }
        try {
            // The catch takes any Exception, not just JSONException, so an error from
            // getJSONObject or from the Vehicle constructor leaves vehicle null after logging.
            if (object.has("VEHICLE") && !object.getString("VEHICLE").equalsIgnoreCase("null")) {
                vehicle = new Vehicle(object.getJSONObject("VEHICLE"));
            }
        } catch (Exception e) {
            CommonUtilities.logError("DeliveryVisitor");
        }
        this.vehicle = vehicle;
        try {
            // Example: "EXTRA_FIELD" holding "" or "NULL" is skipped with no log. An array of
            // three objects yields three ExtraField entries, unless one fails to read, which ends
            // the loop after the ones already added.
            if (object.has("EXTRA_FIELD") && !object.getString("EXTRA_FIELD").equalsIgnoreCase("null") && !TextUtils.isEmpty(object.getString("EXTRA_FIELD"))) {
                JSONArray jsonArray = object.getJSONArray("EXTRA_FIELD");
                for (int i = 0; i < jsonArray.length(); i++) {
                    this.extraFields.add(new ExtraField(jsonArray.getJSONObject(i)));
                }
            }
        } catch (JSONException e) {
            CommonUtilities.logError("DeliveryVisitor");
        }
        HealthScreening healthScreening = null;
        try {
            // Same pattern as the vehicle: any Exception while building HealthScreening is logged
            // and leaves healthScreening null.
            if (object.has("HEALTH_SCREENING") && !object.getString("HEALTH_SCREENING").equalsIgnoreCase("null")) {
                healthScreening = new HealthScreening(object.getJSONObject("HEALTH_SCREENING"));
            }
        } catch (Exception e) {
            CommonUtilities.logError("DeliveryVisitor");
        }
        this.healthScreening = healthScreening;
        try {
            // Unlike "EXTRA_FIELD", this guard has no empty-text check, so an empty string value
            // reaches getJSONArray, which throws. The catch logs it and historyLogs stays empty.
            if (object.has("HISTORY_LOG") && !object.getString("HISTORY_LOG").equalsIgnoreCase("null")) {
                JSONArray historyArray = object.getJSONArray("HISTORY_LOG");
                for (int i2 = 0; i2 < historyArray.length(); i2++) {
                    historyLogs.add(new HistoryLog(historyArray.getJSONObject(i2)));
                }
            }
        } catch (JSONException e) {
            CommonUtilities.logError("DeliveryVisitor");
        }
    }

}
