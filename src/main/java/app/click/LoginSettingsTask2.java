/*
 * Fetches settings for a LoginActivity on a background thread. Mode 0 requests the vendor
 * settings, and any other mode requests the account settings through getAccountSetting2. Each path
 * stores its Result on the activity before checking it, then returns the Result only on success
 * and null otherwise.
 */
package app.click;

import com.ixririx.vms.activity.LoginActivity;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.WebServiceUtils.RequestParams;
import com.ixririx.vms.utils.WebServiceUtils.Result;
import com.ixririx.vms.utils.WebServiceUtils.WebService;

import app.tasks.RequestParamsFactory;

import java.util.concurrent.Callable;

public final class LoginSettingsTask2 implements Callable {
    /**
     * Selects the request. 0 sends the vendor settings request through sendVendorRequest, and any
     * other value sends the account settings request through sendRequest.
     */
    public final int mode;

    public final LoginActivity activity;

    public LoginSettingsTask2(LoginActivity loginActivity, int i) {
        this.mode = i;
        this.activity = loginActivity;
    }

    @Override
    public final Object call() {
        Result result;
        LoginActivity loginActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = LoginActivity.DEFAULT_VALUE;
                loginActivity.getClass();
                WebService webService = new WebService();
                // Each branch sets a timeout of 10000 on its new WebService before sending. The
                // token comes from the user held by SessionManager for this activity.
                webService.timeout = 10000;
                User user = new SessionManager(loginActivity).getUser(false);
                RequestParams params = RequestParamsFactory.create("sAction", "getVendorSetting");
                params.putString("sToken", user.token);
                params.putString("sApplication", "ANDROID");
                Result vendorResult = webService.sendVendorRequest(params);
                // Storing the Result before the success check lets the activity read a failed
                // response even though call() then returns null.
                loginActivity.vendorSettingsResult = vendorResult;
                result = vendorResult.success ? vendorResult : null;
                return result;
            default:
                int i2 = LoginActivity.DEFAULT_VALUE;
                loginActivity.getClass();
                WebService webService2 = new WebService();
                webService2.timeout = 10000;
                User user2 = new SessionManager(loginActivity).getUser(false);
                // Unlike the vendor request, the account settings request sends no sApplication
                // field.
                RequestParams params2 = RequestParamsFactory.create("sAction", "getAccountSetting2");
                params2.putString("sToken", user2.token);
                Result settingResult = webService2.sendRequest(params2);
                loginActivity.accountSettingsResult = settingResult;
                if (settingResult.success) {
                    return settingResult;
                }
                return null;
        }
    }
}
