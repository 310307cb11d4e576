/*
 * Performs one blocking web-service request chosen by id, for a screen object that each branch
 * casts to its own fragment or activity type. The three string arguments mean different things in
 * each branch. Each branch builds RequestParams and sends them with sendRequest, sendMultipart or
 * sendVendorRequest. It then stores the Result on a field of the screen and returns that Result on
 * success, or null on failure. Branches 1 and 5 also parse the response into a model and set it on
 * the screen. Several free-text values are escaped and Base64-encoded before sending.
 */
package app.click;

import app.tasks.RequestParamsFactory;

import android.text.Editable;
import android.text.TextUtils;
import android.util.Base64;

import com.ixririx.vms.activity.ChooseLoginProfileActivity;
import com.ixririx.vms.fragment.CheckInPersonalDetailsFragment;
import com.ixririx.vms.fragment.DeliveryDetailsFragment;
import com.ixririx.vms.fragment.FacilityBookingConfirmationFragment;
import com.ixririx.vms.fragment.FacilityBookingDetailsFragment;
import com.ixririx.vms.fragment.InvitationFragment;
import com.ixririx.vms.fragment.VendorDetailsFragment;
import com.ixririx.vms.model.EditVisitationDetails;
import com.ixririx.vms.model.Invitation;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.DateUtils;
import com.ixririx.vms.utils.ImageConvertUtils;
import com.ixririx.vms.utils.WebServiceUtils.RequestParams;
import com.ixririx.vms.utils.WebServiceUtils.Result;
import com.ixririx.vms.utils.WebServiceUtils.WebService;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import logging.DebugLog;

public final class WebServiceTask implements Callable {

    /**
     * 0 sets the selected login, 1 edits a visitation, 2 updates a delivery visitor, 3 adds a
     * facility attachment, 4 responds to a booking, 5 sends an invitation, and any other value
     * checks a worker in or out. obj must match the branch's type, or the cast throws
     * ClassCastException.
     */
    public final int id;

    public final Object obj;

    /**
     * Meanings depend on the branch. For 0 they are company id, office id and profile id; for 2,
     * type, visitor id and remark; for 4, action name, response status and remark; for the default
     * branch, worker id, remark and type.
     */
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;

    public WebServiceTask(Object obj, String str, String str2, String str3, int i) {
        this.id = i;
        this.obj = obj;
        this.firstValue = str;
        this.secondValue = str2;
        this.thirdValue = str3;
    }

