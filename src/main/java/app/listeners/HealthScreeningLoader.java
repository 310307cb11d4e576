/*
 * Fetches health-screening data from the web service, with mode choosing the request: 0 gets the
 * vaccine dose count, 1 the vaccine settings list, and any other value the screening form
 * settings. Each branch stores the raw Result on the fragment. It returns the parsed value, or
 * null when the Result is unsuccessful or the data cannot be read, except that mode 0 lets a
 * JSONException escape. Mode 0 makes its own OkHttp call, while the other two go through
 * WebService.sendRequest with the current user's token.
 */
package app.listeners;

import com.ixririx.vms.fragment.HealthScreeningV2Fragment;
import com.ixririx.vms.model.VaccineSetting;
import com.ixririx.vms.model.accountSettings.HealthScreeningInput;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.DeviceUtils;
import com.ixririx.vms.utils.WebServiceUtils.RequestParams;
import com.ixririx.vms.utils.WebServiceUtils.Result;
import com.ixririx.vms.utils.WebServiceUtils.WebService;
import app.tasks.RequestParamsFactory;
import logging.DebugLog;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;

public final class HealthScreeningLoader implements Callable {
    public final int mode;
    public final HealthScreeningV2Fragment fragment;

    public HealthScreeningLoader(HealthScreeningV2Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final java.lang.Object call() throws JSONException {
        Object resultNested;
        WebService webService;
        RequestParams requestParams;
        switch (mode) {
            case 0:
                resultNested = null;
                webService = new WebService();
                requestParams = RequestParamsFactory.create("sAction", "getVaccineDose");
                Result result = new Result();
                // The action name is kept on the WebService so parseResponse below is told which
                // action the body answers.
                webService.action = requestParams.getAction();
                String url = requestParams.buildUrl(WebService.VACCINE_URL
                        .concat("/webService/vms_vaccine.php?sAction=getVaccineDose"));
                DebugLog.log(new Object[0]);
                // A new OkHttp client is built on each call, and it uses the WebService timeout in
                // milliseconds for connect, read and write alike.
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                long timeout = webService.timeout;
                TimeUnit unit = TimeUnit.MILLISECONDS;
                OkHttpClient client = builder.connectTimeout(timeout, unit).readTimeout(webService.timeout, unit)
                        .writeTimeout(webService.timeout, unit).build();
                Request request = new Request.Builder().url(url).header("User-Agent", DeviceUtils.getUserAgent()).build();
                try {
                    // execute blocks the calling thread until the server answers or a timeout
                    // fires.
                    Response response = client.newCall(request).execute();
                    if (response.isSuccessful()) {
                        // A body that fails to parse records the exception message on the result
                        // instead of throwing.
                        try {
                            result.parseResponse(response.body().string(), webService.action);
                        } catch (Exception vm) {
                            result.message = vm.getMessage();
                            CommonUtilities.logError("WebService");
                        }
                    } else {
                        // Statuses outside 200 to 299 become an error through setErrorFromCode,
                        // using the HTTP code.
                        result.setErrorFromCode(response.code());
                        DebugLog.error();
                    }
                } catch (Exception vm) {
                    // Network failures and timeouts end here and do not leave call(); the
                    // JSONException declared by call() comes from the getInt below.
                    result.message = vm.getMessage();
                    CommonUtilities.logError("WebService");
                }

                // The Result is stored even when it failed, so the fragment can read its message;
                // only a successful one is returned.
                this.fragment.pendingResult = result;
                if (result.success) {
                    // A successful payload without numOfDose makes getInt throw a JSONException
                    // out of call().
                    this.fragment.doseCount = result.getDataObject().getInt("numOfDose");
                    resultNested = this.fragment.pendingResult;
                }

                break;
            case 1:
                resultNested = null;
                webService = new WebService();
                requestParams = RequestParamsFactory.create("sAction", "getVaccineSetting");
                requestParams.put("sToken", this.fragment.currentUser.token);
                requestParams.put("sApplication", "ANDROID");
                // The Result is kept on the fragment as previousResult whether or not it
                // succeeded.
                this.fragment.previousResult = webService.sendRequest(requestParams);
                if (this.fragment.previousResult.success) {
                    try {
                        JSONArray data = this.fragment.previousResult.getDataArray();
                        DebugLog.log(new Object[]{data});
                        // The list is assigned to the fragment before it is filled, so a parse
                        // error midway leaves it holding only the settings read so far, while the
                        // method returns null.
                        this.fragment.vaccineSettings = new ArrayList<>();

                        int i = 0;
                        int length = data.length();
                        // One VaccineSetting is built per array element, in order; for example,
                        // three JSON objects give a list of size three.
                        while (i < length) {
                            final VaccineSetting vaccineSetting = new VaccineSetting(data.getJSONObject(i));
                            this.fragment.vaccineSettings.add(vaccineSetting);
                            ++i;
                        }

                        resultNested = this.fragment.vaccineSettings;
                    } catch (Exception vm) {
                        CommonUtilities.logError("HealthScreening");
                    }
                }

                break;
            default:
                resultNested = null;
                webService = new WebService();
                requestParams = RequestParamsFactory.create("sAction", "getHealthScreeningSettingVer2");
                requestParams.put("sToken", this.fragment.currentUser.token);
                requestParams.put("sApplication", "ANDROID");
                // The same pattern applies to the screening settings: the Result stays on
                // lastResult and only a parsed HealthScreeningInput is returned.
                this.fragment.lastResult = webService.sendRequest(requestParams);
                DebugLog.log(new Object[]{this.fragment.lastResult});
                if (this.fragment.lastResult.success) {
                    try {
                        resultNested = new HealthScreeningInput(this.fragment.lastResult.getDataObject());
                    } catch (Exception vm) {
                        CommonUtilities.logError("HealthScreening");
                    }
                }
        }
        return resultNested;
    }
}
