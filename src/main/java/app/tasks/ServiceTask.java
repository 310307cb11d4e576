/*
 * Runs one blocking background job per call, chosen by an integer code, against the object given
 * at construction. Most codes build RequestParams holding an action name and the user's session
 * token, send them through WebService (or sendVendorRequest for vendor actions), and store the
 * Result on the target. On success they turn the JSON data into model objects, and on a failed
 * request they return null. Code 0 fetches remote settings over HttpRequest, codes 25 and 26
 * delegate to commons-lang callables, and any other code checks for a leftover crash marker file.
 * The target's fields are read and written from whatever thread runs call().
 */
package app.tasks;


import android.content.Context;
import android.text.Editable;
import android.util.Base64;
import android.util.Log;

import com.ixririx.vms.activity.MainActivity;
import com.ixririx.vms.adapter.VisitorAdapter;
import com.ixririx.vms.fragment.BlacklistedVisitorFragment;
import com.ixririx.vms.fragment.CompanyProfileDetailsFragment;
import com.ixririx.vms.fragment.ContactListingFragment;
import com.ixririx.vms.fragment.FacilityBookingApprovalFragment;
import com.ixririx.vms.fragment.FacilityBookingConfirmationFragment;
import com.ixririx.vms.fragment.FacilityBookingDetailsFragment;
import com.ixririx.vms.fragment.InvitationFragment;
import com.ixririx.vms.fragment.LiftAccessFragment;
import com.ixririx.vms.fragment.MoreMenuFragment;
import com.ixririx.vms.fragment.MyFacilityBookingRequestFragment;
import com.ixririx.vms.fragment.SearchCompanyFragment;
import com.ixririx.vms.fragment.SearchEmployeeFragment;
import com.ixririx.vms.fragment.TabDeliveriesListingFragment;
import com.ixririx.vms.fragment.TabVendorsListingFragment;
import com.ixririx.vms.fragment.TabVisitorListingFragment;
import com.ixririx.vms.fragment.UserProfileFragment;
import com.ixririx.vms.fragment.VendorDashboardFragment;
import com.ixririx.vms.fragment.VendorDetailsFragment;
import com.ixririx.vms.fragment.VendorRegistrationFragment;
import com.ixririx.vms.fragment.VisitorDetailsFragment;
import com.ixririx.vms.model.Company;
import com.ixririx.vms.model.Employee;
import com.ixririx.vms.model.Management;
import com.ixririx.vms.model.MultipleAddress;
import com.ixririx.vms.model.Office;
import com.ixririx.vms.model.VisitationDetails;
import com.ixririx.vms.model.Visitor;
import com.ixririx.vms.model.contact.BuildingContact;
import com.ixririx.vms.model.contact.OfficeContact;
import com.ixririx.vms.model.delivery.Delivery;
import com.ixririx.vms.model.delivery.DeliverySetting;
import com.ixririx.vms.model.facility.BookingDetails;
import com.ixririx.vms.model.facility.FacilityBooking;
import com.ixririx.vms.model.facility.FacilitySlot;
import com.ixririx.vms.model.koneLift.KoneLift;
import com.ixririx.vms.model.user.UserDetails;
import com.ixririx.vms.model.vendor.VendorInfo;
import com.ixririx.vms.model.vendor.VendorList;
import com.ixririx.vms.model.vendor.Worker;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.GroupVisitorListDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LanguageDialog;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.WebServiceUtils.RequestParams;
import com.ixririx.vms.utils.WebServiceUtils.Result;
import com.ixririx.vms.utils.WebServiceUtils.WebService;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.NavigableSet;
import java.util.Objects;
import java.util.concurrent.Callable;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableCallable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import http.HttpRequest;

import crash.CrashReportController;
import crashlyticscore.CrashlyticsCore;

import crashlog.CrashLogger;

import marker.MarkerInfo;

import storage.FileDirectory;
import storage.ReportStore;

import logging.DebugLog;

