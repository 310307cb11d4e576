/*
 * Runs one of many background jobs chosen by an integer type, using a target object and an
 * argument fixed at construction. Most types cast the target to a screen or adapter and build
 * RequestParams with an sAction name and the user's token. They send it through a new WebService
 * and store the Result back on the target before returning it, a parsed model or list, or null on
 * failure. Type 14 instead queues a messaging intent and starts the app's messaging service. Any
 * other type delegates to a Memoizer.
 */
package app.click;

import common.WakefulStarter;
import common.MessagingStore;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.internal.measurement.r2_2;
import com.ixririx.vms.activity.LoginActivity;
import com.ixririx.vms.adapter.VisitorAdapter;
import com.ixririx.vms.adapter.WorkerAdapter;
import com.ixririx.vms.fragment.CheckInVisitationDetailsFragment;
import com.ixririx.vms.fragment.CompanyListingFragment;
import com.ixririx.vms.fragment.FacilityBookingDetailsFragment;
import com.ixririx.vms.fragment.FacilityBookingFragment;
import com.ixririx.vms.fragment.NotificationFragment;
import com.ixririx.vms.fragment.ScanQRCodeFragment;
import com.ixririx.vms.fragment.VendorDetailsFragment;
import com.ixririx.vms.fragment.VendorRegistrationFragment;
import com.ixririx.vms.fragment.WorkerDetailsFragment;
import com.ixririx.vms.model.Company;
import com.ixririx.vms.model.Management;
import com.ixririx.vms.model.MultipleAddress;
import com.ixririx.vms.model.Office;
import com.ixririx.vms.model.QRCodeDetail;
import com.ixririx.vms.model.VisitationDetails;
import com.ixririx.vms.model.facility.FacilityUnit;
import com.ixririx.vms.model.vendor.Worker;
import com.ixririx.vms.utils.BackgroundProcess;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.DeviceUtils;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.WebServiceUtils.RequestParams;
import com.ixririx.vms.utils.WebServiceUtils.Result;
import com.ixririx.vms.utils.WebServiceUtils.WebService;

import app.tasks.RequestParamsFactory;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.apache.commons.lang3.concurrent.Memoizer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import logging.DebugLog;

public final class ServiceCallTask implements Callable {
    /**
     * Per-call input. Depending on the type, it is cast to a String, Worker, JSONArray or Intent,
     * or passed unchanged to the Memoizer.
     */
    public final Object argument;
    /**
     * Supplies the token and ids and receives the Result. Its runtime class must match what the
     * type's case casts it to, or the cast throws ClassCastException.
     */
    public final Object target;
    /**
     * Types 0 to 14 each have their own case. Any other value falls to the Memoizer default.
     */
    public final int type;

