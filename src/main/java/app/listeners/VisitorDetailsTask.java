/*
 * Runs one of five service calls for a VisitorDetailsFragment, picked by caseIndex: vaccine
 * settings, health-screening settings, a visitation location update, a visitor check-out and an
 * acknowledgement reminder. Each call builds RequestParams with the user's token and the ANDROID
 * application, sends it through a new WebService, and stores the Result in its own fragment field
 * before testing success. The fetch branches parse the payload into model objects, and the update
 * branches return the Result itself. Every branch returns null when the request fails, and the two
 * parsing branches also return null when parsing throws.
 */
package app.listeners;

import android.util.Base64;

import com.ixririx.vms.fragment.VisitorDetailsFragment;
import com.ixririx.vms.model.VaccineSetting;
import com.ixririx.vms.model.accountSettings.HealthScreeningInput;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.WebServiceUtils.RequestParams;
import com.ixririx.vms.utils.WebServiceUtils.Result;
import com.ixririx.vms.utils.WebServiceUtils.WebService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;

import app.tasks.RequestParamsFactory;
import logging.DebugLog;

public final class VisitorDetailsTask implements Callable {
    public final int caseIndex;
    public final VisitorDetailsFragment fragment;

    public VisitorDetailsTask(VisitorDetailsFragment visitorDetailsFragment, int i) {
        this.caseIndex = i;
        this.fragment = visitorDetailsFragment;
    }

    @Override
    public final Object call() {
        VisitorDetailsFragment visitorDetailsFragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                String id = visitorDetailsFragment.visitationId;
                visitorDetailsFragment.getClass();
                WebService webService = new WebService();
                RequestParams params = RequestParamsFactory.create("sAction", "getVaccineSetting");
                params.putString("sToken", visitorDetailsFragment.currentUser.token);
                params.putString("sApplication", "ANDROID");
                Result sendRequest = webService.sendRequest(params);
                // Each branch writes its own field: extraResult here, then footageResult,
                // pendingResult, historyResult and contactResult for indexes 1 to 4.
                visitorDetailsFragment.extraResult = sendRequest;
                if (sendRequest.success) {
                    try {
                        Object[] param = new Object[1];
                        JSONArray dataArray = sendRequest.getDataArray();
                        param[0] = dataArray;
                        DebugLog.log(param);
                        // vaccineSettings gets a fresh list on each successful fetch, so old
                        // entries never mix with new ones; if parsing throws partway, the field
                        // keeps the partly filled list while null is returned.
                        visitorDetailsFragment.vaccineSettings = new ArrayList<>();
                        for (int i = 0; i < dataArray.length(); i++) {
                            VaccineSetting vaccineSetting = new VaccineSetting(dataArray.getJSONObject(i));
                            visitorDetailsFragment.vaccineSettings.add(vaccineSetting);
                        }
                        return visitorDetailsFragment.vaccineSettings;
                    } catch (Exception e2) {
                        CommonUtilities.logError("VisitorDetailsFragment");
                        return null;
                    }
                }
                return null;
            case 1:
                String visitationId = visitorDetailsFragment.visitationId;
                visitorDetailsFragment.getClass();
                Object[] param2 = new Object[1];
                WebService webService2 = new WebService();
                RequestParams params2 = RequestParamsFactory.create("sAction", "getHealthScreeningSettingVer2");
                params2.putString("sToken", visitorDetailsFragment.currentUser.token);
                params2.putString("sApplication", "ANDROID");
                Result sendRequest2 = webService2.sendRequest(params2);
                visitorDetailsFragment.footageResult = sendRequest2;
                param2[0] = sendRequest2;
                DebugLog.log(param2);
                // Success is read back through the footageResult field just assigned, which here
                // holds the same Result as sendRequest2.
                if (visitorDetailsFragment.footageResult.success) {
                    try {
                        return new HealthScreeningInput(visitorDetailsFragment.footageResult.getDataObject());
                    } catch (Exception unused) {
                        CommonUtilities.logError("VisitorDetailsFragment");
                    }
                }
                return null;
            case 2:
                String visitationId2 = visitorDetailsFragment.visitationId;
                visitorDetailsFragment.getClass();
                WebService webService3 = new WebService();
                RequestParams params3 = RequestParamsFactory.create("sAction", "updtVisitationLocation");
                params3.putString("sToken", visitorDetailsFragment.currentUser.token);
                params3.putString("sApplication", "ANDROID");
                params3.putString("iVisitationId", visitorDetailsFragment.visitationId);
                // selectedAddressType is sent as the location id, so it must hold the chosen
                // location's id before this runs.
                params3.putString("iLocationId", visitorDetailsFragment.selectedAddressType);
                Result sendRequest3 = webService3.sendRequest(params3);
                visitorDetailsFragment.pendingResult = sendRequest3;
                if (sendRequest3.success) {
                    return sendRequest3;
                }
                return null;
            case 3:
                String visitationId3 = visitorDetailsFragment.visitationId;
                visitorDetailsFragment.getClass();
                Object[] param3 = new Object[1];
                ArrayList arrayList = new ArrayList();
                HashMap hashMap = new HashMap();
                // One check-out record is built as a map, and its Remark entry carries the
                // fragment's lastDate.
                hashMap.put("VisitationId", visitorDetailsFragment.visitationId);
                hashMap.put("VisitorToken", visitorDetailsFragment.visitationDetails.visitorToken);
                hashMap.put("Remark", visitorDetailsFragment.lastDate);
                hashMap.put("Type", "CHECKOUT");
                arrayList.add(hashMap);
                param3[0] = arrayList.toString();
                DebugLog.log(param3);
                ArrayList arrayList2 = new ArrayList();
                Iterator it = arrayList.iterator();
                // Each map becomes a JSONObject and the list becomes a JSONArray, giving a
                // one-element array such as [{"Type":"CHECKOUT",...}] whose key order follows the
                // HashMap.
                while (it.hasNext()) {
                    arrayList2.add(new JSONObject((HashMap) it.next()));
                }
                Object[] param4 = new Object[1];
                // Flag 2 is Base64.NO_WRAP, so the encoded text has no line breaks; getBytes uses
                // the platform's default charset.
                String encodeToString = Base64.encodeToString(new JSONArray(arrayList2).toString().getBytes(), 2);
                param4[0] = encodeToString;
                DebugLog.log(param4);
                WebService webService4 = new WebService();
                RequestParams params4 = RequestParamsFactory.create("sAction", "checkOutVisitor");
                params4.putString("sToken", visitorDetailsFragment.currentUser.token);
                params4.putString("sApplication", "ANDROID");
                if (encodeToString != null) {
                    params4.putString("arrParam", encodeToString.trim());
                }
                Result sendRequest4 = webService4.sendRequest(params4);
                visitorDetailsFragment.historyResult = sendRequest4;
                if (sendRequest4.success) {
                    return sendRequest4;
                }
                return null;
            default:
                String visitationId4 = visitorDetailsFragment.visitationId;
                visitorDetailsFragment.getClass();
                WebService webService5 = new WebService();
                // Only the visitation id identifies the reminder; no other fragment data is sent.
                RequestParams params5 = RequestParamsFactory.create("sAction", "sendAckReminder");
                params5.putString("sToken", visitorDetailsFragment.currentUser.token);
                params5.putString("sApplication", "ANDROID");
                params5.putString("iVisitationId", visitorDetailsFragment.visitationId);
                Result sendRequest5 = webService5.sendRequest(params5);
                visitorDetailsFragment.contactResult = sendRequest5;
                if (sendRequest5.success) {
                    return sendRequest5;
                }
                return null;
        }
    }
}
