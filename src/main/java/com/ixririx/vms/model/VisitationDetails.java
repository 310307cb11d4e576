/*
 * Holds one visitation record parsed from a JSONObject: visitor, host, schedule, check-in and
 * status data kept as strings that default to "". The JSON constructor reads each scalar key in
 * its own try block. A missing key is logged through CommonUtilities and falls back to "", so it
 * does not stop the keys after it. The constructor then fills the nested lists and objects, and
 * last copies parsed values into alias fields. The no-argument constructor leaves every field at
 * its default. Getters return fields directly, and the image methods hand visitorPhoto or a
 * drawable resource to ImageLoader.
 */
package com.ixririx.vms.model;

import android.text.TextUtils;
import android.widget.ImageView;

import com.ixririx.vms.R;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.ImageLoader;

import g.h;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Serializable, so every object stored in a field must also be serializable for
 * serialization to succeed. That covers the list element types, HealthScreening, VerifiedCheckout
 * and Companion.
 */
public class VisitationDetails implements Serializable {

    //The unique ID of a visitation record
    public         String              visitationId         = "";
    //The unique ID of this visitor
    public         String              visitorId            = "";
    //Visitor name
    public         String              visitorName          = "";
    //Visitor photo
    public         String              visitorPhoto         = "";
    //Photo of the identification
    public         String              identificationPhoto  = "";
    //Id expiry date
    public         String              identityExpiryDate   = "";
    //Identity number
    public         String              identityNo           = "";
    //Vehicle number
    public         String              vehicleNo            = "";
    //The unique ID of the host
    public         String              userId               = "";
    //Name of the host
    public         String              userName             = "";
    /**
     * host mobile number
     */
    public         String              hostMobile           = "";
    /**
     * department name, empty if not available
     */
    public         String              department           = "";
    //location Id of this visitor
    public         String              locationId           = "";
    //office of this visitor
    public         String              officeName           = "";
    //Registration form type
    public         String              regFormType          = "";
    //VisitPurpose Id
    public         String              visitPurposeId       = "";
    //VisitPurpose
    public         String              visitPurpose         = "";
    //Tracking No.
    public         String              trackingNo           = "";
    //Visitation type
    public         String              visitType            = "";
    //The date of this visit
    public         String              visitDate            = "";
    //The time of this visit
    public         String              visitTime            = "";
    //The depart date of this visit
    public         String              departDate           = "";
    //The depart time of this visit
    public         String              departTime           = "";
    //Check in
    public         String              checkIn              = "";
    //Check out
    public         String              checkOut             = "";
    //Stay duration
    public         String              stayDuration         = "";
    //The status of this visitation
    public         String              status               = "";
    //Visitor Token
    public         String              visitorToken         = "";
    //Share link
    public         String              shareLink            = "";
    //Total visitors
    public         String              totalVisitor         = "";
    /**
     * True only when the isContractor key reads "Y" in either case; any other text leaves it
     * false.
     */
    public         boolean             isContractor         = false;
    public         String              workScope            = "";
    public         String              visitationDetailLink = "";
    /**
     * Both access-group fields stay "" when their key is missing or its text is null in any case,
     * so callers can test for emptiness alone.
     */
    public         String              accessGroupId        = "";
    public         String              accessGroup          = "";
    /**
     * The three lists are final and start empty, and only the JSON constructor adds to them. A
     * caller can add to them but never replace them.
     */
    public final ArrayList<ExtraFieldGetVisitation> extraFields    = new ArrayList<>();
    public final ArrayList<HistoryLog>              historyLogs    = new ArrayList<>();
    public final ArrayList<GroupVisitor>            groupVisitors  = new ArrayList<>();
    /**
     * Stays null unless HEALTH_SCREENING is present, is not the text null, and builds without any
     * exception, so readers must check for null.
     */
    public       HealthScreening                    healthScreening = null;
    public final ArrayList<CameraFootage>           cameraFootages = new ArrayList<>();
    /**
     * Same rule as healthScreening, keyed on VERIFIED_CHECKOUT.
     */
    public       VerifiedCheckout                   verifiedCheckout = null;
    /**
     * The detail and check-in screens read several parsed keys under other names (set at the end
     * of the JSON constructor). items are the group's visitors; companion, remark, purposeDetail,
     * company, contactNo, birthDate, email, unitId, unitNo and companyId are keys that only some
     * registration forms fill, so they stay "" (companion null) when absent.
     */
    public String checkInAt = "", checkOutAt = "", startDate = "", startTime = "", endDate = "", endTime = "",
            purpose = "", registrationType = "", hostId = "", hostDepartment = "", photoUrl = "", passNo = "",
            visitorNumber = "", visitationType = "", visitorCount = "", idPhotoUrl = "", profilePhotoUrl = "",
            carPlateNo = "", idExpiryDate = "", remark = "", purposeDetail = "", company = "", companyName = "",
            contactNo = "", birthDate = "", email = "", unitId = "", unitNo = "", companyId = "";
    /**
     * Same list object as groupVisitors, not a copy, so an entry added or removed through either
     * name shows in both.
     */
    public final ArrayList<GroupVisitor> items = groupVisitors;
    // Photo files kept with the visitation for a later edit; none unless set (no file part then)
    public String visitorPhotoPath, identityPhotoPath;
    /**
     * Set only when the COMPANION key holds a JSON object; otherwise null, so check before use.
     */
    public Companion companion = null;

