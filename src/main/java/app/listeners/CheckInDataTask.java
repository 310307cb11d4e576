/*
 * Runs one of three blocking web-service calls for the check-in personal details screen, chosen by
 * the kind given at construction. Kind 0 loads the company visitor passes, kind 1 submits the
 * health-screening answers, and any other kind sends the exceeded-visitation-hour alert. Each
 * branch reads the fragment's user, settings and form fields directly, so these must be filled
 * before call runs. Results and parsed data are written back into public fields of the fragment,
 * and a failed response makes call return null.
 */
package app.listeners;

import android.text.TextUtils;

import com.ixririx.vms.fragment.CheckInPersonalDetailsFragment;
import com.ixririx.vms.model.CompanyVisitorPass;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.WebServiceUtils.RequestParams;
import com.ixririx.vms.utils.WebServiceUtils.WebService;

import app.tasks.RequestParamsFactory;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import logging.DebugLog;

/**
 * Implements the raw Callable, so call returns Object and callers must cast by kind: the pass list
 * for kind 0, the health-screening result for kind 1, or the check-in result otherwise.
 */
public final class CheckInDataTask implements Callable {
    public final CheckInPersonalDetailsFragment fragment;
    /**
     * Selects the branch in call; every value other than 0 and 1, negatives included, takes the
     * alert path.
     */
    public final int kind;

    public CheckInDataTask(CheckInPersonalDetailsFragment fragment, final int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object call() throws JSONException {
        switch(kind) {
            case 0:
                WebService webService = new WebService();
                RequestParams requestParams = RequestParamsFactory.create("sAction", "getCompanyVisitorPass");
                requestParams.putString("sToken", fragment.user.token);
                // The response is stored before the success check, so the caller can still read it
                // after call returns null.
                fragment.visitorPassResult = webService.sendRequest(requestParams);
                if (!fragment.visitorPassResult.success) return null;
                try {
                    JSONArray jsonArray = fragment.visitorPassResult.getDataArray(); DebugLog.debug(new Object[]{jsonArray});
                    // Both lists are replaced rather than appended to, and they grow together, so
                    // names index i always belongs to pass index i.
                    fragment.companyVisitorPasses = new ArrayList<>();
                    fragment.companyVisitorPassNames = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        CompanyVisitorPass companyVisitorPass = new CompanyVisitorPass(jsonObject);
                        fragment.companyVisitorPasses.add(companyVisitorPass);
                        fragment.companyVisitorPassNames.add(((CompanyVisitorPass) fragment.companyVisitorPasses.get(i)).visitorPass);
                    }
                    DebugLog.debug(new Object[]{fragment.companyVisitorPassNames});
                    return fragment.companyVisitorPasses;
                } catch (Exception e) {
                    // A parse failure still returns the pass list, holding only the passes added
                    // before the bad element: if the third object fails, two passes come back. If
                    // getDataArray itself fails, that list is the one left from an earlier load,
                    // or null if none was made.
                    CommonUtilities.logError("CheckInPersonalDetailsFragment");
                    return fragment.companyVisitorPasses;
                }
            case 1:
                webService = new WebService();
                // Built with the plain constructor because sAction depends on the screening
                // version checked next.
                requestParams = new RequestParams();
                // Version "1", in any case, picks the V2 action and the escaped array fields
                // below; every other value picks Ver2 and the separate contact, symptom and event
                // fields.
                if (fragment.accountSettings.getSettings().healthScreeningInput.screeningVersion.equalsIgnoreCase("1")) {
                    requestParams.putString("sAction", "addVisitationHealthScreeningV2");
                } else {
                    requestParams.putString("sAction", "addVisitationHealthScreeningVer2");
                }
                requestParams.putString("sToken", fragment.user.token);
                requestParams.putString("sApplication", "ANDROID");
                requestParams.putString("iVisitationId", fragment.editVisitationDetails.visitationId);
                requestParams.putString("sBodyTemperature", fragment.bodyTemperature);
                requestParams.putString("sTemperatureType", fragment.temperatureType);
                requestParams.putString("sTravel", fragment.travelInfo);
                requestParams.putString("sTravelAreaName", CommonUtilities.escapeJava(fragment.travelAreaName));
                if (fragment.accountSettings.getSettings().healthScreeningInput.screeningVersion.equalsIgnoreCase("1")) {
                    requestParams.putString("arrContactInfected", CommonUtilities.escapeJava(fragment.contactInfectedAnswers));
                    requestParams.putString("arrSymptom", CommonUtilities.escapeJava(fragment.symptomsAnswers));
                    // The extra field is sent only when non-empty; this branch escapes it like the
                    // other arrays, while the Ver2 branch sends it unescaped.
                    if (fragment.healthScreeningExtraField != null && !TextUtils.isEmpty(fragment.healthScreeningExtraField)) {
                        requestParams.putString("arrExtraField", CommonUtilities.escapeJava(fragment.healthScreeningExtraField));
                    }
                } else {
                    requestParams.putString("sContactedPerson", fragment.selectedCloseContact);
                    requestParams.putString("sMildSymptom", fragment.selectedMildSymptoms);
                    requestParams.putString("sSevereSymptom", fragment.selectedSevereSymptoms);
                    requestParams.putString("sAttendEvent", fragment.selectedAttendEvent);
                    if (fragment.healthScreeningExtraField != null && !TextUtils.isEmpty(fragment.healthScreeningExtraField)) {
                        requestParams.putString("arrExtraField", fragment.healthScreeningExtraField);
                    }
                }
                // The vaccine fields are sent for both screening versions.
                requestParams.putString("iVaccineId", fragment.vaccineId);
                requestParams.putString("iDoseTaken", fragment.doseTaken);
                requestParams.putString("sVaccinationDate", fragment.vaccinationDate);

                fragment.vaccinationResult = webService.sendMultipart(requestParams);
                if (!fragment.vaccinationResult.success) return null;
                else {
                    // A response without healthScreeningId throws JSONException, which call
                    // declares and passes on to its caller.
                    fragment.tempValue = fragment.vaccinationResult.getDataObject().getString("healthScreeningId");
                    return fragment.vaccinationResult;
                }
            default:
                webService = new WebService();
                requestParams = RequestParamsFactory.create("sAction", "alertVisitorExceedVisitationHour");
                requestParams.putString("sToken", fragment.user.token);
                requestParams.putString("sApplication", "ANDROID");
                requestParams.putString("iVisitationId", fragment.editVisitationDetails.visitationId);
                // Posted as multipart like the screening submit, carrying only the token,
                // application and visitation id.
                fragment.checkInResult = webService.sendMultipart(requestParams);
                if (!fragment.checkInResult.success) return null;
                return fragment.checkInResult;
        }
    }
}
