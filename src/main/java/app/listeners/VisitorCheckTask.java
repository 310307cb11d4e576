/*
 * Runs one of two server calls for the check-in personal-details screen: mode picks the action and
 * argument supplies its variable value. Mode 0 checks a visitor in under a pass number and sends
 * the payload Base64-encoded in arrParam. Any other mode deletes a health-screening attachment by
 * id with a multipart request. Each branch stores the response on its own fragment field and
 * returns it only when success is true, and null otherwise.
 */
package app.listeners;

import android.util.Base64;

import app.tasks.RequestParamsFactory;
import com.ixririx.vms.fragment.CheckInPersonalDetailsFragment;
import com.ixririx.vms.utils.WebServiceUtils.RequestParams;
import com.ixririx.vms.utils.WebServiceUtils.WebService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;
import logging.DebugLog;

public final class VisitorCheckTask implements Callable {
    /**
     * The pass number in mode 0; the attachment id in any other mode.
     */
    public final String argument;
    public final CheckInPersonalDetailsFragment fragment;
    public final int mode;

    public VisitorCheckTask(int i, CheckInPersonalDetailsFragment checkInPersonalDetailsFragment, String str) {
        this.mode = i;
        this.fragment = checkInPersonalDetailsFragment;
        this.argument = str;
    }

    @Override
    public final Object call() {
        int i = this.mode;
        String str = this.argument;
        CheckInPersonalDetailsFragment checkInPersonalDetailsFragment = this.fragment;
        switch (i) {
            case 0:
                // A list of maps becomes a list of JSONObjects, so arrParam decodes to a JSON
                // array. Here it holds one object with the keys VisitationId, VisitorToken,
                // VisitorPassId, VisitorPassNo and Type, whose key order HashMap does not fix.
                ArrayList arrayList = new ArrayList();
                HashMap hashMap = new HashMap();
                hashMap.put("VisitationId", checkInPersonalDetailsFragment.editVisitationDetails.visitationId);
                hashMap.put("VisitorToken", checkInPersonalDetailsFragment.visitationDetails.visitorToken);
                hashMap.put("VisitorPassId", checkInPersonalDetailsFragment.selectedVisitorPassId);
                hashMap.put("VisitorPassNo", str);
                hashMap.put("Type", "CHECKIN");
                arrayList.add(hashMap);
                DebugLog.log(new Object[]{arrayList.toString()});
                ArrayList arrayList2 = new ArrayList();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    arrayList2.add(new JSONObject((Map) it.next()));
                }
                // The check-in payload is sent as a Base64-encoded JSON array
                String encodedParams = Base64.encodeToString(new JSONArray(arrayList2).toString().getBytes(), 2);
                // Flag 2 in the encoding above is Base64.NO_WRAP, so the string has no line
                // breaks. getBytes() uses the platform default charset, which is UTF-8 on Android.
                DebugLog.log(new Object[]{encodedParams});
                WebService webService = new WebService();
                RequestParams params = RequestParamsFactory.create("sAction", "checkInVisitor");
                params.putString("sToken", checkInPersonalDetailsFragment.user.token);
                params.putString("sApplication", "ANDROID");
                if (encodedParams != null) {
                    params.putString("arrParam", encodedParams.trim());
                }
                // Check-in goes through sendRequest, not the multipart call, and its reply is
                // stored in operationHoursResult whether or not it succeeded.
                checkInPersonalDetailsFragment.operationHoursResult = webService.sendRequest(params);
                if (!checkInPersonalDetailsFragment.operationHoursResult.success) {
                    return null;
                }
                return checkInPersonalDetailsFragment.operationHoursResult;
            default:
                WebService webService2 = new WebService();
                RequestParams deleteParams = RequestParamsFactory.create("sAction", "deleteHealthScreeningAttachment");
                deleteParams.putString("sToken", checkInPersonalDetailsFragment.user.token);
                deleteParams.putString("sApplication", "ANDROID");
                deleteParams.putString("iAttachmentId", str);
                // deleteAttachmentResult holds the latest delete reply even when it failed.
                checkInPersonalDetailsFragment.deleteAttachmentResult = webService2.sendMultipart(deleteParams);
                if (!checkInPersonalDetailsFragment.deleteAttachmentResult.success) {
                    return null;
                }
                return checkInPersonalDetailsFragment.deleteAttachmentResult;
        }
    }
}
