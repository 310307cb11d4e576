/*
 * Runs the splash screen's startup step. It initialises MyApp with the activity and loads the
 * stored user into activity.user. For a signed-in user it fetches vendor settings first and then
 * calls SplashScreenActivity.loadAccountAndNavigate. That call happens in onError and onComplete
 * alike, so a failed vendor fetch still leads to account loading; without network it is made at
 * once.
 */
package com.ixririx.vms.activity;

import app.click.SplashServiceTask;

import logging.DebugLog;

import com.ixririx.vms.model.user.User;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.MyApp;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.VendorSettingsManager;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class SessionCheckTask implements Runnable {

    public final SplashScreenActivity activity;

    public SessionCheckTask(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MyApp.instance.init(activity);
        // The result of getUser(true) is also stored on the activity; when it is null, run stops
        // here and starts nothing else.
        User user = activity.user = new SessionManager(activity).getUser(true);
        if (user != null) {

            // Fetch the vendor settings first, then load the account settings
            if (NetworkUtils.checkNetworkOrShowError(activity, false)) {
                Y4.a cd = activity.disposables;
                i3.a source = new f5.g_2(new SplashServiceTask(activity, 0))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
                W4.a observer = new W4.a(1) {
                        @Override
                        public final void onNext(Object o) {
                            Result response = (Result) o;
                            DebugLog.log(new Object[0]);
                            try {
                                // A failure while saving is only logged and does not reach
                                // onError.
                                new VendorSettingsManager(activity).saveVendorSettings(response.getDataObject());
                            } catch (Exception e) {
                                CommonUtilities.logError("SplashScreenActivity");
                            }
                        }

                        @Override
                        public final void onError(Throwable e) {
                            String message = activity.vendorResult.message;
                            DebugLog.log(new Object[0]);
                            activity.loadAccountAndNavigate();
                        }

                        @Override
                        public final void onComplete() {
                            DebugLog.log(new Object[0]);
                            activity.loadAccountAndNavigate();
                        }
                    };
                source.subscribe(observer);
                // The observer is kept in disposables so that onDestroy of the activity disposes
                // the fetch if it is still running.
                cd.add(observer);
            }else{
                activity.loadAccountAndNavigate();
            }
        }
    }

}
