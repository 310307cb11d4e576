/*
 * Callable for SplashScreenActivity that fetches one set of settings from the web service: type 0
 * requests vendor settings tagged with the application "ANDROID" through sendVendorRequest, and
 * any other type requests account settings through sendRequest. Both send the user's token, so
 * activity.user must be set before call() runs.
 */
package app.click;

import com.ixririx.vms.activity.SplashScreenActivity;
import com.ixririx.vms.utils.WebServiceUtils.RequestParams;
import com.ixririx.vms.utils.WebServiceUtils.Result;
import com.ixririx.vms.utils.WebServiceUtils.WebService;

import java.util.concurrent.Callable;

import app.tasks.RequestParamsFactory;

public final class SplashServiceTask implements Callable<Result> {
    public final int type;
    public final SplashScreenActivity activity;

    public SplashServiceTask(final SplashScreenActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Result call() {
        final SplashScreenActivity activity = this.activity;
        switch (type) {
            default: {
                activity.getClass();
                WebService service = new WebService();
                service.timeout = 10000;
                RequestParams paramsOne = RequestParamsFactory.create("sAction", "getAccountSetting2");
                paramsOne.putString("sToken", activity.user.token);
                Result resultOne = service.sendRequest(paramsOne);
                // The result is stored on the activity even when it failed, while the caller gets
                // null for an unsuccessful result, so a null return still leaves the failed
                // response readable on the activity.
                activity.accountResult = resultOne;
                return resultOne.success ? resultOne : null;
            }

            case 0: {
                activity.getClass();
                WebService service = new WebService();
                service.timeout = 10000;
                RequestParams paramsTwo = RequestParamsFactory.create("sAction", "getVendorSetting");
                paramsTwo.putString("sToken", activity.user.token);
                paramsTwo.putString("sApplication", "ANDROID");
                Result result = service.sendVendorRequest(paramsTwo);
                // Same rule as the account branch: always stored, returned only on success.
                activity.vendorResult = result;
                return result.success ? result : null;
            }
        }
    }
}
