/*
 * Reads a visitor pass entry's id and pass text from JSON, logging each key that cannot be read
 * and storing an empty string in its place.
 */
package com.ixririx.vms.model;

import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class CompanyVisitorPass implements Serializable {
    public final String id;
    public final String visitorPass;

    public CompanyVisitorPass(JSONObject jsonObject) {
        String str;
        try {
            // No has() check comes before these reads, so a missing id or visitorPass is logged as
            // an error rather than skipped quietly.
            str = jsonObject.getString("id");
        } catch (JSONException e) {
            CommonUtilities.logError("CompanyVisitorPass");
            str = "";
        }
        this.id = str;
        String str2;
        try {
            str2 = jsonObject.getString("visitorPass");
        } catch (JSONException e) {
            CommonUtilities.logError("CompanyVisitorPass");
            str2 = "";
        }
        this.visitorPass = str2;
        try {
            jsonObject.getString("parkingLot");
        } catch (JSONException e) {
            CommonUtilities.logError("CompanyVisitorPass");
        }
    }
}
