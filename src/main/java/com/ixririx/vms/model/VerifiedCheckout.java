/*
 * Parses the checkout-verification JSON for a visitor into name, mobile, gender, photo, identity
 * number and identity expiry date strings. Each key is read in its own try block. A missing key
 * leaves that field "" and logs under "VerifiedCheckout", while the later keys are still read.
 */
package com.ixririx.vms.model;

import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifiedCheckout implements Serializable {
    public String outVisitorName;
    public String outVisitorMobile;
    public String outVisitorGender;
    public String outVisitorPhoto;
    public String outVisitorIdentityNo;
    public String outVisitorIdentityExpiryDate;

    public VerifiedCheckout(JSONObject o) {
        try {
            o.getString("outVisitorId");
        } catch (JSONException e) {
            CommonUtilities.logError("VerifiedCheckout");
        }

        try {
            this.outVisitorName = o.getString("outVisitorName");
        } catch (JSONException e) {
            this.outVisitorName = "";
            CommonUtilities.logError("VerifiedCheckout");
        }

        try {
            // getString throws for an absent key, and the Android org.json version coerces other
            // values to text. A numeric mobile of 60123 arrives as "60123", and a JSON null as
            // "null".
            this.outVisitorMobile = o.getString("outVisitorMobile");
        } catch (JSONException e) {
            this.outVisitorMobile = "";
            CommonUtilities.logError("VerifiedCheckout");
        }

        try {
            this.outVisitorGender = o.getString("outVisitorGender");
        } catch (JSONException e) {
            this.outVisitorGender = "";
            CommonUtilities.logError("VerifiedCheckout");
        }

        try {
            this.outVisitorPhoto = o.getString("outVisitorPhoto");
        } catch (JSONException e) {
            this.outVisitorPhoto = "";
            CommonUtilities.logError("VerifiedCheckout");
        }

        try {
            this.outVisitorIdentityNo = o.getString("outVisitorIdentityNo");
        } catch (JSONException e) {
            this.outVisitorIdentityNo = "";
            CommonUtilities.logError("VerifiedCheckout");
        }

        try {
            // The expiry date is kept exactly as sent, with no parsing or format check here.
            this.outVisitorIdentityExpiryDate = o.getString("outVisitorIdentityExpiryDate");
        } catch (JSONException e) {
            this.outVisitorIdentityExpiryDate = "";
            CommonUtilities.logError("VerifiedCheckout");
        }
    }
}