// Runs one of several background requests, chosen by taskType.
public final class ServiceTask
        implements Callable {
    /**
     * Picks the switch branch in call(). Values 0 to 26 each have their own branch and every other
     * value takes the crash-marker default. Each branch casts target to its own type, so a code
     * paired with the wrong object fails with ClassCastException at call time.
     */
    public final int taskType;
    /**
     * The object each branch casts and reads its inputs from. Most branches also write their
     * Result, parsed models or counters back into it, so the caller sees side effects on this
     * object as well as the return value.
     */
    public final Object target;

    /**
     * Takes the object first and the code second. Nothing is checked here, so a mismatched pair
     * only shows up when call() casts target.
     */
    public ServiceTask(Object obj, int i) {
        this.taskType = i;
        this.target = obj;
    }

    /**
     * Returns a different runtime type per branch: a Result, an ArrayList of models, a single
     * model object, a boxed Boolean, or null. JSONException is declared because a few branches let
     * it escape.
     */
    @Override
    public final Object call() throws JSONException {
        Object target = this.target;
        switch (taskType) {
            case 0: {
                // The holder's data carries both the request config and the fetcher, which owns
                // the settings URL and the response parser.
                TaskHolder holder = (TaskHolder) target;
                SettingsRequestData data = (SettingsRequestData) holder.data;
                RequestConfig config = (RequestConfig) data.config;
                SettingsFetcher fetcher = (SettingsFetcher) data.fetcher;
                String settingsUrl = fetcher.url;
                // Stays null unless parsing finishes, so a failed request returns null to the
                // caller.
                Object response = null;
                CrashLogger.start();
                try {
                    // Query params are built from the config once, then used both for the request
                    // and for the verbose log line below.
                    HashMap queryParams = SettingsFetcher.buildQueryParams(config);
                    HttpRequest request = new HttpRequest(settingsUrl, queryParams);
                    ((HashMap) request.headers).put("User-Agent", "Crashlytics Android SDK/19.4.3");
                    ((HashMap) request.headers).put("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_CRASHLYTICS_DEVELOPER_TOKEN");
                    // Config-specific headers are applied after the two fixed headers, on the same
                    // request object.
                    SettingsFetcher.applyHeaders(request, config);
                    String message = "Requesting settings from " + settingsUrl;
                    // Each log line is only emitted when the tag is loggable at that level: the
                    // URL at DEBUG, the full query params only at VERBOSE.
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", message, null);
                    }
                    message = "Settings query params were: " + queryParams;
                    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                        Log.v("FirebaseCrashlytics", message, null);
                    }
                    // Reading the body and parsing it both sit inside the try, so an IOException
                    // from either lands in the catch.
                    response = fetcher.parseSettings(request.getBody());
                } catch (IOException exception) {
                    // The failure is only logged, and the null response tells the caller the fetch
                    // did not succeed.
                    Log.e("FirebaseCrashlytics", "Settings request failed.", exception);
                }
                return response;
            }
            case 1: {
                MainActivity active = MainActivity.activeInstance;
                MainActivity activity = (MainActivity) target;
                // getClass() dereferences the target, so a null target throws NullPointerException
                // here, before any request is built. The same call opens most of the branches
                // below.
                activity.getClass();
                WebService service = new WebService();
                // The factory returns params already holding the action. The token and profile id
                // then identify the user whose notification count is wanted.
                RequestParams params = RequestParamsFactory.create("sAction", "getNotificationCount");
                params.putString("sToken", activity.user.token);
                params.putString("iProfileId", activity.user.profileId);
                // Returned whatever its success flag, so the caller must check success itself.
                return (Result) service.sendRequest(params);
            }
            case 2: {
                VisitorAdapter adapter = (VisitorAdapter) target;
                adapter.getClass();

                // The payload is an array of checkout entries even though only one visitor is
                // checked out, so it is built as a one-element list of maps.
                ArrayList<HashMap<String, Object>> checkoutList = new ArrayList<>();
                HashMap<String, Object> checkoutInfo = new HashMap<>();
                checkoutInfo.put("VisitationId", adapter.visitationId);
                checkoutInfo.put("VisitorToken", adapter.visitToken);
                checkoutInfo.put("Remark", adapter.statusInput);
                // Marks the entry as a checkout. The remark comes from the adapter's status input.
                checkoutInfo.put("Type", "CHECKOUT");
                checkoutList.add(checkoutInfo);
                DebugLog.log(checkoutList.toString());

                ArrayList<JSONObject> jsonArray = new ArrayList<>();
                // Each map becomes a JSONObject, and the list of them becomes the JSONArray text
                // that is encoded below.
                for (HashMap<String, Object> entry : checkoutList) {
                    jsonArray.add(new JSONObject(entry));
                }

                // NO_WRAP keeps the Base64 text on one line, so it can be sent as a single
                // parameter value. getBytes() uses the platform default charset.
                String encodedByte = Base64.encodeToString(new JSONArray(jsonArray).toString().getBytes(), Base64.NO_WRAP);
                DebugLog.log(encodedByte);
                WebService service1 = new WebService();
                RequestParams param2 = RequestParamsFactory.create("sAction", "checkOutVisitor");
                param2.putString("sToken", adapter.user.token);
                param2.putString("sApplication", "ANDROID");
                // arrParam is only added when the encoded text is non-null, and it is trimmed of
                // surrounding whitespace first.
                if (encodedByte != null) {
                    param2.putString("arrParam", encodedByte.trim());
                }
                Result result = (Result) service1.sendRequest(param2);
                // The adapter always receives the raw Result, but the caller only gets it back
                // when success is true, otherwise null.
                adapter.result = result;
                return (Result) (result.success ? result : null);
            }
            case 3: {
                BlacklistedVisitorFragment blacklistedVisitorFragment = (BlacklistedVisitorFragment) target;
                blacklistedVisitorFragment.getClass();
                WebService service2 = new WebService();
                // A fresh list per call, so each page comes back on its own and the caller has to
                // merge pages.
                ArrayList list = new ArrayList();
                RequestParams params2 = RequestParamsFactory.create("sAction", "getVisitors");
                params2.putString("sToken", blacklistedVisitorFragment.user.token);
                // Two comma-separated type codes are sent as one string. The date range, office
                // and employee filters are left empty.
                params2.putString("sType", "B,PB");
                params2.putString("sListType", blacklistedVisitorFragment.visitorScope);
                params2.putString("sSearchFrom", "");
                params2.putString("sSearchTo", "");
                params2.putString("iOfficeId", "");
                params2.putString("arrEmployeeId", "");
                params2.putString("sKeyword", blacklistedVisitorFragment.searchQuery);
                // putInt takes the value first and the key second, the reverse of putString. The
                // static page size is the limit and the fragment's offset is the paging cursor.
                params2.putInt(BlacklistedVisitorFragment.pageSize, "iLimit");
                params2.putInt(blacklistedVisitorFragment.offset, "iLastId");

                Result result2 = (Result) service2.sendRequest(params2);
                blacklistedVisitorFragment.result = result2;

                // A failed request returns null instead of an empty list, so the caller can tell
                // "no rows" apart from "request failed".
                if (result2.success) {
                    try {
                        JSONArray jsonArray3 = result2.getDataArray();
                        jsonArray3.length();
                        // A parse failure stops the loop. Visitors parsed before it stay in the
                        // list, so with 5 rows and a bad third row the caller gets 2 visitors.
                        for (int i = 0; i < jsonArray3.length(); ++i) {
                            Visitor visitor = new Visitor(jsonArray3.getJSONObject(i));
                            list.add(visitor);
                        }
                    } catch (final Exception exception) {
                        CommonUtilities.logError("BlacklistedVisitorFragment");
                    }
                } else {
                    list = null;
                }
                return list;
            }
            case 4: {
                CompanyProfileDetailsFragment companyProfileDetailsFragment = (CompanyProfileDetailsFragment) target;
                companyProfileDetailsFragment.getClass();
                WebService webService = new WebService();
                RequestParams param = RequestParamsFactory.create("sAction", "getBuildingInfo");
                param.putString("sToken", companyProfileDetailsFragment.currentUser.token);
                param.putString("sUserType", companyProfileDetailsFragment.currentUser.profile.role);
                param.putString("sKeyword", "");
                // A limit of 1 with a last id of 0 asks for only the first building record.
                param.putInt(Integer.valueOf(1), "iLimit");
                param.putInt(Integer.valueOf(0), "iLastId");
                param.putString("sApplication", "ANDROID");

                Result result;
                result = (Result) webService.sendRequest(param);
                // Stored before parsing. Parsing fills the fragment's company, management, office
                // and address fields as side effects, and the return value is this same Result.
                companyProfileDetailsFragment.lastResult = result;

                if (result.success) {
                    try {
                        JSONObject object2 = companyProfileDetailsFragment.lastResult.getDataObject();
                        // COMPANY and MANAGEMENT are read without a has() check. If either is
                        // missing, the JSONException skips every later field but the Result is
                        // still returned.
                        companyProfileDetailsFragment.company = new Company(object2.getJSONObject("COMPANY"));
                        companyProfileDetailsFragment.management = new Management(companyProfileDetailsFragment.lastResult.getDataObject().getJSONObject("MANAGEMENT"));
                        // Office data is only read when the key exists and its value does not
                        // print as "null", which covers a JSON null. Only the first element of the
                        // OFFICE array is used.
                        if (companyProfileDetailsFragment.lastResult.getDataObject().has("OFFICE") && !((String) companyProfileDetailsFragment.lastResult.getDataObject().getString("OFFICE")).equalsIgnoreCase("null")) {
                            companyProfileDetailsFragment.office = new Office(companyProfileDetailsFragment.lastResult.getDataObject().getJSONArray("OFFICE").getJSONObject(0));
                        }
                        if (companyProfileDetailsFragment.lastResult.getDataObject().has("MULTIPLE_ADDRESS") && !((String) companyProfileDetailsFragment.lastResult.getDataObject().getString("MULTIPLE_ADDRESS")).equalsIgnoreCase("null")) {
                            JSONArray arrayData3 = companyProfileDetailsFragment.lastResult.getDataObject().getJSONArray("MULTIPLE_ADDRESS");
                            DebugLog.log(arrayData3.length());

                            // The address list is replaced, not appended to, so a repeated call
                            // does not duplicate addresses.
                            companyProfileDetailsFragment.multipleAddresses = new ArrayList();
                            for (int i2 = 0; i2 < arrayData3.length(); ++i2) {
                                MultipleAddress multipleAddress2 = new MultipleAddress(arrayData3.getJSONObject(i2));
                                companyProfileDetailsFragment.multipleAddresses.add(multipleAddress2);
                            }
                        }
                        result = companyProfileDetailsFragment.lastResult;
                    } catch (JSONException jsonException2) {
                        // The Result is still returned after a parse error, so the caller sees
                        // success even when some fields stayed unset.
                        CommonUtilities.logError("CompanyProfileDetailsFragment");
                        result = companyProfileDetailsFragment.lastResult;
                    }
                } else {
                    result = null;
                }
                return result;
            }
            case 5: {
                ContactListingFragment contactListingFragment = (ContactListingFragment) target;
                // The fragment's own list is appended in place. Calling again without clearing it
                // adds the same contacts a second time.
                ArrayList<OfficeContact> officeContactArray = contactListingFragment.officeList;
                WebService webService4 = new WebService();
                RequestParams params4 = RequestParamsFactory.create("sAction", "getCompanyContacts");
                params4.putString("sToken", contactListingFragment.user.token);

                contactListingFragment.result = (Result) webService4.sendRequest(params4);

                Result result;
                // BUILDING and MY_CONTACT are parsed in separate try blocks, so a failure in one
                // does not skip the other.
                if (contactListingFragment.result.success) {
                    try {
                        if (contactListingFragment.result.getDataObject().has("BUILDING") && !((String) contactListingFragment.result.getDataObject().getString("BUILDING")).equalsIgnoreCase("null")) {
                            contactListingFragment.buildingContact = new BuildingContact(contactListingFragment.result.getDataObject().getJSONObject("BUILDING"));
                        }
                    } catch (JSONException jsonException) {
                        CommonUtilities.logError("ContactDetailsFragment");
                    }
                    try {
                        // Same has() plus not-"null" guard as BUILDING. Each array element is
                        // appended as an OfficeContact.
                        if (contactListingFragment.result.getDataObject().has("MY_CONTACT") && !((String) contactListingFragment.result.getDataObject().getString("MY_CONTACT")).equalsIgnoreCase("null")) {
                            JSONArray arrayData = contactListingFragment.result.getDataObject().getJSONArray("MY_CONTACT");

                            for (int i4 = 0; i4 < arrayData.length(); ++i4) {
                                OfficeContact officeContact4 = new OfficeContact(arrayData.getJSONObject(i4));
                                officeContactArray.add(officeContact4);
                            }
                        }
                    } catch (JSONException jsonException3) {
                        // If MY_CONTACT is neither an array nor an object, getJSONObject throws
                        // again. That exception is not caught and leaves call(), and contacts
                        // already appended from the array stay in the list.
                        CommonUtilities.logError("ContactDetailsFragment");
                        // MY_CONTACT may come as a single object instead of an array
                        OfficeContact officeContact5 = new OfficeContact(contactListingFragment.result.getDataObject().getJSONObject("MY_CONTACT"));
                        officeContactArray.add(officeContact5);
                    }
                    // On success the stored Result is returned even if both parse blocks failed.
                    // Null means only that the request failed.
                    result = contactListingFragment.result;
                } else {
                    result = null;
                }
                return result;
            }
            case 6: {
                FacilityBookingApprovalFragment facilityBookingApprovalFragment = (FacilityBookingApprovalFragment) target;
                // The fragment's bookings list is appended in place and returned itself, so it
                // grows page by page.
                ArrayList list2 = facilityBookingApprovalFragment.bookings;
                WebService webService2 = new WebService();
                RequestParams param2 = RequestParamsFactory.create("sAction", "getFacilityBookingsApproval");
                param2.putString("sToken", facilityBookingApprovalFragment.user.token);
                param2.putString("sApplication", "ANDROID");
                param2.putString("sKeyword", "");
                // The page size is fixed at 20 here, and the fragment's pageOffset is the cursor.
                param2.putInt(Integer.valueOf(20), "iLimit");
                param2.putInt(facilityBookingApprovalFragment.pageOffset, "iLastId");

                Result result3;
                result3 = (Result) webService2.sendRequest(param2);
                facilityBookingApprovalFragment.result = result3;

                if (facilityBookingApprovalFragment.result.success) {
                    try {
                        JSONArray arrayData4;
                        arrayData4 = facilityBookingApprovalFragment.result.getDataArray();
                        // Incremented by the page length before parsing, so it counts rows
                        // received even if a row later fails to parse. For example, pages of 20
                        // and then 7 give 27.
                        facilityBookingApprovalFragment.totalCount += arrayData4.length();
                        DebugLog.log(arrayData4);
                        DebugLog.log(facilityBookingApprovalFragment.totalCount);

                        for (int i5 = 0; i5 < arrayData4.length(); ++i5) {
                            FacilityBooking facilityBooking5 = new FacilityBooking(arrayData4.getJSONObject(i5));
                            list2.add(facilityBooking5);
                        }
                    } catch (Exception exception5) {
                        CommonUtilities.logError("FacilityBookingApprovalFragment");
                    }
                } else {
                    // A failed request returns null and leaves the fragment's list untouched.
                    list2 = null;
                }
                return list2;
            }
            case 7: {
                FacilityBookingConfirmationFragment facilityBookingConfirmationFragment = (FacilityBookingConfirmationFragment) target;
                facilityBookingConfirmationFragment.getClass();
                WebService webService5 = new WebService();
                RequestParams params5 = RequestParamsFactory.create("sAction", "addBookFacility");
                params5.putString("sToken", facilityBookingConfirmationFragment.user.token);
                params5.putString("iFacilityId", facilityBookingConfirmationFragment.facilityId);
                params5.putString("sBookType", facilityBookingConfirmationFragment.bookType);
                Editable editable = facilityBookingConfirmationFragment.binding.remarkInput.getText();
                // If the input has no Editable, this throws NullPointerException before anything
                // is sent.
                Objects.requireNonNull(editable);
                // The remark is trimmed, escaped by escapeJava and Base64-encoded without
                // wrapping. sEncoded is set to "Y" alongside it.
                params5.putString("sRemark", Base64.encodeToString(CommonUtilities.escapeJava(editable.toString().trim()).getBytes(), Base64.NO_WRAP));
                params5.putString("iOfficeId", facilityBookingConfirmationFragment.officeId);
                params5.putString("iStaffProfileId", facilityBookingConfirmationFragment.employeeId);
                // The slot list is sent exactly as the fragment already prepared it, with no
                // encoding here.
                params5.putString("arrParam", facilityBookingConfirmationFragment.encodedSlots);
                params5.putString("sEncoded", "Y");
                Result result6 = (Result) webService5.sendRequest(params5);
                facilityBookingConfirmationFragment.bookingResult = result6;

                // Success returns the Result. Failure fills tempSlots with the slots named in the
                // response and returns null.
                if (!result6.success) {
                    ArrayList list3 = facilityBookingConfirmationFragment.tempSlots;

                    // On failure the response lists the slots that are no longer available
                    try {
                        JSONArray arrayData5;
                        try {
                            // If unavailableSlot does not parse as a JSON array, an empty array is
                            // used instead, so the loop below adds nothing.
                            arrayData5 = new JSONArray(result6.unavailableSlot);
                        } catch (Exception cause) {
                            CommonUtilities.logError("Result");
                            arrayData5 = new JSONArray();
                        }
                        DebugLog.log(Integer.valueOf(arrayData5.length()));
                        // On an empty array get(0) throws JSONException. The outer catch logs it
                        // and no slots are added.
                        DebugLog.log(arrayData5.get(0));
                        DebugLog.log(arrayData5.getJSONObject(0));

                        for (int i6 = 0; i6 < arrayData5.length(); ++i6) {
                            FacilitySlot facilitySlot6 = new FacilitySlot(arrayData5.getJSONObject(i6));
                            list3.add(facilitySlot6);
                        }
                    } catch (Exception exception6) {
                        CommonUtilities.logError("FacilityBookingConfirmationFragment");
                    }
                    // Nulled after the slot list is filled, so the caller learns of the failure
                    // from the null and reads the slots from the fragment.
                    result6 = null;
                }
                return result6;
            }
            case 8: {
                FacilityBookingDetailsFragment facilityBookingDetailsFragment = (FacilityBookingDetailsFragment) target;
                facilityBookingDetailsFragment.getClass();
                WebService webService6 = new WebService();
                RequestParams params6 = RequestParamsFactory.create("sAction", "getFacilityBooking");
                params6.putString("sToken", facilityBookingDetailsFragment.user.token);
                params6.putString("iBookingId", facilityBookingDetailsFragment.bookingId);
                // Stored on the fragment so the caller can read the message even when null is
                // returned.
                facilityBookingDetailsFragment.bookingDetailsResult = (Result) webService6.sendRequest(params6);

                if (facilityBookingDetailsFragment.bookingDetailsResult.success) {
                    try {
                        // Only the data object is passed to the model. Any exception from building
                        // it is logged and falls through to return null.
                        BookingDetails bookingDetails = new BookingDetails(facilityBookingDetailsFragment.bookingDetailsResult.getDataObject());
                        return bookingDetails;
                    } catch (Exception exception7) {
                        CommonUtilities.logError("FacilityBookingDetailsFragment");
                    }
                }
                // Null covers both a failed request and a failed parse. The stored
                // bookingDetailsResult tells the two apart.
                return null;
            }
            case 9: {
                InvitationFragment invitationFragment = (InvitationFragment) target;
                invitationFragment.getClass();
                WebService webService7 = new WebService();
                RequestParams params7 = RequestParamsFactory.create("sAction", "getMyInvitationSetting");
                params7.putString("sToken", invitationFragment.currentUser.token);
                params7.putString("sApplication", "ANDROID");
                // Stored first, then returned only when success is true, otherwise null.
                invitationFragment.settingResult = (Result) webService7.sendRequest(params7);
                return (Result) (invitationFragment.settingResult.success ? invitationFragment.settingResult : null);
            }
            case 10: {
                LiftAccessFragment liftAccessFragment = (LiftAccessFragment) target;
                liftAccessFragment.getClass();
                WebService webService8 = new WebService();
                RequestParams params8 = RequestParamsFactory.create("sAction", "getKoneLift");
                params8.putString("sToken", liftAccessFragment.user.token);
                params8.putString("sApplication", "ANDROID");
                // Same pattern as booking details: store the Result, build one model from the data
                // object, and return null on any failure.
                liftAccessFragment.lastResult = (Result) webService8.sendRequest(params8);

                if (liftAccessFragment.lastResult.success) {
                    try {
                        KoneLift koneLift = new KoneLift(liftAccessFragment.lastResult.getDataObject());
                        return koneLift;
                    } catch (Exception exception8) {
                        CommonUtilities.logError("LiftAccessFragment");
                    }
                }
                return null;
            }
            case 11: {
                MoreMenuFragment moreMenuFragment = (MoreMenuFragment) target;
                moreMenuFragment.getClass();
                WebService webService9 = new WebService();
                RequestParams params9 = RequestParamsFactory.create("sAction", "getDeliverySetting");
                params9.putString("sToken", moreMenuFragment.currentUser.token);
                params9.putString("sApplication", "ANDROID");
                // Stored before parsing. A DeliverySetting is returned only when the request
                // succeeds and the model builds without an exception.
                moreMenuFragment.lastResult = (Result) webService9.sendRequest(params9);

                if (moreMenuFragment.lastResult.success) {
                    try {
                        DeliverySetting deliverySetting = new DeliverySetting(moreMenuFragment.lastResult.getDataObject());
                        return deliverySetting;
                    } catch (Exception exception9) {
                        CommonUtilities.logError("MoreMenuFragment");
                    }
                }
                return null;
            }
            case 12: {
                MyFacilityBookingRequestFragment myFacilityBookingRequestFragment = (MyFacilityBookingRequestFragment) target;
                // Appended in place like the approval list, with a fixed page size of 20 and the
                // fragment's offset as cursor.
                ArrayList list4 = myFacilityBookingRequestFragment.bookings;
                WebService webService10 = new WebService();
                RequestParams params10 = RequestParamsFactory.create("sAction", "getMyFacilityBookings");
                params10.putString("sToken", myFacilityBookingRequestFragment.currentUser.token);
                params10.putString("sApplication", "ANDROID");
                params10.putString("sBookType", "ALL");
                params10.putInt(Integer.valueOf(20), "iLimit");
                params10.putInt(myFacilityBookingRequestFragment.offset, "iLastId");
                myFacilityBookingRequestFragment.lastResult = (Result) webService10.sendRequest(params10);
                if (myFacilityBookingRequestFragment.lastResult.success) {
                    try {
                        JSONArray arrayData10;
                        arrayData10 = myFacilityBookingRequestFragment.lastResult.getDataArray();
                        // Grows by each page's row count before parsing, in the same way as the
                        // approval branch's totalCount.
                        myFacilityBookingRequestFragment.previousItemCount += arrayData10.length();
                        DebugLog.log(arrayData10);
                        DebugLog.log(myFacilityBookingRequestFragment.previousItemCount);

                        for (int i10 = 0; i10 < arrayData10.length(); ++i10) {
                            FacilityBooking facilityBooking10 = new FacilityBooking(arrayData10.getJSONObject(i10));
                            list4.add(facilityBooking10);
                        }
                    } catch (Exception exception10) {
                        CommonUtilities.logError("MyFacilityBookingRequestFragment");
                    }
                } else {
                    list4 = null;
                }
                return list4;
            }
            case 13: {
                SearchCompanyFragment searchCompanyFragment = (SearchCompanyFragment) target;
                ArrayList<Company> companyArrayList = searchCompanyFragment.companies;
                WebService webService11 = new WebService();
                RequestParams param11 = RequestParamsFactory.create("sAction", "getCompanyListing");
                param11.putString("sToken", searchCompanyFragment.user.token);
                // Keyword, limit and last id are sent as empty strings through putString, so no
                // paging values from the fragment are used.
                param11.putString("sKeyword", "");
                param11.putString("iLimit", "");
                param11.putString("iLastId", "");

                Result result11;
                result11 = (Result) webService11.sendRequest(param11);
                searchCompanyFragment.result = result11;

                // Companies are appended to the fragment's list, which is returned on success.
                // Rows before a parse error stay.
                if (result11.success) {
                    try {
                        JSONArray arrayData11 = searchCompanyFragment.result.getDataArray();

                        Company company;
                        for (int i11 = 0; i11 < arrayData11.length(); ++i11) {
                            company = new Company(arrayData11.getJSONObject(i11));
                            companyArrayList.add(company);
                        }
                    } catch (Exception exception11) {
                        CommonUtilities.logError("SearchCompanyFragment");
                    }
                } else {
                    companyArrayList = null;
                }
                return companyArrayList;
            }
            case 14: {
                SearchEmployeeFragment searchEmployeeFragment = (SearchEmployeeFragment) target;
                ArrayList<Employee> employeeList = searchEmployeeFragment.employees;
                WebService webService12 = new WebService();
                RequestParams params12 = RequestParamsFactory.create("sAction", "getEmployeeListing");
                params12.putString("sToken", searchEmployeeFragment.user.token);
                // The company id always comes from the signed-in user's profile. The office id
                // depends on the company level below.
                params12.putString("iCompanyId", searchEmployeeFragment.user.profile.company.id);

                // A company that is not company-level sends the user's own office id. If reading
                // it throws NullPointerException, iOfficeId is left out. A company-level company
                // sends the selected office instead.
                if (!searchEmployeeFragment.user.profile.company.isCompanyLevel()) {
                    try {
                        params12.putString("iOfficeId", searchEmployeeFragment.user.profile.company.office.id);
                    } catch (NullPointerException nullPointerException) {
                        CommonUtilities.logError("SearchEmployeeFragment");
                    }
                } else {
                    params12.putString("iOfficeId", searchEmployeeFragment.selectedOfficeId);
                }

                params12.putString("sKeyword", "");
                params12.putString("iLimit", "");
                params12.putString("iLastId", "");
                searchEmployeeFragment.result = (Result) webService12.sendRequest(params12);

                if (searchEmployeeFragment.result.success) {
                    try {
                        JSONArray arrayData12 = searchEmployeeFragment.result.getDataArray();

                        Employee employee12;
                        for (int i12 = 0; i12 < arrayData12.length(); ++i12) {
                            employee12 = new Employee(arrayData12.getJSONObject(i12));
                            employeeList.add(employee12);
                        }
                    } catch (Exception cause) {
                        CommonUtilities.logError("SearchEmployeeFragment");
                    }
                    // The list is returned even after a parse error, and null only when the
                    // request failed.
                    return employeeList;
                }
                return null;
            }
            case 15: {
                TabDeliveriesListingFragment tabDeliveriesListingFragment = (TabDeliveriesListingFragment) target;
                tabDeliveriesListingFragment.getClass();
                WebService webService13 = new WebService();
                ArrayList list13 = new ArrayList();
                // Plain params with no action yet, because the action name is only chosen in the
                // next step.
                RequestParams params13 = new RequestParams();

                // Receiving staff, or a company whose type equals "MULTI" in any case, use the
                // receiving-staff listing. Everyone else uses the management listing.
                if (tabDeliveriesListingFragment.isReceivingStaff || tabDeliveriesListingFragment.currentUser.profile.company.type.equalsIgnoreCase("MULTI")) {
                    params13.putString("sAction", "getDeliveryListingByReceivingStaff");
                } else {
                    params13.putString("sAction", "getDeliveryListByManagement");
                }

                params13.putString("sToken", tabDeliveriesListingFragment.currentUser.token);
                params13.putString("sApplication", "ANDROID");
                params13.putString("sType", tabDeliveriesListingFragment.visitationType);
                // searchText is sent as sSearchFrom and appliedSearchText as sSearchTo. The
                // employee search text is escaped before being sent as the keyword.
                params13.putString("sSearchFrom", tabDeliveriesListingFragment.searchText);
                params13.putString("sSearchTo", tabDeliveriesListingFragment.appliedSearchText);
                params13.putString("sKeyword", CommonUtilities.escapeJava(tabDeliveriesListingFragment.employeeSearchText));
                params13.putInt(Integer.valueOf(TabDeliveriesListingFragment.pageSize), "iLimit");
                params13.putInt(tabDeliveriesListingFragment.pageOffset, "iLastId");
                tabDeliveriesListingFragment.result = (Result) webService13.sendRequest(params13);

                // A fresh list per page. It is returned with whatever rows parsed, or null when
                // the request failed.
                if (tabDeliveriesListingFragment.result.success) {
                    try {
                        JSONArray arrayData13;
                        arrayData13 = tabDeliveriesListingFragment.result.getDataArray();
                        arrayData13.length();

                        for (int i13 = 0; i13 < arrayData13.length(); ++i13) {
                            Delivery delivery13 = new Delivery(arrayData13.getJSONObject(i13));
                            list13.add(delivery13);
                        }
                    } catch (Exception exception13) {
                        CommonUtilities.logError("TabVisitorListingFragment");
                    }
                } else {
                    list13 = null;
                }
                return list13;
            }
            case 16: {
                TabVendorsListingFragment tabVendorsListingFragment = (TabVendorsListingFragment) target;
                ArrayList list14 = tabVendorsListingFragment.items;
                WebService webService14 = new WebService();
                // Plain params again, since the action depends on the filter.
                RequestParams params14 = new RequestParams();

                // "CHECKED_IN" selects the active worker list and "HISTORY" the history list,
                // compared ignoring case. Any other filter leaves sAction unset.
                if (tabVendorsListingFragment.filterType.equalsIgnoreCase("CHECKED_IN")) {
                    params14.putString("sAction", "getActiveWorkerList");
                } else if (tabVendorsListingFragment.filterType.equalsIgnoreCase("HISTORY")) {
                    params14.putString("sAction", "getWorkerHistoryList");
                }

                params14.putString("sToken", tabVendorsListingFragment.user.token);
                params14.putString("sApplication", "ANDROID");
                params14.putInt(Integer.valueOf(20), "iLimit");
                params14.putInt(tabVendorsListingFragment.offset, "iLastId");
                // Vendor actions go through sendVendorRequest rather than sendRequest.
                tabVendorsListingFragment.result = (Result) webService14.sendVendorRequest(params14);

                if (tabVendorsListingFragment.result.success) {
                    try {
                        JSONArray arrayData14 = tabVendorsListingFragment.result.getDataArray();
                        // Counts rows received before they are parsed and appended to the
                        // fragment's items list.
                        tabVendorsListingFragment.previousTotalItemCount += arrayData14.length();

                        for (int i14 = 0; i14 < arrayData14.length(); ++i14) {
                            Worker worker14 = new Worker(arrayData14.getJSONObject(i14));
                            list14.add(worker14);
                        }
                    } catch (Exception exception14) {
                        CommonUtilities.logError("TabVendorsListingFragment");
                    }
                } else {
                    list14 = null;
                }
                return list14;
            }
            case 17: {
                TabVisitorListingFragment visitorListingFragment = (TabVisitorListingFragment) target;
                visitorListingFragment.getClass();
                WebService webService15 = new WebService();
                ArrayList visitorArrayList = new ArrayList();
                RequestParams params15 = RequestParamsFactory.create("sAction", "getVisitors");
                params15.putString("sToken", visitorListingFragment.user.token);
                params15.putString("sType", visitorListingFragment.visitationType);
                params15.putString("sListType", visitorListingFragment.visitorType);
                params15.putString("sSearchFrom", visitorListingFragment.searchKeyword);
                params15.putString("sSearchTo", visitorListingFragment.searchFilter);

                // For a "MULTI" company the office id is sent as iOfficeId, otherwise the company
                // id is sent in that same parameter.
                if (visitorListingFragment.user.profile.company.type.equalsIgnoreCase("MULTI")) {
                    params15.putString("iOfficeId", visitorListingFragment.officeId);
                } else {
                    params15.putString("iOfficeId", visitorListingFragment.companyId);
                }

                params15.putString("arrEmployeeId", visitorListingFragment.employeeId);
                // The employee name is escaped and sent as the keyword. The static page size and
                // the fragment's pageOffset do the paging.
                params15.putString("sKeyword", CommonUtilities.escapeJava(visitorListingFragment.employeeName));
                params15.putInt(Integer.valueOf(TabVisitorListingFragment.pageSize), "iLimit");
                params15.putInt(visitorListingFragment.pageOffset, "iLastId");
                visitorListingFragment.lastResult = (Result) webService15.sendRequest(params15);

                if (visitorListingFragment.lastResult.success) {
                    try {
                        JSONArray arrayData15 = visitorListingFragment.lastResult.getDataArray();
                        arrayData15.length();

                        for (int i15 = 0; i15 < arrayData15.length(); ++i15) {
                            Visitor visitor15 = new Visitor(arrayData15.getJSONObject(i15));
                            visitorArrayList.add(visitor15);
                        }
                    } catch (Exception exception15) {
                        CommonUtilities.logError("TabVisitorListingFragment");
                    }
                    // Returns a fresh list holding the rows parsed before any error, and null only
                    // when the request failed.
                    return visitorArrayList;
                }
                return null;
            }
            case 18: {
                UserProfileFragment userProfileFragment = (UserProfileFragment) target;
                userProfileFragment.getClass();
                WebService webService16 = new WebService();
                RequestParams param16 = RequestParamsFactory.create("sAction", "getUser");
                param16.putString("sToken", userProfileFragment.user.token);
                userProfileFragment.webServiceResult = (Result) webService16.sendRequest(param16);

                if (userProfileFragment.webServiceResult.success) {
                    // Not wrapped in a try, so anything the UserDetails constructor throws leaves
                    // call() instead of turning into null.
                    UserDetails userDetails = new UserDetails(userProfileFragment.webServiceResult.getDataObject());
                    return userDetails;
                }
                return null;
            }
            case 19: {
                VendorDashboardFragment vendorDashboardFragment = (VendorDashboardFragment) target;
                ArrayList list16 = vendorDashboardFragment.vendorList;
                WebService webService17 = new WebService();
                RequestParams params17 = RequestParamsFactory.create("sAction", "getVendorList");
                params17.putString("sToken", vendorDashboardFragment.currentUser.token);
                params17.putString("sApplication", "ANDROID");
                // The dashboard's filter type is passed straight through as sType, with a fixed
                // page size of 20.
                params17.putString("sType", vendorDashboardFragment.filterType);
                params17.putInt(Integer.valueOf(20), "iLimit");
                params17.putInt(vendorDashboardFragment.offset, "iLastId");
                vendorDashboardFragment.serviceResult = (Result) webService17.sendVendorRequest(params17);

                if (vendorDashboardFragment.serviceResult.success) {
                    try {
                        JSONArray arrayData17 = vendorDashboardFragment.serviceResult.getDataArray();

                        // Counts rows received, then appends each parsed vendor to the fragment's
                        // vendorList, which is returned.
                        vendorDashboardFragment.previousTotalCount += arrayData17.length();
                        for (int i17 = 0; i17 < arrayData17.length(); ++i17) {
                            VendorList vendorList17 = new VendorList(arrayData17.getJSONObject(i17));
                            list16.add(vendorList17);
                        }
                    } catch (Exception exception17) {
                        CommonUtilities.logError("VendorDashboardFragment");
                    }
                } else {
                    list16 = null;
                }
                return list16;
            }
            case 20: {
                VendorDetailsFragment vendorDetailsFragment = (VendorDetailsFragment) target;
                vendorDetailsFragment.getClass();
                WebService webService18 = new WebService();
                RequestParams params18 = RequestParamsFactory.create("sAction", "getVendorInfo");
                params18.putString("sToken", vendorDetailsFragment.user.token);
                params18.putString("sApplication", "ANDROID");
                // The vendor id comes from the fragment. The request goes through the vendor
                // endpoint like the other vendor branches.
                params18.putString("iVendorId", vendorDetailsFragment.vendorId);
                vendorDetailsFragment.vendorResult = (Result) webService18.sendVendorRequest(params18);

                if (vendorDetailsFragment.vendorResult.success) {
                    try {
                        VendorInfo vendorInfo = new VendorInfo(vendorDetailsFragment.vendorResult.getDataObject());
                        return vendorInfo;
                    } catch (Exception exception18) {
                        CommonUtilities.logError("VendorDetailsFragment");
                    }
                }
                return null;
            }
            case 21: {
                VendorRegistrationFragment vendorRegistrationFragment = (VendorRegistrationFragment) target;
                vendorRegistrationFragment.getClass();
                WebService webService19 = new WebService();
                // Sets the service's timeout field to 10000 before sending. The other branches
                // keep the WebService default.
                webService19.timeout = 10000;
                RequestParams params19 = RequestParamsFactory.create("sAction", "getVendorSetting");
                params19.putString("sToken", vendorRegistrationFragment.user.token);
                params19.putString("sApplication", "ANDROID");
                vendorRegistrationFragment.settingsResult = (Result) webService19.sendVendorRequest(params19);

                if (vendorRegistrationFragment.settingsResult.success) {
                    // The settings Result is stored on the fragment and returned only on success.
                    return vendorRegistrationFragment.settingsResult;
                }
                return null;
            }
            case 22: {
                WebService webService20 = new WebService();
                RequestParams params20 = RequestParamsFactory.create("sAction", "checkSession");
                // The target here is a Context, used to build a SessionManager and read the stored
                // user's token. The Result is returned whatever its success flag.
                params20.putString("sToken", new SessionManager((Context) target).getUser(true).token);
                return (Result) webService20.sendRequest(params20);
            }
            case 23: {
                GroupVisitorListDialog groupVisitorListDialog = (GroupVisitorListDialog) target;
                groupVisitorListDialog.getClass();
                WebService webService21 = new WebService();
                RequestParams params21 = RequestParamsFactory.create("sAction", "getVisitation");
                params21.putString("sToken", groupVisitorListDialog.user.token);
                params21.putString("sApplication", "ANDROID");
                // The visitation key is read from VisitorDetailsFragment's static field, not from
                // the dialog, so it must be set before this runs.
                params21.putString("sKey", VisitorDetailsFragment.visitationId);
                groupVisitorListDialog.result = (Result) webService21.sendRequest(params21);

                if (groupVisitorListDialog.result.success) {
                    try {
                        // Builds the visitation model from the data object. A build error is
                        // logged and null is returned.
                        VisitationDetails visitationDetails = new VisitationDetails(groupVisitorListDialog.result.getDataObject());
                        return visitationDetails;
                    } catch (Exception exception21) {
                        CommonUtilities.logError("GroupVisitorListDialog");
                    }
                }
                return null;
            }
            case 24: {
                LanguageDialog languageDialog = (LanguageDialog) target;
                // Built with the int constructor, unlike the other branches. The new language code
                // is sent with the token.
                WebService webService22 = new WebService(0);
                RequestParams params22 = RequestParamsFactory.create("sAction", "updtLanguage");
                params22.putString("sToken", languageDialog.user.token);
                params22.putString("sLanguage", languageDialog.languageCode);
                // Returned without checking success, so the dialog decides how to handle a failed
                // update.
                return (Result) webService22.sendRequest(params22);
            }
            case 25: {
                FailableCallable<?, ?> failableCallable = (FailableCallable<?, ?>) target;
                // Runs the commons-lang3 callable and rethrows any checked exception it throws as
                // an unchecked one, so call() needs no extra throws clause for it.
                return Failable.call(failableCallable);
            }
            case 26: {
                Functions.FailableCallable<?, ?> functionCallable = (Functions.FailableCallable<?, ?>) target;
                // Same delegation through the older commons-lang3 Functions API, for callables of
                // that interface.
                return Functions.call(functionCallable);
            }
            default: {
                // Any taskType other than 0 to 26 lands here, and target must then be a CrashlyticsCore.
                // The return value is a boxed Boolean saying whether a previous crash marker was
                // seen.
                CrashReportController reportController = ((CrashlyticsCore) target).reportController;
                reportController.getClass();
                CrashLogger.init();
                MarkerInfo markerInfo = reportController.markerInfo;
                // The marker file is named by this session id inside the directory held by the
                // same marker info.
                String sessionId = (String) markerInfo.sessionId;
                FileDirectory fileDirectory = (FileDirectory) markerInfo.fileDirectory;
                fileDirectory.getClass();
                boolean markerFound;
                // The marker is the file with that session id in the directory. Only whether it
                // exists is checked, not its contents.
                if (!new File((File) fileDirectory.directory, sessionId).exists()) {
                    // No marker file: fall back to the newest open session
                    NavigableSet openSessions = ((ReportStore) reportController.sessionCoordinator.reportStore).getOpenSessionIds();
                    String latestSession;
                    if (!openSessions.isEmpty()) {
                        // first() of the navigable set is the session taken. With no open
                        // sessions, latestSession stays null and markerFound is false.
                        latestSession = (String) openSessions.first();
                    } else {
                        latestSession = null;
                    }
                    // True only when an open session id exists and the session checker reports a
                    // session for it.
                    markerFound = latestSession != null && reportController.sessionChecker.hasSession(latestSession);
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                        Log.v("FirebaseCrashlytics", "Found previous crash marker.", null);
                    }
                    // The marker is deleted once found, so a later call sees no file and takes the
                    // open-session path instead of reporting the same crash again.
                    new File((File) fileDirectory.directory, (String) markerInfo.sessionId).delete();
                    markerFound = true;
                }
                // The primitive result is autoboxed to a Boolean to fit the Object return type.
                return markerFound;
            }
        }
    }
}