    /**
     * Parameter order is target, type, argument, which differs from the field order, so callers
     * must pass them in exactly this order.
     */
    public ServiceCallTask(Object obj, int i, Object obj2) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object call() {
        // Shared loop index for cases 4, 6 and 7. It is safe to start each at 0 because only one
        // case runs per call.
        int i = 0;
        // Each type runs one background job for the given target and argument.
        switch (this.type) {
            case 0:
                int i2 = LoginActivity.DEFAULT_VALUE;
                LoginActivity loginActivity = (LoginActivity) this.target;
                loginActivity.getClass();
                WebService webService = new WebService();
                // Password reset for the email given as the argument. No token is sent, since the
                // user is not yet signed in on this path.
                RequestParams params = RequestParamsFactory.create("sAction", "resetPassword");
                params.putString("sEmail", (String) this.argument);
                params.putString("sPlatform", "ANDROID");
                Result result0 = webService.sendRequest(params);
                // As in every request case from 0 to 12, the Result is kept on the target before
                // the success check. A failed response therefore stays readable there while null
                // is returned.
                loginActivity.forgotPasswordResult = result0;
                if (result0.success) {
                    return result0;
                }
                return null;
            case 1:
                VisitorAdapter visitorAdapter = (VisitorAdapter) this.target;
                visitorAdapter.getClass();
                WebService webService2 = new WebService();
                // Reminder for one visitation. The argument is the visitation id, sent as
                // iVisitationId with the adapter user's token.
                RequestParams params2 = RequestParamsFactory.create("sAction", "sendAckReminder");
                params2.putString("sToken", visitorAdapter.user.token);
                params2.putString("sApplication", "ANDROID");
                params2.putString("iVisitationId", (String) this.argument);
                Result result1 = webService2.sendRequest(params2);
                visitorAdapter.otherResult = result1;
                if (result1.success) {
                    return result1;
                }
                return null;
            case 2:
                int i3 = WorkerAdapter.INITIAL_ACTION;
                WorkerAdapter workerAdapter = (WorkerAdapter) this.target;
                workerAdapter.getClass();
                WebService webService3 = new WebService();
                RequestParams params3 = RequestParamsFactory.create("sAction", "sendAckReminderWorker");
                params3.putString("sToken", workerAdapter.currentUser.token);
                params3.putString("sApplication", "ANDROID");
                // The Worker argument supplies both ids. Like the other vendor and worker actions
                // (types 2 and 9 to 12), this goes through sendVendorRequest rather than
                // sendRequest.
                Worker worker = (Worker) this.argument;
                params3.putString("iVendorId", worker.vendorId);
                params3.putString("iWorkerId", worker.workerId);
                Result result2 = webService3.sendVendorRequest(params3);
                workerAdapter.updateResult = result2;
                if (result2.success) {
                    return result2;
                }
                return null;
            case 3:
                CheckInVisitationDetailsFragment checkInVisitationDetailsFragment = (CheckInVisitationDetailsFragment) this.target;
                checkInVisitationDetailsFragment.getClass();
                WebService webService4 = new WebService();
                RequestParams params4 = RequestParamsFactory.create("sAction", "getVisitation");
                params4.putString("sToken", checkInVisitationDetailsFragment.sessionUser.token);
                params4.putString("sApplication", "ANDROID");
                // The argument is the lookup key. It is sent as sKey and also written to the debug
                // log.
                String str = (String) this.argument;
                params4.putString("sKey", str);
                DebugLog.log(str);
                Result result3 = webService4.sendRequest(params4);
                checkInVisitationDetailsFragment.visitationResult = result3;
                if (result3.success) {
                    // Only a successful response is parsed into VisitationDetails. If parsing
                    // throws, the error is logged under the fragment name and null is returned,
                    // the same as a failed request.
                    try {
                        return new VisitationDetails(result3.getDataObject());
                    } catch (Exception e) {
                        CommonUtilities.logError("CheckInVisitationDetailsFragment");
                    }
                }
                return null;
            case 4:
                CompanyListingFragment companyListingFragment = (CompanyListingFragment) this.target;
                companyListingFragment.getClass();
                WebService webService5 = new WebService();
                ArrayList arrayList2 = new ArrayList();
                RequestParams params5 = RequestParamsFactory.create("sAction", "getBuildingInfo");
                params5.putString("sToken", companyListingFragment.user.token);
                params5.putString("sUserType", companyListingFragment.user.profile.role);
                params5.putString("sKeyword", (String) this.argument);
                // putInt takes the value first and the key second here. pageSize becomes iLimit
                // and the fragment's current offset becomes iLastId.
                params5.putInt(CompanyListingFragment.pageSize, "iLimit");
                params5.putInt(companyListingFragment.offset, "iLastId");
                params5.putString("sApplication", "ANDROID");
                Result result4 = webService5.sendRequest(params5);
                companyListingFragment.result = result4;
                if (result4.success) {
                    try {
                        // Parsing writes selectedCompany and management onto the fragment as side
                        // effects. The returned list holds only the OFFICE entries.
                        companyListingFragment.selectedCompany = new Company(companyListingFragment.result.getDataObject().getJSONObject("COMPANY"));
                        companyListingFragment.management = new Management(companyListingFragment.result.getDataObject().getJSONObject("MANAGEMENT"));
                        JSONArray jSONArray = companyListingFragment.result.getDataObject().getJSONArray("OFFICE");
                        jSONArray.length();
                        for (int index = 0; index < jSONArray.length(); index++) {
                            arrayList2.add(new Office(jSONArray.getJSONObject(index)));
                        }
                        // MULTIPLE_ADDRESS is read only when the key exists and its text is not
                        // "null" in any letter case. In that case companyList is replaced by a
                        // fresh list; otherwise it keeps whatever it held before.
                        if (companyListingFragment.result.getDataObject().has("MULTIPLE_ADDRESS") && !companyListingFragment.result.getDataObject().getString("MULTIPLE_ADDRESS").equalsIgnoreCase("null")) {
                            JSONArray jSONArray2 = companyListingFragment.result.getDataObject().getJSONArray("MULTIPLE_ADDRESS");
                            companyListingFragment.companyList = new ArrayList();
                            while (i < jSONArray2.length()) {
                                companyListingFragment.companyList.add(new MultipleAddress(jSONArray2.getJSONObject(i)));
                                i++;
                            }
                        }
                    } catch (JSONException e) {
                        // A JSONException is logged and the offices parsed so far are still
                        // returned. If COMPANY is missing, for example, the list comes back empty
                        // rather than null.
                        CommonUtilities.logError("CompanyListingFragment");
                    }
                    return arrayList2;
                }
                return null;
            case 5:
                FacilityBookingDetailsFragment facilityBookingDetailsFragment = (FacilityBookingDetailsFragment) this.target;
                facilityBookingDetailsFragment.getClass();
                WebService webService6 = new WebService();
                RequestParams params6 = RequestParamsFactory.create("sAction", "cancelFacilityBooking");
                params6.putString("sToken", facilityBookingDetailsFragment.user.token);
                params6.putString("sApplication", "ANDROID");
                params6.putString("iBookingId", facilityBookingDetailsFragment.bookingId);
                params6.putString("sEncoded", "Y");
                // The remark is escaped and then Base64-encoded with flag 2 (NO_WRAP), so the
                // value has no line breaks. getBytes uses the platform default charset, which is
                // UTF-8 on Android.
                params6.putString("sRemark", Base64.encodeToString(CommonUtilities.escapeJava((String) this.argument).getBytes(), 2));
                Result result5 = webService6.sendRequest(params6);
                facilityBookingDetailsFragment.cancelResult = result5;
                if (result5.success) {
                    return result5;
                }
                return null;
            case 6:
                FacilityBookingFragment facilityBookingFragment = (FacilityBookingFragment) this.target;
                // arrayList3 is the fragment's own facilityUnits list, so units are appended in
                // place and build up across calls. Nothing here clears it.
                ArrayList arrayList3 = facilityBookingFragment.facilityUnits;
                WebService webService7 = new WebService();
                RequestParams params7 = RequestParamsFactory.create("sAction", "getFacilityUnits");
                params7.putString("sToken", facilityBookingFragment.currentUser.token);
                params7.putString("iFacilityId", facilityBookingFragment.facilityId);
                params7.putString("sDate", (String) this.argument);
                Result result6 = webService7.sendRequest(params7);
                facilityBookingFragment.result = result6;
                if (result6.success) {
                    try {
                        JSONArray dataArray = result6.getDataArray();
                        // slotCount grows by the number of units in this response. For example, 4
                        // already counted plus 3 returned gives 7, even if parsing of a unit later
                        // fails.
                        facilityBookingFragment.slotCount += dataArray.length();
                        DebugLog.log(dataArray);
                        DebugLog.log(Integer.valueOf(facilityBookingFragment.slotCount));
                        while (i < dataArray.length()) {
                            arrayList3.add(new FacilityUnit(dataArray.getJSONObject(i)));
                            i++;
                        }
                    } catch (Exception e) {
                        // If parsing stops partway, the units added so far stay in the fragment's
                        // list and that list is still returned.
                        CommonUtilities.logError("FacilityBookingFragment");
                    }
                    return arrayList3;
                }
                return null;
            case 7:
                NotificationFragment notificationFragment = (NotificationFragment) this.target;
                notificationFragment.getClass();
                WebService webService8 = new WebService();
                RequestParams params8 = RequestParamsFactory.create("sAction", "updtNotificationStatus");
                params8.putString("sToken", notificationFragment.user.token);
                // Builds iNotificationId from selectedIds in order. The last id is appended with
                // no separator, and each earlier id is passed to a helper together with ",". An
                // empty selection skips the loop and sends an empty string.
                String str2 = "";
                while (i < notificationFragment.selectedIds.size()) {
                    if (i == notificationFragment.selectedIds.size() - 1) {
                        str2 = RequestParamsFactory.newBuilder(str2).append((String) notificationFragment.selectedIds.get(i)).toString();
                    } else {
                        str2 = r2_2.k(RequestParamsFactory.newBuilder(str2), (String) notificationFragment.selectedIds.get(i), ",");
                    }
                    i++;
                }
                params8.putString("iNotificationId", str2);
                // The argument carries the status type applied to all the selected notifications
                // at once.
                params8.putString("sStatusType", (String) this.argument);
                Result result7 = webService8.sendRequest(params8);
                notificationFragment.actionResult = result7;
                if (result7.success) {
                    return result7;
                }
                return null;
            case 8:
                ScanQRCodeFragment scanQRCodeFragment = (ScanQRCodeFragment) this.target;
                scanQRCodeFragment.getClass();
                WebService webService9 = new WebService();
                RequestParams params9 = RequestParamsFactory.create("sAction", "scanDeliveryVisitorQrcode");
                params9.putString("sToken", scanQRCodeFragment.user.token);
                params9.putString("sApplication", "ANDROID");
                // The argument is the scanned reference. On success, the data is read back through
                // the fragment's result field, which now holds result8, and parsed into
                // QRCodeDetail.
                params9.putString("sReference", (String) this.argument);
                Result result8 = webService9.sendRequest(params9);
                scanQRCodeFragment.result = result8;
                if (result8.success) {
                    try {
                        return new QRCodeDetail(scanQRCodeFragment.result.getDataObject());
                    } catch (Exception e) {
                        CommonUtilities.logError("ScanQRCodeFragment");
                    }
                }
                return null;
            case 9:
                VendorDetailsFragment vendorDetailsFragment = (VendorDetailsFragment) this.target;
                vendorDetailsFragment.getClass();
                WebService webService10 = new WebService();
                RequestParams params10 = RequestParamsFactory.create("sAction", "updtVendorStatus");
                params10.putString("sToken", vendorDetailsFragment.user.token);
                params10.putString("sApplication", "ANDROID");
                String str3 = (String) this.argument;
                params10.putString("sType", str3);
                params10.putString("iVendorId", vendorDetailsFragment.vendorId);
                // Only a REJECTED status, in any letter case, sends a remark, taken from the
                // fragment's fromFragment field, escaped and Base64-encoded. Every other status
                // sends an empty sRemark.
                if (str3.equalsIgnoreCase("REJECTED")) {
                    params10.putString("sRemark", Base64.encodeToString(CommonUtilities.escapeJava(vendorDetailsFragment.fromFragment).getBytes(), 2));
                } else {
                    params10.putString("sRemark", "");
                }
                Result result9 = webService10.sendVendorRequest(params10);
                vendorDetailsFragment.actionResult = result9;
                if (result9.success) {
                    return result9;
                }
                return null;
            case 10:
                VendorDetailsFragment vendorDetailsFragment2 = (VendorDetailsFragment) this.target;
                vendorDetailsFragment2.getClass();
                WebService webService11 = new WebService();
                // Same sendAckReminderWorker request as type 2, but sent for the vendor details
                // screen. Here the Result is stored in refreshResult.
                RequestParams params11 = RequestParamsFactory.create("sAction", "sendAckReminderWorker");
                params11.putString("sToken", vendorDetailsFragment2.user.token);
                params11.putString("sApplication", "ANDROID");
                Worker worker2 = (Worker) this.argument;
                params11.putString("iVendorId", worker2.vendorId);
                params11.putString("iWorkerId", worker2.workerId);
                Result result10 = webService11.sendVendorRequest(params11);
                vendorDetailsFragment2.refreshResult = result10;
                if (result10.success) {
                    return result10;
                }
                return null;
            case 11:
                VendorRegistrationFragment vendorRegistrationFragment = (VendorRegistrationFragment) this.target;
                vendorRegistrationFragment.getClass();
                WebService webService12 = new WebService();
                RequestParams params12 = RequestParamsFactory.create("sAction", "addInviteVendor");
                params12.putString("sToken", vendorRegistrationFragment.user.token);
                params12.putString("sApplication", "ANDROID");
                // Company name and work scope are each escaped and Base64-encoded separately. If
                // encoding throws, the variable keeps its original value, so the raw text is sent.
                String str4 = vendorRegistrationFragment.companyName;
                try {
                    str4 = Base64.encodeToString(CommonUtilities.escapeJava(str4).getBytes(), 2);
                } catch (Exception e) {
                    CommonUtilities.logError("CommonUtilities");
                }
                params12.putString("sConCompanyName", str4);
                String str5 = vendorRegistrationFragment.extraText;
                try {
                    str5 = Base64.encodeToString(CommonUtilities.escapeJava(str5).getBytes(), 2);
                } catch (Exception e) {
                    CommonUtilities.logError("CommonUtilities");
                }
                params12.putString("sWorkScope", str5);
                params12.putString("sStartDate", vendorRegistrationFragment.workStartDate);
                params12.putString("sEndDate", vendorRegistrationFragment.workEndDate);
                // The extra-field JSONArray from the argument is turned into JSON text and
                // Base64-encoded without escaping.
                params12.putString("arrExtraField", Base64.encodeToString(((JSONArray) this.argument).toString().getBytes(), 2));
                Result result11 = webService12.sendVendorRequest(params12);
                vendorRegistrationFragment.registrationResult = result11;
                if (result11.success) {
                    // On success, registrationLink is set only when the data has a link key, and
                    // the stored Result is returned. A parse error here is logged and yields null
                    // even though the request itself succeeded.
                    try {
                        JSONObject dataObject = result11.getDataObject();
                        if (dataObject.has("vendorId")) {
                            dataObject.getString("vendorId");
                        }
                        if (dataObject.has("link")) {
                            vendorRegistrationFragment.registrationLink = dataObject.getString("link");
                        }
                        DebugLog.log(new Object[0]);
                        return vendorRegistrationFragment.registrationResult;
                    } catch (Exception e) {
                        CommonUtilities.logError("VendorRegistrationFragment");
                    }
                }
                return null;
            case 12:
                WorkerDetailsFragment workerDetailsFragment = (WorkerDetailsFragment) this.target;
                workerDetailsFragment.getClass();
                WebService webService13 = new WebService();
                RequestParams params13 = RequestParamsFactory.create("sAction", "ackVendorWorker");
                params13.putString("sToken", workerDetailsFragment.user.token);
                params13.putString("sApplication", "ANDROID");
                // Both ids come from the fragment's worker. The argument supplies only sType.
                params13.putString("iWorkerId", workerDetailsFragment.worker.workerId);
                params13.putString("iVendorId", workerDetailsFragment.worker.vendorId);
                params13.putString("sType", (String) this.argument);
                Result result12 = webService13.sendVendorRequest(params13);
                workerDetailsFragment.cancelResult = result12;
                if (result12.success) {
                    return result12;
                }
                return null;
            case 13:
                BackgroundProcess backgroundProcess = (BackgroundProcess) this.target;
                backgroundProcess.getClass();
                WebService webService14 = new WebService();
                RequestParams params14 = RequestParamsFactory.create("sAction", "updtPushNotificationToken");
                // Registers the push token given as the argument, along with the device model,
                // Android ID, app version and OS version. The session token is read from a new
                // SessionManager on the process's context.
                params14.putString("sToken", new SessionManager(backgroundProcess.context).getUser(false).token);
                params14.putString("sDeviceToken", (String) this.argument);
                params14.putString("sDeviceType", "ANDROID");
                params14.putString("sDeviceModel", DeviceUtils.getDeviceName());
                params14.putString("sDeviceId", Settings.Secure.getString(backgroundProcess.context.getContentResolver(), "android_id"));
                params14.putString("sAppVersion", DeviceUtils.getVersionLabel(backgroundProcess.context));
                params14.putString("sDeviceVersion", DeviceUtils.getOsVersion());
                // Unlike the other request types, the Result is returned whether or not it
                // succeeded and is not stored on the target.
                return webService14.sendRequest(params14);
            case 14:
                Context context = (Context) this.target;
                Intent intent = (Intent) this.argument;
                // The incoming intent is queued on the shared MessagingStore first. A separate
                // MESSAGING_EVENT intent, limited to this app's package, is then built to start
                // the service.
                MessagingStore store = MessagingStore.getInstance();
                store.getClass();
                // Level 3 is Log.DEBUG, so these messages appear only when debug logging is
                // enabled for the tag.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Starting service");
                }
                ((ArrayDeque) store.messagingEvents).offer(intent);
                Intent intent2 = new Intent("com.google.firebase.MESSAGING_EVENT");
                intent2.setPackage(context.getPackageName());
                String serviceClassName = null;
                // Resolve and cache the messaging service class name once.
                synchronized (store) {
                    // The check and the write of serviceClassName happen under the store's lock,
                    // so concurrent deliveries see either no name or a complete one.
                    if (store.serviceClassName != null) {
                        serviceClassName = (String) store.serviceClassName;
                    } else {
                        ResolveInfo resolveService = context.getPackageManager().resolveService(intent2, 0);
                        // When no service resolves, nothing is cached. The next delivery tries
                        // again, and this one is sent by action and package only.
                        if (resolveService == null || resolveService.serviceInfo == null) {
                            Log.e("FirebaseMessaging", "Failed to resolve target intent service, skipping classname enforcement");
                        } else {
                            ServiceInfo serviceInfo = resolveService.serviceInfo;
                            // A service from another package, or one with no class name, is
                            // rejected the same way and is not cached.
                            if (!context.getPackageName().equals(serviceInfo.packageName) || serviceInfo.name == null) {
                                Log.e("FirebaseMessaging", "Error resolving target intent service, skipping classname enforcement. Resolved service was: " + serviceInfo.packageName + "/" + serviceInfo.name);
                            } else {
                                // A relative name is prefixed with the package name. For example,
                                // com.example.app plus .MsgService gives
                                // com.example.app.MsgService.
                                if (serviceInfo.name.startsWith(".")) {
                                    store.serviceClassName = context.getPackageName() + serviceInfo.name;
                                } else {
                                    store.serviceClassName = serviceInfo.name;
                                }
                                serviceClassName = (String) store.serviceClassName;
                            }
                        }
                    }
                }
                if (serviceClassName != null) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Restricting intent to a specific service: ".concat(serviceClassName));
                    }
                    // The explicit class name is set only when one was resolved. Otherwise the
                    // intent still relies on its action and package.
                    intent2.setClassName(context.getPackageName(), serviceClassName);
                }
                try {
                    ComponentName componentName;
                    // With the wake lock permission, the service is started through
                    // WakefulStarter. Without it, a plain startService is used and a debug note is
                    // logged.
                    if (store.hasWakeLockPermission(context)) {
                        componentName = WakefulStarter.startWakefulService(context, intent2);
                    } else {
                        componentName = context.startService(intent2);
                        Log.d("FirebaseMessaging", "Missing wake lock permission, service start may be delayed");
                    }
                    // Outcome codes returned: a null component gives 404, a started service gives
                    // -1, a SecurityException gives 401, and an IllegalStateException gives 402.
                    if (componentName == null) {
                        Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
                        return 404;
                    }
                    return -1;
                } catch (SecurityException e) {
                    Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e);
                    return 401;
                } catch (IllegalStateException e2) {
                    Log.e("FirebaseMessaging", "Failed to start service while in background: " + e2);
                    return 402;
                }
            default:
                // Any other type hands the argument to the Memoizer held in target. An
                // InterruptedException while computing is rethrown wrapped in an unchecked
                // IllegalStateException.
                try { return ((Memoizer) this.target).compute(this.argument); } catch (InterruptedException e) { throw new IllegalStateException(e); }
        }
    }
}
