/*
 * Callable that calls the visitation service for a VisitorDetailsFragment and uses visitationKey
 * differently for each caseIndex. Index 0 fetches a visitation by key and wraps its data object in
 * VisitationDetails. Any other index acknowledges the fragment's current visitation, sending
 * visitationKey as the acknowledgement type. Each branch stores the raw Result on the fragment
 * before checking success, and returns null when the service reports failure.
 */
package app.listeners;

import com.ixririx.vms.fragment.VisitorDetailsFragment;
import com.ixririx.vms.model.VisitationDetails;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.WebServiceUtils.RequestParams;
import com.ixririx.vms.utils.WebServiceUtils.Result;
import com.ixririx.vms.utils.WebServiceUtils.WebService;

import java.util.concurrent.Callable;

import app.tasks.RequestParamsFactory;

public final class VisitationTask implements Callable {
    public final int caseIndex;
    public final VisitorDetailsFragment fragment;
    /**
     * Sent as sKey in case 0 and as sType in the other case.
     */
    public final String visitationKey;

    public VisitationTask(VisitorDetailsFragment fragment, String str, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
        this.visitationKey = str;
    }

    @Override
    public final Object call() {
        String str = this.visitationKey;
        VisitorDetailsFragment fragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                String str2 = fragment.visitationId;
                fragment.getClass();
                WebService webService = new WebService();
                RequestParams params = RequestParamsFactory.create("sAction", "getVisitation");
                params.putString("sToken", fragment.currentUser.token);
                params.putString("sApplication", "ANDROID");
                params.putString("sKey", str);
                Result sendRequest = webService.sendRequest(params);
                // The fetch result goes to vaccineResult and the acknowledgement result to
                // healthResult; code reading these fields must keep the same pairing.
                fragment.vaccineResult = sendRequest;
                if (sendRequest.success) {
                    try {
                        return new VisitationDetails(sendRequest.getDataObject());
                    } catch (Exception e2) {
                        CommonUtilities.logError("VisitorDetailsFragment");
                        return null;
                    }
                }
                return null;
            default:
                String str3 = fragment.visitationId;
                fragment.getClass();
                WebService webService2 = new WebService();
                RequestParams params2 = RequestParamsFactory.create("sAction", "ackVisitation");
                params2.putString("sToken", fragment.currentUser.token);
                params2.putString("sApplication", "ANDROID");
                // The id comes from the fragment rather than from visitationKey, so the fragment's
                // visitationId must be set before this runs.
                params2.putString("iVisitationId", fragment.visitationId);
                params2.putString("sType", str);
                Result sendRequest2 = webService2.sendRequest(params2);
                fragment.healthResult = sendRequest2;
                if (sendRequest2.success) {
                    // On success the caller gets the Result itself, with no parsed payload.
                    return sendRequest2;
                }
                return null;
        }
    }
}