    /**
     * A failed send becomes a null return. Missing optional keys in a successful response are
     * logged and defaulted instead of aborting.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        String string;
        int i = this.id;
        Object obj = this.obj;
        String firstValue = this.firstValue;
        String secondValue = this.secondValue;
        String thirdValue = this.thirdValue;
        switch (i) {
            case 0:
                ChooseLoginProfileActivity chooseLoginProfileActivity = (ChooseLoginProfileActivity) obj;
                chooseLoginProfileActivity.getClass();
                WebService webService = new WebService();
                RequestParams params = RequestParamsFactory.create("sAction", "setSelectedLogin");
                params.putString("sToken", chooseLoginProfileActivity.user.token);
                params.putString("iCompanyId", firstValue);
                // The office id is optional: a null or empty secondValue leaves iOfficeId out.
                if (!TextUtils.isEmpty(secondValue)) {
                    params.putString("iOfficeId", secondValue);
                }
                params.putString("iProfileId", thirdValue);
                Result sendRequest = webService.sendRequest(params);
                chooseLoginProfileActivity.loginResult = sendRequest;
                // On success the Result's data is replaced by the profile id, so the caller gets
                // the chosen profile back instead of the server payload.
                if (sendRequest.success) {
                    sendRequest.data = thirdValue;
                } else {
                    return null;
                }
                return sendRequest;
            case 1:
                CheckInPersonalDetailsFragment checkInPersonalDetailsFragment = (CheckInPersonalDetailsFragment) obj;
                checkInPersonalDetailsFragment.getClass();
                WebService webService2 = new WebService();
                RequestParams params2 = RequestParamsFactory.create("sAction", "editVisitation");
                params2.putString("sToken", checkInPersonalDetailsFragment.user.token);
                params2.putString("sApplication", "ANDROID");
                params2.putString("sKey", checkInPersonalDetailsFragment.visitationDetails.visitationId);
                Editable visitorNameText = checkInPersonalDetailsFragment.binding.visitorNameInput.getText();
                // Throws NullPointerException before anything is sent if the name field has no
                // text object.
                Objects.requireNonNull(visitorNameText);
                params2.putString("sVisitorName", CommonUtilities.escapeJava(visitorNameText.toString().trim()));
                params2.putString("sIdentityNo", firstValue);
                params2.putString("sVehicleNo", secondValue);
                params2.putString("iTotalVisitor", checkInPersonalDetailsFragment.visitationDetails.totalVisitor);
                params2.putString("iVisitPurposeId", checkInPersonalDetailsFragment.visitationDetails.visitPurposeId);
                params2.putString("sVisitPurpose", checkInPersonalDetailsFragment.visitationDetails.visitPurpose);
                // A newly captured photo path wins over the path already stored on the visitation.
                // If both are null, no visitor photo part is sent; identity photos below follow
                // the same rule.
                if (checkInPersonalDetailsFragment.profilePhotoPath != null) {
                    params2.putFile(new File(checkInPersonalDetailsFragment.profilePhotoPath), "visitorPhoto1");
                } else if (checkInPersonalDetailsFragment.visitationDetails.visitorPhotoPath != null) {
                    params2.putFile(new File(checkInPersonalDetailsFragment.visitationDetails.visitorPhotoPath), "visitorPhoto1");
                }
                String idPhotoPath = checkInPersonalDetailsFragment.idPhotoPath;
                if (idPhotoPath != null) {
                    params2.putFile(new File(idPhotoPath), "identityPhoto1");
                } else if (checkInPersonalDetailsFragment.visitationDetails.identityPhotoPath != null) {
                    params2.putFile(new File(checkInPersonalDetailsFragment.visitationDetails.identityPhotoPath), "identityPhoto1");
                }
                // Extra fields are sent only when the string is non-empty.
                if (thirdValue != null && !TextUtils.isEmpty(thirdValue)) {
                    params2.putString("arrExtraField", CommonUtilities.escapeJava(thirdValue));
                }
                params2.putString("iWorkScopeId", checkInPersonalDetailsFragment.workScopeId);
                DebugLog.debug(new Object[0]);
                String expiryDate = checkInPersonalDetailsFragment.expiryDate;
                // The identity expiry date is sent only when one exists and check-in time
                // restriction is on.
                if (expiryDate != null && checkInPersonalDetailsFragment.checkInTimeRestricted) {
                    params2.putString("sIdentityExpiryDate", expiryDate);
                }
                Result sendMultipart = webService2.sendMultipart(params2);
                checkInPersonalDetailsFragment.photoResult = sendMultipart;
                if (sendMultipart.success) {
                    JSONObject dataObject = sendMultipart.getDataObject();
                    EditVisitationDetails editVisitationDetails = new EditVisitationDetails();
                    try {
                        string = dataObject.getString("visitorId");
                    } catch (JSONException e) {
                        CommonUtilities.logError("EditVisitationDetails");
                    }
                    // A missing visitationId leaves an empty string rather than failing the call.
                    try {
                        editVisitationDetails.visitationId = dataObject.getString("visitationId");
                    } catch (JSONException e) {
                        CommonUtilities.logError("EditVisitationDetails");
                        editVisitationDetails.visitationId = "";
                    }
                    // The details are set on the fragment before the Result is returned, so they
                    // are ready when the caller handles success.
                    checkInPersonalDetailsFragment.editVisitationDetails = editVisitationDetails;
                    return checkInPersonalDetailsFragment.photoResult;
                }
                return null;
            case 2:
                DeliveryDetailsFragment deliveryDetailsFragment = (DeliveryDetailsFragment) obj;
                deliveryDetailsFragment.getClass();
                WebService webService3 = new WebService();
                RequestParams params3 = RequestParamsFactory.create("sAction", "updtDeliveryVisitor");
                params3.putString("sToken", deliveryDetailsFragment.currentUser.token);
                params3.putString("sApplication", "ANDROID");
                params3.putString("sType", firstValue);
                params3.putString("iDeliveryId", deliveryDetailsFragment.deliveryId);
                params3.putString("iVisitorId", secondValue);
                // Here the remark is escaped but sent as plain text, not Base64-encoded.
                params3.putString("sRemark", CommonUtilities.escapeJava(thirdValue));
                Result sendRequest2 = webService3.sendRequest(params3);
                deliveryDetailsFragment.deliveryResult = sendRequest2;
                return sendRequest2.success ? sendRequest2 : null;
            case 3:
                FacilityBookingConfirmationFragment facilityBookingConfirmationFragment = (FacilityBookingConfirmationFragment) obj;
                facilityBookingConfirmationFragment.getClass();
                WebService webService4 = new WebService();
                RequestParams params4 = RequestParamsFactory.create("sAction", "addAttachment");
                params4.putString("sToken", facilityBookingConfirmationFragment.user.token);
                params4.putString("sType", "FACILITY_BOOKING");
                params4.putString("iTypeId", firstValue);
                // The attachment is optional. The text after the last '.' decides the path: an
                // image extension is compressed into a new file through ImageConvertUtils with
                // T(), and anything else is sent as is. For "/a/b.c.png" the extension tested is
                // "png". With no dot, lastIndexOf gives -1, so the whole path is tested.
                if (!TextUtils.isEmpty(secondValue)) {
                    try {
                        if (ImageConvertUtils.isImageExtension(secondValue.substring(secondValue.lastIndexOf(46) + 1))) {
                            params4.putFile(ImageConvertUtils.compressImageToFile(facilityBookingConfirmationFragment.T(), secondValue), "attachment1");
                        } else {
                            params4.putFile(new File(secondValue), "attachment1");
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                params4.putString("sAttachmentType", thirdValue);
                facilityBookingConfirmationFragment.slotResult = webService4.sendMultipart(params4);
                Object[] logArgs = {new File(secondValue)};
                DebugLog.debug(logArgs);
                DebugLog.debug(facilityBookingConfirmationFragment.slotResult.data);
                DebugLog.debug(facilityBookingConfirmationFragment.slotResult.message);
                // On failure the error is logged and null is returned; slotResult still holds the
                // failed Result.
                if (facilityBookingConfirmationFragment.slotResult.success) {
                    DebugLog.debug(new File(secondValue));
                    return facilityBookingConfirmationFragment.slotResult;
                }
                DebugLog.error();
                return null;
            case 4:
                FacilityBookingDetailsFragment facilityBookingDetailsFragment = (FacilityBookingDetailsFragment) obj;
                facilityBookingDetailsFragment.getClass();
                WebService webService5 = new WebService();
                // Unlike the other branches, the action name comes from firstValue, and the params
                // start empty instead of from the factory.
                RequestParams requestParams = new RequestParams();
                requestParams.putString("sAction", firstValue);
                requestParams.putString("sToken", facilityBookingDetailsFragment.user.token);
                requestParams.putString("sApplication", "ANDROID");
                requestParams.putString("iBookingId", facilityBookingDetailsFragment.bookingId);
                requestParams.putString("iResponseId", facilityBookingDetailsFragment.currentApproverId);
                requestParams.putString("sResponseStatus", secondValue);
                // The remark is escaped, then Base64-encoded with flag 2, which is NO_WRAP in
                // Android's Base64 and so adds no line breaks. sEncoded=Y is sent alongside it.
                requestParams.putString("sRemark", Base64.encodeToString(CommonUtilities.escapeJava(thirdValue).getBytes(), 2));
                requestParams.putString("sEncoded", "Y");
                Result sendRequest3 = webService5.sendRequest(requestParams);
                facilityBookingDetailsFragment.submitResult = sendRequest3;
                return sendRequest3.success ? sendRequest3 : null;
            case 5:
                InvitationFragment invitationFragment = (InvitationFragment) obj;
                invitationFragment.getClass();
                // Rebuilt on every call, so repeated submits do not pile up old entries.
                invitationFragment.extraFieldList = new ArrayList<>();
                for (int i2 = 0; i2 < invitationFragment.visitorFieldViews.size(); i2++) {
                    String tag = (String) invitationFragment.visitorFieldViews.get(i2).getTag();
                    // Each view's tag must be a String, and the field id is whatever follows the
                    // first '#'. A tag "field#12" gives "12"; a tag with no '#' gives the whole
                    // tag, because indexOf returns -1.
                    String fieldId = tag.substring(tag.indexOf(35) + 1);
                    // Views whose getText() is null are skipped. Each kept view adds a map holding
                    // its FieldId and trimmed FieldValue.
                    if (invitationFragment.visitorFieldViews.get(i2).getText() != null) {
                        Editable fieldText = invitationFragment.visitorFieldViews.get(i2).getText();
                        Objects.requireNonNull(fieldText);
                        DebugLog.debug(fieldText.toString().trim());
                        HashMap hashMap = new HashMap();
                        hashMap.put("FieldId", fieldId);
                        Editable fieldValueText = invitationFragment.visitorFieldViews.get(i2).getText();
                        Objects.requireNonNull(fieldValueText);
                        hashMap.put("FieldValue", fieldValueText.toString().trim());
                        invitationFragment.extraFieldList.add(hashMap);
                        DebugLog.debug(invitationFragment.extraFieldList.toString());
                    }
                }
                // The maps become JSON objects in one JSON array, which is Base64-encoded without
                // wrapping into remarks. One field gives an array of one object with FieldId and
                // FieldValue keys.
                ArrayList arrayList = new ArrayList();
                Iterator it = invitationFragment.extraFieldList.iterator();
                while (it.hasNext()) {
                    arrayList.add(new JSONObject((Map) it.next()));
                }
                invitationFragment.remarks = Base64.encodeToString(new JSONArray((Collection) arrayList).toString().getBytes(), 2);
                DebugLog.debug(invitationFragment.remarks);
                WebService webService6 = new WebService();
                RequestParams requestParams2 = new RequestParams();
                // A SINGLE_VISITOR type, matched case-insensitively, picks the single-invitation
                // action. It also gates the name, identity, vehicle and visitor-count fields
                // below; every other type sends a multiple invitation.
                if (invitationFragment.visitorType.equalsIgnoreCase("SINGLE_VISITOR")) {
                    requestParams2.putString("sAction", "sendInvitationToVisitor");
                } else {
                    requestParams2.putString("sAction", "sendMultipleInvitation");
                }
                requestParams2.putString("sToken", invitationFragment.currentUser.token);
                requestParams2.putString("sApplication", "ANDROID");
                if (invitationFragment.visitorType.equalsIgnoreCase("SINGLE_VISITOR")) {
                    requestParams2.putString("sName", Base64.encodeToString(CommonUtilities.escapeJava(invitationFragment.visitorName).getBytes(), 2));
                    requestParams2.putString("sIdentityNo", firstValue);
                    requestParams2.putString("sVehicleNo", secondValue);
                }
                requestParams2.putString("sEncoded", "Y");
                requestParams2.putString("iVisitPurposeId", invitationFragment.selectedSubPurposeId);
                requestParams2.putString("sVisitPurpose", invitationFragment.visitPurpose);
                if (invitationFragment.visitorType.equalsIgnoreCase("SINGLE_VISITOR")) {
                    requestParams2.putString("iTotalVisitor", "1");
                }
                requestParams2.putString("sVisitType", invitationFragment.durationType);
                // A single visitor sends thirdValue as extra fields only when it is non-empty;
                // otherwise the encoded remarks built above are always sent.
                if (invitationFragment.visitorType.equalsIgnoreCase("SINGLE_VISITOR")) {
                    if (thirdValue != null && !TextUtils.isEmpty(thirdValue)) {
                        requestParams2.putString("arrExtraField", CommonUtilities.escapeJava(thirdValue));
                    }
                } else {
                    requestParams2.putString("arrExtraField", invitationFragment.remarks);
                }
                // The arrival value is parsed as "dd MMM yyyy, hh:mm a" and split into a date and
                // a "h:mm a" time, so 02:30 PM is sent as 2:30 PM. A parse failure is logged, and
                // the request goes out without the values that failed.
                try {
                    requestParams2.putString("sVisitDate", DateUtils.convertDate("dd MMM yyyy, hh:mm a", "dd MMM yyyy", invitationFragment.arrivalDateTime));
                    requestParams2.putString("sVisitTime", DateUtils.convertDate("dd MMM yyyy, hh:mm a", "h:mm a", invitationFragment.arrivalDateTime));
                } catch (Exception e) {
                    CommonUtilities.logError("InvitationFragment");
                }
                // A departure date and time are sent only for the MULTIPLE duration type,
                // converted the same way as the arrival.
                if (invitationFragment.durationType.equalsIgnoreCase("MULTIPLE")) {
                    try {
                        requestParams2.putString("sDepartDate", DateUtils.convertDate("dd MMM yyyy, hh:mm a", "dd MMM yyyy", invitationFragment.multiDateTime));
                        requestParams2.putString("sDepartTime", DateUtils.convertDate("dd MMM yyyy, hh:mm a", "h:mm a", invitationFragment.multiDateTime));
                    } catch (Exception e) {
                        CommonUtilities.logError("InvitationFragment");
                    }
                }
                requestParams2.putString("iLocationId", invitationFragment.selectedBlockId);
                // The contractor flag is Y only while submitting and when the purpose is
                // CONTRACTOR, case-insensitively; otherwise it is N.
                if (invitationFragment.isSubmitting && invitationFragment.visitPurpose.equalsIgnoreCase("CONTRACTOR")) {
                    requestParams2.putString("sIsEnableContractor", "Y");
                } else {
                    requestParams2.putString("sIsEnableContractor", "N");
                }
                requestParams2.putString("iWorkScopeId", invitationFragment.selectedWorkScopeId);
                // endDate is escaped and Base64-encoded into sRemark.
                requestParams2.putString("sRemark", Base64.encodeToString(CommonUtilities.escapeJava(invitationFragment.endDate).getBytes(), 2));
                // The access group is optional and is omitted when null or empty.
                if (!TextUtils.isEmpty(invitationFragment.selectedAccessGroupId)) {
                    requestParams2.putString("iAccessGroupId", invitationFragment.selectedAccessGroupId);
                }
                Result sendRequest4 = webService6.sendRequest(requestParams2);
                invitationFragment.checkResult = sendRequest4;
                // Only some keys are kept on the Invitation: shareLink goes to status,
                // visitationId to value, invitationId to note and link to label. Each defaults to
                // an empty string when missing.
                if (sendRequest4.success) {
                    JSONObject dataObject2 = sendRequest4.getDataObject();
                    Invitation invitation = new Invitation();
                    try {
                        string = dataObject2.getString("qrCode");
                    } catch (JSONException e) {
                        CommonUtilities.logError("Invitation");
                    }
                    try {
                        invitation.status = dataObject2.getString("shareLink");
                    } catch (JSONException e) {
                        CommonUtilities.logError("Invitation");
                        invitation.status = "";
                    }
                    try {
                        string = dataObject2.getString("visitorId");
                    } catch (JSONException e) {
                        CommonUtilities.logError("Invitation");
                    }
                    try {
                        string = dataObject2.getString("visitorToken");
                    } catch (JSONException e) {
                        CommonUtilities.logError("Invitation");
                    }
                    try {
                        invitation.value = dataObject2.getString("visitationId");
                    } catch (JSONException e) {
                        CommonUtilities.logError("Invitation");
                        invitation.value = "";
                    }
                    try {
                        invitation.note = dataObject2.getString("invitationId");
                    } catch (JSONException e) {
                        CommonUtilities.logError("Invitation");
                        invitation.note = "";
                    }
                    try {
                        invitation.label = dataObject2.getString("link");
                    } catch (JSONException e) {
                        CommonUtilities.logError("Invitation");
                        invitation.label = "";
                    }
                    // Set before returning, so the caller can read the invitation once it sees a
                    // non-null Result.
                    invitationFragment.invitation = invitation;
                    return invitationFragment.checkResult;
                }
                return null;
            default:
                VendorDetailsFragment vendorDetailsFragment = (VendorDetailsFragment) obj;
                vendorDetailsFragment.getClass();
                // The single worker id is wrapped in a one-element JSON array, so "7" becomes
                // ["7"], and the array text is then Base64-encoded without wrapping.
                JSONArray workerIds = new JSONArray();
                workerIds.put(firstValue);
                WebService webService7 = new WebService();
                RequestParams params5 = RequestParamsFactory.create("sAction", "checkInOutWorker");
                params5.putString("arrWorkerId", Base64.encodeToString(workerIds.toString().getBytes(), 2));
                // The remark is escaped and Base64-encoded the same way.
                params5.putString("sRemark", Base64.encodeToString(CommonUtilities.escapeJava(secondValue).getBytes(), 2));
                params5.putString("sToken", vendorDetailsFragment.user.token);
                params5.putString("sApplication", "ANDROID");
                params5.putString("sType", thirdValue);
                params5.putString("iVendorId", vendorDetailsFragment.vendorId);
                // Sent through the vendor endpoint. The Result is stored on the fragment whether
                // or not it succeeded.
                Result sendVendorRequest = webService7.sendVendorRequest(params5);
                vendorDetailsFragment.workerActionResult = sendVendorRequest;
                return sendVendorRequest.success ? sendVendorRequest : null;
        }
    }
}
