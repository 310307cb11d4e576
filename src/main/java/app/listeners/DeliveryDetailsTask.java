/*
 * Runs one synchronous web-service request for the delivery details fragment, picked by a mode
 * fixed at construction. Mode 0 loads vaccine settings, mode 1 loads health screening settings,
 * and any other mode checks out the delivery. Each mode sends the user's token with "ANDROID" as
 * the application and stores the raw result on a fragment field (healthResult, checkinResult or
 * locationResult). It then returns a parsed value on success and null on failure, so callers read
 * null as "nothing usable".
 */
package app.listeners;

import app.tasks.RequestParamsFactory;
import com.ixririx.vms.fragment.DeliveryDetailsFragment;
import com.ixririx.vms.model.VaccineSetting;
import com.ixririx.vms.model.accountSettings.HealthScreeningInput;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.WebServiceUtils.RequestParams;
import com.ixririx.vms.utils.WebServiceUtils.WebService;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;
import logging.DebugLog;

public final class DeliveryDetailsTask implements Callable {
  public final int mode;
  public final DeliveryDetailsFragment fragment;
  public DeliveryDetailsTask(DeliveryDetailsFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public final Object call() {
    switch (mode) {
      case 0: {
        WebService service = new WebService();
        RequestParams params = RequestParamsFactory.create("sAction", "getVaccineSetting");
        params.put("sToken", fragment.currentUser.token);
        params.put("sApplication", "ANDROID");
        ArrayList<VaccineSetting> vaccineSettingsTemp = null;
        // The raw result is stored on the fragment before the success check, so the fragment keeps
        // failed responses too.
        fragment.healthResult = service.sendRequest(params);
        if (fragment.healthResult.success) {
          try {
            JSONArray vaccinesArray = fragment.healthResult.getDataArray();
            DebugLog.debug(new Object[] {vaccinesArray});
            // The fragment's list is replaced before parsing. If the third element fails to parse,
            // the first two stay on the fragment while this call returns null, because
            // vaccineSettingsTemp is only set after the loop finishes.
            fragment.vaccineSettings = new ArrayList<>();
            for (int i = 0; i < vaccinesArray.length(); i++) {
              JSONObject obj = vaccinesArray.getJSONObject(i);
              VaccineSetting settingsObject = new VaccineSetting(obj);
              fragment.vaccineSettings.add(settingsObject);
            }
            vaccineSettingsTemp = fragment.vaccineSettings;
          } catch (Exception e) {
            CommonUtilities.logError("VisitorDetailsFragment");
          }
        }
        return vaccineSettingsTemp;
      }
      case 1: {
        HealthScreeningInput healthScreeningInputTemp = null;
        WebService service = new WebService();
        RequestParams params = RequestParamsFactory.create("sAction", "getHealthScreeningSettingVer2");
        params.put("sToken", fragment.currentUser.token);
        params.put("sApplication", "ANDROID");
        // The assignment sits inside the debug call's argument, so checkinResult is set whether or
        // not the logger prints anything.
        DebugLog.debug(new Object[] {fragment.checkinResult = service.sendRequest(params)});
        if (fragment.checkinResult.success) {
          try {
            // A parse failure is logged and returns null, the same as an unsuccessful response.
            healthScreeningInputTemp = new HealthScreeningInput(fragment.checkinResult.getDataObject());
          } catch (Exception e) {
            CommonUtilities.logError("VisitorDetailsFragment");
          }
        }
        return healthScreeningInputTemp;
      }
      default: {
        WebService service = new WebService();
        RequestParams params = RequestParamsFactory.create("sAction", "checkOutDelivery");
        params.put("sToken", fragment.currentUser.token);
        params.put("sApplication", "ANDROID");
        // Checkout always uses the fragment's current deliveryId and sends no location id.
        params.put("iDeliveryId", fragment.deliveryId);
        fragment.locationResult = service.sendRequest(params);
        // Unlike the other modes, this returns the whole result object, not parsed data.
        if (fragment.locationResult.success) {
          return fragment.locationResult;
        }
        return null;
      }
    }
  }
}
