/*
 * Reads the delivery and visitor ids from a scanned QR code's JSON. Each is read in its own try
 * block, which leaves "" and logs under "QRCodeDetail" when the key is missing.
 */
package com.ixririx.vms.model;

import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class QRCodeDetail implements Serializable {
    public String deliveryId;
    public String visitorId;

    public QRCodeDetail(JSONObject o) {

        try {
            // The Android org.json getString coerces a numeric id to text, so 42 is stored as
            // "42".
            this.deliveryId = o.getString("deliveryId");
        } catch (JSONException e) {
            this.deliveryId = "";
            CommonUtilities.logError("QRCodeDetail");
        }

        try {
            this.visitorId = o.getString("visitorId");
        } catch (JSONException e) {
            this.visitorId = "";
            CommonUtilities.logError("QRCodeDetail");
        }

        try {
            o.getString("visitorName");
        } catch (JSONException e) {
            CommonUtilities.logError("QRCodeDetail");
        }

    }
}
