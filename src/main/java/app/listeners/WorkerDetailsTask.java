/*
 * Runs one of four blocking web-service calls for the worker details screen, chosen by kind,
 * storing each raw response on a fragment field and returning the parsed result. Kind 0 loads
 * vaccine settings, kind 1 loads a worker by log id or worker id, and kind 2 sends an
 * acknowledgement reminder for the fragment's current worker. Any other kind loads the
 * health-screening settings. An unsuccessful response and a parse error both return null, so the
 * return value alone cannot tell them apart.
 */
package app.listeners;

import com.ixririx.vms.fragment.WorkerDetailsFragment;
import com.ixririx.vms.model.VaccineSetting;
import com.ixririx.vms.model.accountSettings.HealthScreeningInput;
import com.ixririx.vms.model.vendor.Worker;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.WebServiceUtils.RequestParams;
import com.ixririx.vms.utils.WebServiceUtils.WebService;

import app.tasks.RequestParamsFactory;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;
import logging.DebugLog;

/**
 * Raw Callable: by kind the result is a list of VaccineSetting, a Worker, the reminder response or
 * a HealthScreeningInput, and callers must cast accordingly.
 */
public final class WorkerDetailsTask implements Callable {
    public final WorkerDetailsFragment fragment;
    public final int kind;

    public WorkerDetailsTask(WorkerDetailsFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object call() {
        switch(kind) {
            case 0:
                WebService webService = new WebService();
                RequestParams requestParams = RequestParamsFactory.create("sAction", "getVaccineSetting");
                requestParams.putString("sToken", fragment.user.token);
                requestParams.putString("sApplication", "ANDROID");
                // The response is kept on the fragment even when unsuccessful, so the caller can
                // inspect it after a null return.
                fragment.logResult = webService.sendRequest(requestParams);
                if (!fragment.logResult.success) return null;
                try {
                    JSONArray jsonArray = fragment.logResult.getDataArray(); DebugLog.debug(new Object[]{jsonArray});
                    // Replaced on every call; after a parse error the fragment keeps the partially
                    // filled list while call returns null.
                    fragment.vaccineSettings = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        VaccineSetting vaccineSetting = new VaccineSetting(jsonObject);
                        fragment.vaccineSettings.add(vaccineSetting);
                    }
                    return fragment.vaccineSettings;
                } catch (Exception e) {
                    CommonUtilities.logError("WorkerDetailsFragment");
                }
                break;
            case 1:
                webService = new WebService();
                requestParams = RequestParamsFactory.create("sAction", "getWorkerDetail");
                requestParams.putString("sToken", fragment.user.token);
                requestParams.putString("sApplication", "ANDROID");
                // filterType must be non-null; "HISTORY" in any case looks the worker up by log
                // id, and any other value by worker id.
                if (fragment.filterType.equalsIgnoreCase("HISTORY")) {
                    requestParams.putString("sType", "LOG");
                    requestParams.putString("iTypeId", fragment.logId);
                } else {
                    requestParams.putString("sType", "ID");
                    requestParams.putString("iTypeId", fragment.workerId);
                }
                // Worker lookups and reminders go through sendVendorRequest, while both settings
                // lookups use sendRequest.
                fragment.loadResult = webService.sendVendorRequest(requestParams);
                if (!fragment.loadResult.success) return null;
                try {
                    JSONObject jsonObject = fragment.loadResult.getDataObject();
                    // The Worker is only returned, not stored on the fragment, unlike the vaccine
                    // list.
                    Worker worker = new Worker(jsonObject);
                    return worker;
                } catch (Exception e) {
                    CommonUtilities.logError("WorkerDetailsFragment");
                }
                break;
            case 2:
                webService = new WebService();
                requestParams = RequestParamsFactory.create("sAction", "sendAckReminderWorker");
                requestParams.putString("sToken", fragment.user.token);
                requestParams.putString("sApplication", "ANDROID");
                // Needs fragment.worker set beforehand; kind 1 returns a Worker without storing
                // it, so the caller must assign it before using kind 2.
                requestParams.putString("iVendorId", fragment.worker.vendorId);
                requestParams.putString("iWorkerId", fragment.worker.workerId);
                fragment.checkinResult = webService.sendVendorRequest(requestParams);
                if (!fragment.checkinResult.success) return null;
                return fragment.checkinResult;
            default:
                webService = new WebService();
                requestParams = RequestParamsFactory.create("sAction", "getHealthScreeningSettingVer2");
                requestParams.putString("sToken", fragment.user.token);
                requestParams.putString("sApplication", "ANDROID");
                fragment.saveResult = webService.sendRequest(requestParams);
                DebugLog.debug(new Object[]{fragment.saveResult});
                if (!fragment.saveResult.success) return null;
                try {
                    // A missing or malformed data object throws here and ends in the null return
                    // below.
                    JSONObject jsonObject = fragment.saveResult.getDataObject();
                    HealthScreeningInput healthScreeningInput = new HealthScreeningInput(jsonObject);
                    return healthScreeningInput;
                } catch (Exception e) {
                    CommonUtilities.logError("WorkerDetailsFragment");
                }
        }
        // Reached only after a caught parse error in kind 0, kind 1 or the default, since every
        // other path returns inside its case.
        return null;
    }
}
