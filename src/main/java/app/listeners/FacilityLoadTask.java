/*
 * Performs the facility screen's two blocking web-service calls for a FacilityFragment, picked by
 * kind: a check for bookings pending approval and a paged fetch of the facility list. Each branch
 * reads the user token from the fragment and stores the raw Result back on the fragment whether or
 * not it succeeded. Each returns a value only on success and null otherwise. The page fetch
 * appends parsed Facility objects straight into the fragment's own facilities list, so callers see
 * the growth through that shared list.
 */
package app.listeners;

import com.ixririx.vms.fragment.FacilityFragment;
import com.ixririx.vms.model.facility.Facility;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.WebServiceUtils.RequestParams;
import com.ixririx.vms.utils.WebServiceUtils.Result;
import com.ixririx.vms.utils.WebServiceUtils.WebService;

import app.tasks.RequestParamsFactory;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import logging.DebugLog;

public final class FacilityLoadTask
        implements Callable {

    public final FacilityFragment fragment;
    public final int kind;

    public FacilityLoadTask(FacilityFragment f, int kind) {
        this.fragment = f;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: // Checks for bookings waiting for approval
                FacilityFragment f0 = fragment;
                WebService webService = new WebService();
                RequestParams params = RequestParamsFactory.create("sAction", "checkPendingApprovalBooking");
                params.putString("sToken", f0.currentUser.token);
                params.putString("sApplication", "ANDROID");
                // Sent as multipart. The Result is saved to pendingApprovalResult before success
                // is checked, so a failed check still replaces the previous result.
                Result result = webService.sendMultipart(params);
                f0.pendingApprovalResult = result;
                if (result.success) {
                    return result;
                }
                return null;

            default: // Loads the next page of facilities
                FacilityFragment f1 = fragment;
                // Holds the fragment's list itself, not a copy, so every add below changes
                // fragment.facilities.
                ArrayList pendingFacilities = f1.facilities;
                WebService webService1 = new WebService();
                RequestParams params1 = RequestParamsFactory.create("sAction", "getFacilitys");
                params1.putString("sToken", f1.currentUser.token);
                params1.putString("sKeyword", "");
                // putInt takes the value first and the key second. Pages are 20 items, and
                // pageOffset is sent as iLastId.
                params1.putInt(20, "iLimit");
                params1.putInt(f1.pageOffset, "iLastId");
                Result result1 = webService1.sendRequest(params1);
                f1.facilityResult = result1;
                if (result1.success) {
                    try {
                        Object[] logArgs = new Object[1];
                        JSONArray facilitiesArray = result1.getDataArray();
                        logArgs[0] = facilitiesArray;
                        // loadedCount grows by the full array length before any element is parsed.
                        // If element 5 of 20 fails to parse, the count still rises by 20 while
                        // only 5 facilities are appended.
                        f1.loadedCount += facilitiesArray.length();
                        DebugLog.log(logArgs);
                        DebugLog.log(f1.loadedCount);
                        for (int facilityIndex = 0;
                             facilityIndex < facilitiesArray.length();
                             facilityIndex++) {
                            pendingFacilities.add(new Facility(
                                    facilitiesArray.getJSONObject(facilityIndex)));
                        }
                    } catch (Exception exception) {
                        CommonUtilities.logError("FacilityFragment");
                    }
                    // The list is returned even after a parse error, holding whatever was appended
                    // before it.
                    return pendingFacilities;
                }
                return null;
        }
    }
}
