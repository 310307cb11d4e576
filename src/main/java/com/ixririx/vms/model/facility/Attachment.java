/*
 * Models a file held by a booking or facility. It can be built from a bare link, where the name,
 * extension and a FILE or PHOTO category are derived from the path. It can also be built from a
 * JSON object whose keys are copied one for one. The JSON path checks has() before each read, so
 * absent keys quietly become empty strings and only unreadable values are logged.
 */
package com.ixririx.vms.model.facility;

import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Attachment implements Serializable {

    public String attachmentId;
    public String type;
    public String link;
    public String documentType;
    public String documentName;
    public String attachmentLink;
    public String attachmentName;

    /**
     * The no-argument form leaves every field null, so callers using it must set each field
     * themselves.
     */
    public Attachment() {
    }

    /* String */
    public Attachment(String link) {

        attachmentId = "";
        type = "";
        this.link = link;
        // The extension is everything after the last dot. With no dot, lastIndexOf gives -1, so
        // the whole link becomes the extension. For example, "files/report.PDF" gives documentType
        // "PDF" and, on the next line, documentName "report.PDF". A null link throws
        // NullPointerException here.
        documentType = link.substring(link.lastIndexOf(".") + 1);

        documentName = link.substring(link.lastIndexOf("/") + 1);

        // Matching ignores case, so "PDF" falls into FILE. An extension in neither list leaves
        // type as the empty string set above.
        if (documentType.equalsIgnoreCase("doc")
                || documentType.equalsIgnoreCase("docx")
                || documentType.equalsIgnoreCase("xls")
                || documentType.equalsIgnoreCase("xlsx")
                || documentType.equalsIgnoreCase("ppt")
                || documentType.equalsIgnoreCase("pptx")
                || documentType.equalsIgnoreCase("pdf")
                || documentType.equalsIgnoreCase("txt")
        ) {
            type = "FILE";
        } else if (documentType.equalsIgnoreCase("png")
                || documentType.equalsIgnoreCase("jpg")
                || documentType.equalsIgnoreCase("plist")
                || documentType.equalsIgnoreCase("GIF")
        ) {
            type = "PHOTO";
        }
    }

    /* JSONObject */
    public Attachment(JSONObject jsonObject) {

        try {

            // Every field follows the same rule: a present key gives its string, an absent key
            // gives "", and a JSONException is logged and also gives "".
            if (jsonObject.has("attachmentId")) {
                attachmentId = jsonObject.getString("attachmentId");
            } else {
                attachmentId = "";
            }

        } catch (JSONException e) {
            CommonUtilities.logError("Attachment");
            attachmentId = "";
        }

        try {

            if (jsonObject.has("type")) {
                type = jsonObject.getString("type");
            } else {
                type = "";
            }

        } catch (JSONException e) {
            CommonUtilities.logError("Attachment");
            type = "";
        }

        try {

            if (jsonObject.has("link")) {
                link = jsonObject.getString("link");
            } else {
                link = "";
            }

        } catch (JSONException e) {
            CommonUtilities.logError("Attachment");
            link = "";
        }

        try {

            if (jsonObject.has("documentType")) {
                documentType = jsonObject.getString("documentType");
            } else {
                documentType = "";
            }

        } catch (JSONException e) {
            CommonUtilities.logError("Attachment");
            documentType = "";
        }

        try {

            if (jsonObject.has("documentName")) {
                documentName = jsonObject.getString("documentName");
            } else {
                documentName = "";
            }

        } catch (JSONException e) {
            CommonUtilities.logError("Attachment");
            documentName = "";
        }

        try {

            if (jsonObject.has("attachmentType")) {
                String attachmentType = jsonObject.getString("attachmentType");
            }

        } catch (JSONException e) {
            CommonUtilities.logError("Attachment");
        }

        try {

            // attachmentLink and attachmentName come from their own keys and are not filled from
            // link or documentName when missing.
            if (jsonObject.has("attachmentLink")) {
                attachmentLink = jsonObject.getString("attachmentLink");
            } else {
                attachmentLink = "";
            }

        } catch (JSONException e) {
            CommonUtilities.logError("Attachment");
            attachmentLink = "";
        }

        try {

            if (jsonObject.has("attachmentName")) {
                attachmentName = jsonObject.getString("attachmentName");
            } else {
                attachmentName = "";
            }

        } catch (JSONException e) {
            CommonUtilities.logError("Attachment");
            attachmentName = "";
        }
    }

}
