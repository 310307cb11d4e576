/*
 * Runs one of three blocking web-service calls for the login profile chooser, selected by id. Each
 * branch stores its Result on a field of the activity before checking success. On success it
 * returns that Result, or a parsed profile list in the profile branch; otherwise it returns null.
 * Callers must treat null as failure and read the activity field for the server's message.
 */
package app.click;

import app.tasks.RequestParamsFactory;

import com.ixririx.vms.activity.ChooseLoginProfileActivity;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.model.user.UserProfile;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.WebServiceUtils.RequestParams;
import com.ixririx.vms.utils.WebServiceUtils.Result;
import com.ixririx.vms.utils.WebServiceUtils.WebService;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LoginSettingsTask implements Callable {

    /**
     * 0 fetches account settings, 1 fetches vendor settings, and any other value fetches the
     * user's login profiles.
     */
    public final int id;

    public final ChooseLoginProfileActivity activity;

    public LoginSettingsTask(ChooseLoginProfileActivity chooseLoginProfileActivity, int i) {
        this.id = i;
        this.activity = chooseLoginProfileActivity;
    }

    /**
     * A failed request gives null rather than an exception. In the profile branch, parse errors
     * are also caught, logged and turned into null.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = 0;
        ChooseLoginProfileActivity chooseLoginProfileActivity = this.activity;
        switch (this.id) {
            case 1:
                int i2 = ChooseLoginProfileActivity.REQUEST_CODE;
                chooseLoginProfileActivity.getClass();
                WebService webService = new WebService();
                // Both settings calls set a ten-second timeout; the profile branch leaves the
                // WebService timeout unset.
                webService.timeout = 10000;
                RequestParams params = RequestParamsFactory.create("sAction", "getVendorSetting");
                // The token comes from the user saved in the session store, unlike the profile
                // branch, which uses the activity's user field.
                params.putString("sToken", new SessionManager(chooseLoginProfileActivity).getUser(false).token);
                params.putString("sApplication", "ANDROID");
                // Sent through the vendor endpoint, unlike the other two calls.
                Result sendVendorRequest = webService.sendVendorRequest(params);
                // Stored before the success check, so the field also holds failed results.
                chooseLoginProfileActivity.vendorSettingResult = sendVendorRequest;
                if (sendVendorRequest.success) {
                    return sendVendorRequest;
                }
                return null;
            case 0:
                int i3 = ChooseLoginProfileActivity.REQUEST_CODE;
                chooseLoginProfileActivity.getClass();
                WebService webService2 = new WebService();
                webService2.timeout = 10000;
                RequestParams params2 = RequestParamsFactory.create("sAction", "getAccountSetting2");
                params2.putString("sToken", new SessionManager(chooseLoginProfileActivity).getUser(false).token);
                Result sendRequest = webService2.sendRequest(params2);
                chooseLoginProfileActivity.accountResult = sendRequest;
                if (sendRequest.success) {
                    return sendRequest;
                }
                return null;
            default:
                int i4 = ChooseLoginProfileActivity.REQUEST_CODE;
                chooseLoginProfileActivity.getClass();
                WebService webService3 = new WebService();
                RequestParams params3 = RequestParamsFactory.create("sAction", "getUserLoginProfiles");
                params3.putString("sToken", chooseLoginProfileActivity.user.token);
                Result sendRequest2 = webService3.sendRequest(params3);
                chooseLoginProfileActivity.profilesResult = sendRequest2;
                if (sendRequest2.success) {
                    try {
                        JSONObject dataObject = sendRequest2.getDataObject();
                        // A missing PROFILE key, or the literal text "null", falls through to
                        // return null without touching the session.
                        if (dataObject.has("PROFILE") && !dataObject.getString("PROFILE").equalsIgnoreCase("null")) {
                            User user = chooseLoginProfileActivity.user;
                            String profile = dataObject.getString("PROFILE");
                            JSONObject userJson = user.json;
                            // The raw PROFILE string is written into the user's JSON and persisted
                            // before it is parsed. A failure in put is only logged, and parsing
                            // continues.
                            try {
                                userJson.put("PROFILE", profile);
                                new SessionManager(chooseLoginProfileActivity).saveUser(userJson);
                            } catch (JSONException e) {
                                CommonUtilities.logError("User");
                            }
                            // PROFILE holds a JSON array as a string, and each element becomes one
                            // UserProfile; a three-element array gives a three-item list. If
                            // parsing fails, the catch below returns null even though the session
                            // was already updated.
                            JSONArray profileArray = new JSONArray(dataObject.getString("PROFILE"));
                            ArrayList arrayList = new ArrayList();
                            while (i < profileArray.length()) {
                                arrayList.add(new UserProfile(profileArray.getJSONObject(i)));
                                i++;
                            }
                            return arrayList;
                        }
                    } catch (Exception e) {
                        CommonUtilities.logError("ChooseLoginProfileActivity");
                    }
                }
                return null;
        }
    }
}