    /** The person accompanying the visitor (COMPANION). */
    public static class Companion implements Serializable {
        public String name, photoUrl, identityNo, gender, birthDate, phoneNo;

        /**
         * Every field uses optString, so a missing key gives "" instead of throwing.
         */
        public Companion(JSONObject o) {
            name = o.optString("name");
            photoUrl = o.optString("photoUrl");
            identityNo = o.optString("identityNo");
            gender = o.optString("gender");
            birthDate = o.optString("birthDate");
            phoneNo = o.optString("phoneNo");
        }
    }

    /**
     * Leaves every string "", isContractor false, the lists empty and the optional objects null.
     * The alias fields are not filled because there is no JSON to copy from.
     */
    public VisitationDetails() {
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either one loads the drawable resource
     * directly. Any other value is passed as a URL, with that same drawable as its placeholder.
     */
    public final void loadVisitorPhoto(h activityContext, ImageView imageView) {
        if (!TextUtils.isEmpty(visitorPhoto)) {
            ImageLoader.loadUrlWithPlaceholderCropped(activityContext, visitorPhoto, imageView, R.drawable.visitor_photo_bg);
        } else {
            ImageLoader.loadResourceInto(activityContext, R.drawable.visitor_photo_bg, imageView);
        }
    }

    public final String getAccessGroupId() {
        return accessGroupId;
    }

    public final String getDepartTime() {
        return departTime;
    }

    /**
     * Returns the live list itself, typed as a raw ArrayList, so a caller's changes alter this
     * object and elements need a cast to ExtraFieldGetVisitation.
     */
    public final ArrayList getExtraFields() {
        return extraFields;
    }

    public final String getLocationId() {
        return locationId;
    }

    public final String getUserId() {
        return userId;
    }

    public final String getUserName() {
        return userName;
    }

    public final String getVisitTime() {
        return visitTime;
    }

    /**
     * Reads visitTime, not the startTime alias. Both hold the same text after the JSON
     * constructor, but a later write to startTime alone will not show here.
     */
    public final String getStartTime() {
        return visitTime;
    }

    /**
     * Likewise reads departTime, not the endTime alias.
     */
    public final String getEndTime() {
        return departTime;
    }

    /**
     * Reads userName, the same value getUserName returns.
     */
    public final String getHostName() {
        return userName;
    }

    // The visit's site is its location, one of the company's MULTIPLE_ADDRESS blocks.
    public final String getAddressId() {
        return locationId;
    }

    /**
     * unitId is filled only at the end of the JSON constructor, and is "" when the key is missing
     * or the no-argument constructor was used; companyId follows the same rule.
     */
    public final String getUnitId() {
        return unitId;
    }

    public final String getCompanyId() {
        return companyId;
    }

    /**
     * Delegates entirely, so the result is always the visitor photo or its placeholder drawable;
     * nothing here depends on the visit type.
     */
    public final void loadTypeIcon(h activityContext, ImageView imageView) {
        loadVisitorPhoto(activityContext, imageView);
    }

    /**
     * Parsing happens in fixed stages: scalar keys, then the nested lists and objects, then the
     * alias copies, then the companion. Each read has its own try block, so a failure affects only
     * its own field.
     */
    public VisitationDetails(JSONObject jsonObject) {
        try {
            // getString throws JSONException when the key is absent. The catch turns that into a
            // log entry and "".
            visitationId = jsonObject.getString("visitationId");
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
            visitationId = "";
        }

        try {
            visitorId = jsonObject.getString("visitorId");
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
            visitorId = "";
        }

        try {
            jsonObject.getString("visitorKey");
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
        }

        try {
            String name = jsonObject.getString("visitorName");
            // The name passes through CommonUtilities.unescapeJava twice, with the second pass
            // working on the first pass's output. Only a JSONException from getString is caught
            // here.
            visitorName = CommonUtilities.unescapeJava(CommonUtilities.unescapeJava(name));
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
            visitorName = "";
        }

        try {
            visitorPhoto = jsonObject.getString("visitorPhoto");
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
            visitorPhoto = "";
        }

        try {
            identificationPhoto = jsonObject.getString("identificationPhoto");
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
            identificationPhoto = "";
        }

        try {
            identityExpiryDate = jsonObject.getString("identityExpiryDate");
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
            identityExpiryDate = "";
        }

        try {
            identityNo = jsonObject.getString("identityNo");
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
            identityNo = "";
        }

        try {
            jsonObject.getString("vehicleId");
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
        }

        try {
            vehicleNo = jsonObject.getString("vehicleNo");
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
            vehicleNo = "";
        }

        try {
            userId = jsonObject.getString("userId");
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
            userId = "";
        }

        try {
            jsonObject.getString("userProfileId");
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
        }

        try {
            userName = jsonObject.getString("userName");
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
            userName = "";
        }

        try {
            // The has check means a missing key sets "" without a log entry, unlike the plain
            // getString reads above.
            if (jsonObject.has("hostMobile")) {
                hostMobile = jsonObject.getString("hostMobile");
            } else {
                hostMobile = "";
            }
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
            hostMobile = "";
        }

        try {
            if (jsonObject.has("department")) {
                department = jsonObject.getString("department");
            } else {
                department = "";
            }
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
            department = "";
        }

        try {
            locationId = jsonObject.getString("locationId");
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
            locationId = "";
        }

        try {
            jsonObject.getString("officeId");
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
        }

        try {
            officeName = jsonObject.getString("officeName");
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
            officeName = "";
        }
        try {
            regFormType = jsonObject.getString("regFormType");
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
            regFormType = "";
        }

        try {
            jsonObject.getString("visitorType");
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
        }

        try {
            jsonObject.getString("groupId");
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
        }

        try {
            visitPurposeId = jsonObject.getString("visitPurposeId");
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
            visitPurposeId = "";
        }

        try {
            visitPurpose = jsonObject.getString("visitPurpose");
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
            visitPurpose = "";
        }

        try {
            trackingNo = jsonObject.getString("trackingNo");
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
            trackingNo = "";
        }

        try {
            jsonObject.getString("QRCodeLink");
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
        }

        try {
            visitType = jsonObject.getString("visitType");
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
            visitType = "";
        }

        try {
            visitDate = jsonObject.getString("visitDate");
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
            visitDate = "";
        }

        try {
            visitTime = jsonObject.getString("visitTime");
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
            visitTime = "";
        }

        try {
            departDate = jsonObject.getString("departDate");
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
            departDate = "";
        }

        try {
            departTime = jsonObject.getString("departTime");
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
            departTime = "";
        }

        try {
            checkIn = jsonObject.getString("checkIn");
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
            checkIn = "";
        }

        try {
            jsonObject.getString("checkIn2");
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
        }

        try {
            checkOut = jsonObject.getString("checkOut");
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
            checkOut = "";
        }

        try {
            jsonObject.getString("checkOut2");
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
        }

        try {
            jsonObject.getString("checkInDuration");
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
        }

        try {
            stayDuration = jsonObject.getString("stayDuration");
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
            stayDuration = "";
        }

        try {
            status = jsonObject.getString("status");
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
            status = "";
        }

        try {
            jsonObject.getString("forceCheckOut");
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
        }

        try {
            visitorToken = jsonObject.getString("visitorToken");
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
            visitorToken = "";
        }

        try {
            jsonObject.getString("visitorPassId");
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
        }

        try {
            jsonObject.getString("visitorPassNo");
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
        }

        try {
            shareLink = jsonObject.getString("shareLink");
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
            shareLink = "";
        }

        try {
            totalVisitor = jsonObject.getString("totalVisitor");
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
            totalVisitor = "";
        }

        try {
            // equalsIgnoreCase accepts only "Y" or "y". For example, "y" gives true, while "Yes",
            // "N" or "1" give false.
            isContractor = jsonObject.getString("isContractor").equalsIgnoreCase("Y");
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
            // An unreadable flag takes the default, not a contractor
            isContractor = false;
        }

        try {
            workScope = jsonObject.getString("workScope");
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
            workScope = "";
        }

        try {
            visitationDetailLink = jsonObject.getString("visitationDetailLink");
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
            visitationDetailLink = "";
        }

        try {
            // Both conditions must hold: the key exists, and its text is not null in any case. For
            // example, "NULL" and a missing key both leave "". getString runs twice and reads the
            // same value each time.
            if (jsonObject.has("accessGroup") && !jsonObject.getString("accessGroup").equalsIgnoreCase("null")) {
                accessGroup = jsonObject.getString("accessGroup");
            } else {
                accessGroup = "";
            }
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
            accessGroup = "";
        }

        try {
            if (jsonObject.has("accessGroupId") && !jsonObject.getString("accessGroupId").equalsIgnoreCase("null")) {
                accessGroupId = jsonObject.getString("accessGroupId");
            } else {
                accessGroupId = "";
            }
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
            accessGroupId = "";
        }

        try {
            // A JSONException at item i keeps the items before i and drops i and everything after
            // it. For example, a three-item array whose second entry is not an object yields one
            // field. Only JSONException is caught, so any other exception from an element
            // constructor ends the whole JSON constructor.
            if (jsonObject.has("EXTRA_FIELD") && !jsonObject.getString("EXTRA_FIELD").equalsIgnoreCase("null")) {
                JSONArray jsonArray = jsonObject.getJSONArray("EXTRA_FIELD");

                for(int i = 0; i < jsonArray.length(); ++i) {
                    JSONObject item = jsonArray.getJSONObject(i);
                    extraFields.add(new ExtraFieldGetVisitation(item));
                }
            }
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
        }

        try {
            // HISTORY_LOG follows the same partial-fill rule as EXTRA_FIELD.
            if (jsonObject.has("HISTORY_LOG") && !jsonObject.getString("HISTORY_LOG").equalsIgnoreCase("null")) {
                JSONArray jsonArray = jsonObject.getJSONArray("HISTORY_LOG");

                for(int i = 0; i < jsonArray.length(); ++i) {
                    JSONObject item = jsonArray.getJSONObject(i);
                    historyLogs.add(new HistoryLog(item));
                }
            }
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
        }

        try {
            if (jsonObject.has("GROUP_VISITOR") && !jsonObject.getString("GROUP_VISITOR").equalsIgnoreCase("null")) {
                JSONArray jsonArray = jsonObject.getJSONArray("GROUP_VISITOR");

                // Each member becomes a GroupVisitor with only groupId and groupName set, taken
                // from that member's visitationId and visitorName. A member missing either key
                // still joins the list, with "" in that field.
                for(int i = 0; i < jsonArray.length(); ++i) {
                    JSONObject item = jsonArray.getJSONObject(i);
                    GroupVisitor visitor = new GroupVisitor();

                    try {
                        visitor.groupId = item.getString("visitationId");
                    } catch (JSONException e) {
                        CommonUtilities.logError("GroupVisitor");
                        visitor.groupId = "";
                    }

                    try {
                        visitor.groupName = item.getString("visitorName");
                    } catch (JSONException e) {
                        CommonUtilities.logError("GroupVisitor");
                        visitor.groupName = "";
                    }

                    groupVisitors.add(visitor);
                }
            }
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
        }

        try {
            // Unlike the list blocks, this catches every Exception. A failure inside
            // HealthScreening's constructor therefore leaves healthScreening null instead of
            // ending construction.
            if (jsonObject.has("HEALTH_SCREENING") && !jsonObject.getString("HEALTH_SCREENING").equalsIgnoreCase("null")) {
                JSONObject item = jsonObject.getJSONObject("HEALTH_SCREENING");
                healthScreening = new HealthScreening(item);
            }
        } catch (Exception e) {
            CommonUtilities.logError("VisitationDetails");
        }

        try {
            // CAMERA_FOOTAGE uses the same array pattern and partial-fill rule, and catches only
            // JSONException.
            if (jsonObject.has("CAMERA_FOOTAGE") && !jsonObject.getString("CAMERA_FOOTAGE").equalsIgnoreCase("null")) {
                JSONArray jsonArray = jsonObject.getJSONArray("CAMERA_FOOTAGE");

                for(int i = 0; i < jsonArray.length(); ++i) {
                    JSONObject item = jsonArray.getJSONObject(i);
                    cameraFootages.add(new CameraFootage(item));
                }
            }
        } catch (JSONException e) {
            CommonUtilities.logError("VisitationDetails");
        }

        try {
            // Uses the same broad catch as the health screening block, so a failing
            // VerifiedCheckout leaves the field null.
            if (jsonObject.has("VERIFIED_CHECKOUT") && !jsonObject.getString("VERIFIED_CHECKOUT").equalsIgnoreCase("null")) {
                JSONObject item = jsonObject.getJSONObject("VERIFIED_CHECKOUT");
                verifiedCheckout = new VerifiedCheckout(item);
            }
        } catch (Exception e) {
            CommonUtilities.logError("VisitationDetails");
        }

        // The aliases copy fields parsed above, so this block must stay after every read; run
        // earlier, it would copy the initial "" values. Strings are immutable, so a later
        // assignment to either name does not reach the other.
        checkInAt = checkIn;
        checkOutAt = checkOut;
        startDate = visitDate;
        startTime = visitTime;
        endDate = departDate;
        endTime = departTime;
        purpose = visitPurpose;
        registrationType = regFormType;
        hostId = userId;
        hostDepartment = department;
        // Chained assignment gives both names the same value; passNo and visitorNumber, and
        // company and companyName, pair the same way below.
        photoUrl = profilePhotoUrl = visitorPhoto;
        // These keys use optString, which returns "" for a missing key without throwing or
        // logging. That is why they need no try blocks.
        passNo = visitorNumber = jsonObject.optString("visitorPassNo");
        // visitationType takes visitPurpose, not visitType, so purpose and visitationType hold the
        // same purpose text.
        visitationType = visitPurpose;
        visitorCount = totalVisitor;
        idPhotoUrl = identificationPhoto;
        carPlateNo = vehicleNo;
        idExpiryDate = identityExpiryDate;
        remark = jsonObject.optString("remark");
        purposeDetail = jsonObject.optString("purposeDetail");
        company = companyName = jsonObject.optString("companyName");
        contactNo = jsonObject.optString("contactNo");
        birthDate = jsonObject.optString("birthDate");
        email = jsonObject.optString("email");
        unitId = jsonObject.optString("unitId");
        unitNo = jsonObject.optString("unitNo");
        companyId = jsonObject.optString("companyId");
        // optJSONObject returns null when COMPANION is missing or is not an object, so companion
        // stays null in both cases.
        JSONObject companionObject = jsonObject.optJSONObject("COMPANION");
        if (companionObject != null) {
            companion = new Companion(companionObject);
        }
    }
}
