/*
 * Pulls the footage link out of a camera footage JSON object and exposes it through getImageUrl,
 * using an empty string when the link is missing or cannot be read.
 */
package com.ixririx.vms.model;

import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class CameraFootage implements Serializable {
    public final String footageLink;

    public CameraFootage(JSONObject jsonObject) {
        try {
            jsonObject.getString("footageId");
        } catch (JSONException e) {
            CommonUtilities.logError("CameraFootage");
        }
        try {
            jsonObject.getString("footageType");
        } catch (JSONException e) {
            CommonUtilities.logError("CameraFootage");
        }
        String link;
        try {
            link = jsonObject.getString("footageLink");
        } catch (JSONException e) {
            CommonUtilities.logError("CameraFootage");
            // This empty string, rather than null, is what getImageUrl returns when the JSON has
            // no usable link.
            link = "";
        }
        this.footageLink = link;
        try {
            jsonObject.getString("footageTime");
        } catch (JSONException e) {
            CommonUtilities.logError("CameraFootage");
        }
    }

    /**
     * Returns footageLink exactly as stored during construction, with no further processing.
     */
    public final String getImageUrl() {
        return this.footageLink;
    }
}
